/*
 * Amount paired with its currency string, read from JSON by Gson; there are no setters, so values
 * come only from deserialization.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Money implements Serializable {

    @SerializedName("amount")
    @NonNull
    private Double amount;

    @SerializedName("currency")
    @NonNull
    private String currency;

    public Money() {
    }

    @NonNull
    public Double getAmount() {
        return amount;
    }

    @NonNull
    public String getCurrency() {
        return currency;
    }
}
