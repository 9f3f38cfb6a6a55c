/*
 * Holds the body of a token request: a required grant type plus optional username, password,
 * refresh token, session token and two flags for auto-accepting the EULA and the privacy policy.
 * Each field maps to the JSON key of the same name through @SerializedName. The class does not
 * check which optional values go with which grant type. It stores whatever the caller sets, either
 * through the seven-argument constructor or through the setters after the empty one.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * OAuth request.
 */

public class OAuthRequest implements Serializable {

    @SerializedName("username")
    @Nullable
    private String username;

    @SerializedName("password")
    @Nullable
    private String password;

    @SerializedName("grantType")
    @NonNull
    private String grantType;

    @SerializedName("refreshToken")
    @Nullable
    private String refreshToken;

    @SerializedName("sessionToken")
    @Nullable
    private String sessionToken;

    /**
     * Boxed so that null can mean the flag was not given, which is distinct from false.
     */
    @SerializedName("autoAcceptEula")
    @Nullable
    private Boolean autoAcceptEula;

    @SerializedName("autoAcceptPrivacyPolicy")
    @Nullable
    private Boolean autoAcceptPrivacyPolicy;

    public OAuthRequest() {}

    /**
     * Assigns each argument to the field of the same name; username, password and both tokens are
     * all Strings, so the argument order is the only thing that tells them apart.
     */
    public OAuthRequest(@Nullable String username,
                        @Nullable String password,
                        @NonNull String grantType,
                        @Nullable String refreshToken,
                        @Nullable String sessionToken,
                        @Nullable Boolean autoAcceptEula,
                        @Nullable Boolean autoAcceptPrivacyPolicy) {
        this.username = username;
        this.password = password;
        this.grantType = grantType;
        this.refreshToken = refreshToken;
        this.sessionToken = sessionToken;
        this.autoAcceptEula = autoAcceptEula;
        this.autoAcceptPrivacyPolicy = autoAcceptPrivacyPolicy;
    }

    /**
     * User name.
     */
    @Nullable
    public String getUsername() {
        return username;
    }

    public void setUsername(@Nullable String username) {
        this.username = username;
    }

    /**
     * User password.
     */
    @Nullable
    public String getPassword() {
        return password;
    }

    public void setPassword(@Nullable String password) {
        this.password = password;
    }

    /**
     * Authentication grant type.
     */
    @NonNull
    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(@NonNull String grantType) {
        this.grantType = grantType;
    }

    /**
     * Refresh token.
     */
    @Nullable
    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(@Nullable String refreshToken) {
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

    /**
     * Auto accept EULA.
     */
    @Nullable
    public Boolean isAutoAcceptEula() {
        // Returns the boxed value, so the result is null when the flag was never set.
        return autoAcceptEula;
    }

    public void setAutoAcceptEula(@Nullable Boolean autoAcceptEula) {
        this.autoAcceptEula = autoAcceptEula;
    }

    /**
     * Auto accept Privacy Policy.
     */
    @Nullable
    public Boolean isAutoAcceptPrivacyPolicy() {
        return autoAcceptPrivacyPolicy;
    }

    public void setAutoAcceptPrivacyPolicy(@Nullable Boolean autoAcceptPrivacyPolicy) {
        this.autoAcceptPrivacyPolicy = autoAcceptPrivacyPolicy;
    }

    @Override
    public String toString() {
        // Renders all seven fields in declaration order, each in quotes, with unset ones shown as
        // 'null'.
        return "OAuthRequest {" +
                "username='" + getUsername() + '\'' +
                ", password='" + getPassword() + '\'' +
                ", grantType='" + getGrantType() + '\'' +
                ", refreshToken='" + getRefreshToken() + '\'' +
                ", sessionToken='" + getSessionToken() + '\'' +
                ", autoAcceptEula='" + isAutoAcceptEula() + '\'' +
                ", autoAcceptPrivacyPolicy='" + isAutoAcceptPrivacyPolicy() + '\'' +
                '}';
    }
}
