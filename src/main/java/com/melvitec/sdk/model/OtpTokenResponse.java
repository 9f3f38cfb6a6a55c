/*
 * Holds the reply to a request for a one-time code: the token to send back with the code, its
 * lifetime, and the wait before another request may be made. Values come from the JSON keys named
 * in @SerializedName.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtpTokenResponse implements Serializable {

    @SerializedName("otpToken")
    @NonNull
    private String otpToken;

    /**
     * This is a boxed Integer. If the key is missing from the JSON, the field stays null, and
     * unboxing it into an int throws NullPointerException.
     */
    @SerializedName("ttl")
    @NonNull
    private Integer ttl;

    /**
     * The same null rule applies as for ttl. This class fixes no unit for either number.
     */
    @SerializedName("retryAvailableIn")
    @NonNull
    private Integer retryAvailableIn;

    public OtpTokenResponse() {
    }

    public OtpTokenResponse(
        @NonNull String otpToken,
        @NonNull Integer ttl,
        @NonNull Integer retryAvailableIn
    ) {
        this.otpToken = otpToken;
        this.ttl = ttl;
        this.retryAvailableIn = retryAvailableIn;
    }

    /**
     * Токен для ввода OTP
     */
    @NonNull
    public String getOtpToken() {
        return otpToken;
    }

    public void setOtpToken(@NonNull String otpToken) {
        this.otpToken = otpToken;
    }

    /**
     * Время жизни токена
     */
    @NonNull
    public Integer getTtl() {
        return ttl;
    }

    public void setTtl(@NonNull Integer ttl) {
        this.ttl = ttl;
    }

    /**
     * Через какое время можно повторить запрос
     */
    @NonNull
    public Integer getRetryAvailableIn() {
        return retryAvailableIn;
    }

    public void setRetryAvailableIn(@NonNull Integer retryAvailableIn) {
        this.retryAvailableIn = retryAvailableIn;
    }

    @Override
    public String toString() {
        return "OtpTokenResponse {" +
            "otpToken='" + getOtpToken() + '\'' +
            ", ttl='" + getTtl() + '\'' +
            ", retryAvailableIn='" + getRetryAvailableIn() + '\'' +
            '}';
    }
}
