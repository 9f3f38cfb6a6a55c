/*
 * Holds the result of a successful one-time-code sign-in: a session token, an OTP operation ticket
 * and the actions the user may take. Each is read from the JSON key named in its @SerializedName.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtpAuthResponseSuccess implements Serializable {

    @SerializedName("sessionToken")
    @NonNull
    private String sessionToken;

    @SerializedName("otpOperationTicket")
    @NonNull
    private String otpOperationTicket;

    @SerializedName("actions")
    @NonNull
    private UserActions actions;

    public OtpAuthResponseSuccess() {
    }

    public OtpAuthResponseSuccess(
        @NonNull String sessionToken,
        @NonNull String otpOperationTicket,
        @NonNull UserActions actions
    ) {
        this.sessionToken = sessionToken;
        this.otpOperationTicket = otpOperationTicket;
        this.actions = actions;
    }

    /**
     * Токен для доступа к данным
     */
    @NonNull
    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(@NonNull String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Тикет OTP-операции
     */
    @NonNull
    public String getOtpOperationTicket() {
        return otpOperationTicket;
    }

    public void setOtpOperationTicket(@NonNull String otpOperationTicket) {
        this.otpOperationTicket = otpOperationTicket;
    }

    /**
     * Действия, которые разрешены пользователю
     */
    @NonNull
    public UserActions getActions() {
        return actions;
    }

    public void setActions(@NonNull UserActions actions) {
        this.actions = actions;
    }

    @Override
    public String toString() {
        // String concatenation prints actions through UserActions' own toString, in single quotes
        // like the plain strings. A null actions prints as 'null'.
        return "OtpAuthResponseSuccess {" +
            "sessionToken='" + getSessionToken() + '\'' +
            ", otpOperationTicket='" + getOtpOperationTicket() + '\'' +
            ", actions='" + getActions() + '\'' +
            '}';
    }
}
