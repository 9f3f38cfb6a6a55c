/*
 * Holds one message entry: its creation time, its text and a flag for whether the user sent it.
 * Gson fills the fields from the keys named in @SerializedName. The empty constructor leaves all
 * three null until a parser or the setters fill them. The @NonNull marks are annotations only and
 * are not checked at run time.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class ContactEmployeeInfo implements Serializable {
    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;

    @SerializedName("message")
    @NonNull
    private String message;

    @SerializedName("isFromUser")
    @NonNull
    private Boolean isFromUser;

    public ContactEmployeeInfo() {
    }

    public ContactEmployeeInfo(@NonNull ZonedDateTime created, @NonNull String message, @NonNull Boolean isFromUser) {
        this.created = created;
        this.message = message;
        this.isFromUser = isFromUser;
    }

    @NonNull
    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(@NonNull ZonedDateTime created) {
        this.created = created;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    public void setMessage(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public Boolean isFromUser() {
        // Returns the boxed value as stored. On an instance built with the empty constructor and
        // never filled, this is null, so unboxing it into a boolean throws NullPointerException.
        return isFromUser;
    }

    public void setIsFromUser(@NonNull Boolean fromUser) {
        isFromUser = fromUser;
    }

    @Override
    public String toString() {
        return "ContactEmployeeInfo {" +
                "created='" + getCreated() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", isFromUser='" + isFromUser() + '\'' +
                '}';
    }
}
