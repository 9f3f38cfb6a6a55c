/*
 * Extends PushInboxBaseResponse, which supplies getItems(), with an unreadCount read from the JSON
 * key of that name; toString prints both, so a count of 0 shows as unreadCount='0'.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PushInboxResponse extends PushInboxBaseResponse {
    @SerializedName("unreadCount")
    @NonNull
    private Integer unreadCount;

    @NonNull
    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(@NonNull Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        return "PushInboxResponse {" +
                "items='" + getItems() + '\'' +
                ", unreadCount='" + getUnreadCount() + '\'' +
                '}';
    }
}
