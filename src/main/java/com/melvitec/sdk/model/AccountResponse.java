/*
 * Wraps a list of Account objects under the JSON key "result". The no-argument constructor leaves
 * the list null, and the getter hands back the same list, not a copy.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<Account> result;

    public AccountResponse() {

    }

    public AccountResponse(@NonNull List<Account> result) {
        this.result = result;
    }

    @NonNull
    public List<Account> getResult() {
        return this.result;
    }

    public void setResult(@NonNull List<Account> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The list prints through its own toString inside the quotes.
        return "AccountResponse {result='" + getResult() + "'}";
    }
}
