/*
 * Adds a timestamp and an isFromUser flag to the message inherited from QuestionBase, each read
 * from its JSON key.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class Question extends QuestionBase {
    @SerializedName("time")
    @NonNull
    private ZonedDateTime time;
    @SerializedName("isFromUser")
    @NonNull
    private Boolean isFromUser;

    @NonNull
    public ZonedDateTime getTime() {
        return time;
    }

    public void setTime(@NonNull ZonedDateTime time) {
        this.time = time;
    }

    @NonNull
    public Boolean isFromUser() {
        return isFromUser;
    }

    /**
     * The setter is named setIsFromUser while the getter is isFromUser(); both touch the same
     * boxed field, whose JSON key stays "isFromUser".
     */
    public void setIsFromUser(@NonNull Boolean fromUser) {
        isFromUser = fromUser;
    }

    @Override
    public String toString() {
        return "Question {"
                + "message='" + getMessage() + '\''
                + ", time='" + getTime() + '\''
                + ", isFromUser='" + isFromUser() + '\''
                + '}';
    }
}
