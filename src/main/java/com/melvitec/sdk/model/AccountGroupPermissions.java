/*
 * Holds a list of permission strings bound to the JSON key "permissions". The no-argument
 * constructor leaves the list null until Gson or setPermissions fills it, despite the @NonNull
 * mark.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountGroupPermissions implements Serializable {

    @SerializedName("permissions")
    @NonNull
    private List<String> permissions;

    public AccountGroupPermissions() {

    }

    public AccountGroupPermissions(@NonNull List<String> permissions) {
        this.permissions = permissions;
    }

    @NonNull
    public List<String> getPermissions() {
        // Returns the stored list itself, not a copy, so any edit made through it changes this
        // object.
        return this.permissions;
    }

    public void setPermissions(@NonNull List<String> permissions) {
        this.permissions = permissions;
    }

    @Override
    public String toString() {
        return "AccountGroupPermissions {permissions='" + getPermissions() + "'}";
    }
}
