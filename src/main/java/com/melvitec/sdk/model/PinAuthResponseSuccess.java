/*
 * Holds a successful PIN authentication result: an access token, a refresh token, an expiry count,
 * a PIN operation ticket and a PinAuthActions object, each bound to its JSON key by
 * @SerializedName. Every field is boxed or a reference, so an object from the no-arg constructor
 * holds null in all five until a deserializer or the setters fill them. toString hides both tokens
 * and prints the rest.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinAuthResponseSuccess implements Serializable {
    @SerializedName("accessToken")
    @NonNull
    private String accessToken;

    @SerializedName("refreshToken")
    @NonNull
    private String refreshToken;

    /**
     * Boxed Integer, so it reads null when unset, and auto-unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("expiresIn")
    @NonNull
    private Integer expiresIn;

    @SerializedName("pinOperationTicket")
    @NonNull
    private String pinOperationTicket;

    /**
     * Nested object parsed from the "actions" key into PinAuthActions, whose three Boolean flags
     * are read through its is... getters.
     */
    @SerializedName("actions")
    @NonNull
    private PinAuthActions actions;

    public PinAuthResponseSuccess() {
    }

    public PinAuthResponseSuccess(
            @NonNull String accessToken,
            @NonNull String refreshToken,
            @NonNull Integer expiresIn,
            @NonNull String pinOperationTicket,
            @NonNull PinAuthActions actions
    ) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.pinOperationTicket = pinOperationTicket;
        this.actions = actions;
    }

    @NonNull
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    @NonNull
    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(@NonNull String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @NonNull
    public Integer getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(@NonNull Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    @NonNull
    public String getPinOperationTicket() {
        return pinOperationTicket;
    }

    public void setPinOperationTicket(@NonNull String pinOperationTicket) {
        this.pinOperationTicket = pinOperationTicket;
    }

    @NonNull
    public PinAuthActions getActions() {
        return actions;
    }

    public void setActions(@NonNull PinAuthActions actions) {
        this.actions = actions;
    }

    @NonNull
    @Override
    public String toString() {
        // accessToken and refreshToken always print as *** whatever their values. expiresIn and
        // pinOperationTicket print in full, and actions prints through PinAuthActions' own
        // toString.
        return "PinAuthResponseSuccess {" +
                "accessToken='***" +
                "', refreshToken='***" +
                "', expiresIn='" + getExpiresIn() +
                "', pinOperationTicket='" + getPinOperationTicket() +
                "', actions='" + getActions() +
                "'}";
    }
}
