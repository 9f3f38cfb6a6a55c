/*
 * Wraps a list of plain strings under the JSON key "users". The list passed in is kept as the same
 * reference, so the caller's later changes to it show through getUsers and toString.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PortraitUsersResponse implements Serializable {
    @SerializedName("users")
    @NonNull
    private List<String> users;

    public PortraitUsersResponse() {
    }

    public PortraitUsersResponse(@NonNull List<String> users) {
        this.users = users;
    }

    @NonNull
    public List<String> getUsers() {
        return users;
    }

    public void setUsers(@NonNull List<String> users) {
        this.users = users;
    }

    @NonNull
    @Override
    public String toString() {
        return "PortraitUsersResponse {" +
                "users='" + getUsers() +
                "'}";
    }
}
