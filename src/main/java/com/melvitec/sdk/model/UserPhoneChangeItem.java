/*
 * A read-only Gson model of a phone change holding the new and the previous phone strings. Both
 * are marked non-null, but either stays null if the JSON omits it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPhoneChangeItem implements Serializable {

    @SerializedName("newPhone")
    @NonNull
    private String newPhone;

    @SerializedName("previousPhone")
    @NonNull
    private String previousPhone;

    public UserPhoneChangeItem() {
    }

    @NonNull
    public String getNewPhone() {
        return newPhone;
    }

    @NonNull
    public String getPreviousPhone() {
        return previousPhone;
    }
}
