/*
 * Holds the tokens of an OAuth response, mapped by Gson from the keys accessToken, tokenType,
 * expiresIn, refreshToken and sessionToken. Four of the five are declared @NonNull; only the
 * session token is optional. The class stores these values and does no checking or refreshing
 * itself.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * OAuth response.
 */

public class OAuthResponse implements Serializable {

    @SerializedName("accessToken")
    @NonNull
    private String accessToken;

    @SerializedName("tokenType")
    @NonNull
    private String tokenType;

    /**
     * Typed as a ZonedDateTime, so despite its name it holds a point in time with a zone rather
     * than a number of seconds; the JSON value must be something the configured Gson can turn into
     * a ZonedDateTime.
     */
    @SerializedName("expiresIn")
    @NonNull
    private ZonedDateTime expiresIn;

    @SerializedName("refreshToken")
    @NonNull
    private String refreshToken;

    /**
     * Nullable, so a response may arrive without a session token while the other four keys are
     * still expected.
     */
    @SerializedName("sessionToken")
    @Nullable
    private String sessionToken;

    public OAuthResponse() {}

    public OAuthResponse(@NonNull String accessToken,
                         @NonNull String tokenType,
                         @NonNull ZonedDateTime expiresIn,
                         @NonNull String refreshToken,
                         @Nullable String sessionToken) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.sessionToken = sessionToken;
    }

    /**
     * Access token.
     */
    @NonNull
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Token type.
     */
    @NonNull
    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(@NonNull String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Expiration date.
     */
    @NonNull
    public ZonedDateTime getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(@NonNull ZonedDateTime expiresIn) {
        this.expiresIn = expiresIn;
    }

    /**
     * Refresh token.
     */
    @NonNull
    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(@NonNull String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Session token.
     */
    @Nullable
    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(@Nullable String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public String toString() {
        // Renders the five fields in declaration order, with expiresIn in ZonedDateTime's own text
        // form.
        return "OAuthResponse {" +
                "accessToken='" + getAccessToken() + '\'' +
                ", tokenType='" + getTokenType() + '\'' +
                ", expiresIn='" + getExpiresIn() + '\'' +
                ", refreshToken='" + getRefreshToken() + '\'' +
                ", sessionToken='" + getSessionToken() + '\'' +
                '}';
    }
}
