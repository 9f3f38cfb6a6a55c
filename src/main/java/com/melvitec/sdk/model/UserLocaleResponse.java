/*
 * Wraps the list of UserLocale entries under the JSON key result. Nothing here removes duplicates,
 * so the list may hold entries that equals treats as the same because their ids match.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserLocaleResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<UserLocale> result;

    public UserLocaleResponse() {
        // Default constructor
    }

    /**
     * Keeps the passed list itself rather than a copy.
     */
    public UserLocaleResponse(@NonNull List<UserLocale> result) {
        this.result = result;
    }

    @NonNull
    public List<UserLocale> getResult() {
        return result;
    }

    public void setResult(@NonNull List<UserLocale> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UserLocaleResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
