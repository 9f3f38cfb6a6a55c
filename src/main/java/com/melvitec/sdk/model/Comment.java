package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.ZonedDateTime;

import java.io.Serializable;

/**
 * Read-only comment holding its text, the ZonedDateTime it carries and the UserBase it names,
 * under "text", "time" and "user". All three are marked non-null, yet they are null until
 * deserialization fills them.
 */
public class Comment implements Serializable {

    @SerializedName("text")
    @NonNull
    private String text;

    @SerializedName("time")
    @NonNull
    private ZonedDateTime time;

    @SerializedName("user")
    @NonNull
    private UserBase user;

    public Comment() {
    }

    @NonNull
    public String getText() {
        return text;
    }

    @NonNull
    public ZonedDateTime getTime() {
        return time;
    }

    @NonNull
    public UserBase getUser() {
        return user;
    }
}
