/*
 * Gson model of a currency with a required code and an optional symbol, both settable.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Currency implements Serializable {

    @SerializedName("code")
    @NonNull
    private String code;

    /**
     * Null when the JSON has no symbol, so display code must fall back to something such as the
     * code.
     */
    @SerializedName("symbol")
    @Nullable
    private String symbol;

    public Currency() {
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public void setCode(@NonNull String code) {
        this.code = code;
    }

    @Nullable
    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(@Nullable String symbol) {
        this.symbol = symbol;
    }
    /**
     * Copies both String references; a null symbol stays null in the copy.
     */
    @NonNull
    public Currency copy() {
        Currency res = new Currency();
        res.setCode(getCode());
        res.setSymbol(getSymbol());
        return res;
    }
}
