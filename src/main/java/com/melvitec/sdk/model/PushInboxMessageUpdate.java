/*
 * Carries a single optional read flag under the JSON key "read"; the no-arg constructor lets Gson
 * build it, and toString renders an unset flag as read='null'.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushInboxMessageUpdate implements Serializable {
    @SerializedName("read")
    @Nullable
    private Boolean read;

    public PushInboxMessageUpdate() {
    }

    public PushInboxMessageUpdate(@Nullable Boolean read) {
        this.read = read;
    }

    @Nullable
    public Boolean isRead() {
        return read;
    }

    public void setRead(@Nullable Boolean read) {
        this.read = read;
    }

    @Override
    public String toString() {
        return "PushInboxMessageUpdate {" +
                "read='" + isRead() + '\'' +
                '}';
    }
}
