/*
 * Pairs a user id with an optional send time of type ZonedDateTime, and Gson maps both to the JSON
 * keys userId and dateSend. The no-arg constructor leaves the user id null until set.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings("unused")
public class SpecialActionPushDelayRequest implements Serializable {

    @SerializedName("userId")
    @NonNull
    private String userId;

    /**
     * May be null. A ZonedDateTime keeps its zone offset, so it prints in ISO form with the
     * offset, e.g. 2020-01-01T10:00+01:00[Europe/Paris].
     */
    @SerializedName("dateSend")
    @Nullable
    private ZonedDateTime dateSend;

    public SpecialActionPushDelayRequest() {
    }

    public SpecialActionPushDelayRequest(@NonNull String userId, @Nullable ZonedDateTime dateSend) {
        this.userId = userId;
        this.dateSend = dateSend;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setDateSend(@Nullable ZonedDateTime dateSend) {
        this.dateSend = dateSend;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @Nullable
    public ZonedDateTime getDateSend() {
        return dateSend;
    }

    @Override
    public String toString() {
        // Both values are quoted, so an absent send time prints as dateSend='null'.
        return "SpecialActionPushDelayRequest {" +
                "userId='" + getUserId() + '\'' +
                ", dateSend='" + getDateSend() + '\'' +
                '}';
    }
}
