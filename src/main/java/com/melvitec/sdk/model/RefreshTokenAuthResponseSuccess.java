/*
 * Holds the successful result of a token refresh: a new access token, a refresh token and an
 * expiresIn count, each bound to the JSON key of the same name. The full constructor sets all
 * three; the no-arg one leaves them null for Gson to fill.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefreshTokenAuthResponseSuccess implements Serializable {
    @SerializedName("accessToken")
    @NonNull
    private String accessToken;

    @SerializedName("refreshToken")
    @NonNull
    private String refreshToken;

    /**
     * Boxed Integer whose unit this code does not state; unboxing it throws NullPointerException
     * if the key was missing.
     */
    @SerializedName("expiresIn")
    @NonNull
    private Integer expiresIn;

    public RefreshTokenAuthResponseSuccess() {
    }

    public RefreshTokenAuthResponseSuccess(@NonNull String accessToken,
                                           @NonNull String refreshToken,
                                           @NonNull Integer expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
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

    @Override
    public String toString() {
        // The output contains both token strings unshortened, along with expiresIn.
        return "RefreshTokenAuthResponseSuccess {" +
                "accessToken='" + getAccessToken() + '\'' +
                ", refreshToken='" + getRefreshToken() + '\'' +
                ", expiresIn='" + getExpiresIn() + '\'' +
                '}';
    }
}
