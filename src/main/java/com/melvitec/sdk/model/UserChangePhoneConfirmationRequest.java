/*
 * Carries a one-time code and an optional token as a Gson-mapped bean with getters, setters and a
 * toString.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserChangePhoneConfirmationRequest implements Serializable {

    @SerializedName("otp")
    @NonNull
    private String otp;

    /**
     * May be null, unlike otp. toString then prints it as the text null between quotes,
     * otpToken='null'.
     */
    @SerializedName("otpToken")
    @Nullable
    private String otpToken;

    /**
     * Leaves otp null until setOtp is called or Gson fills it.
     */
    public UserChangePhoneConfirmationRequest() {
        // Default constructor
    }

    public UserChangePhoneConfirmationRequest(@NonNull String otp, @Nullable String otpToken) {
        this.otp = otp;
        this.otpToken = otpToken;
    }

    @NonNull
    public String getOtp() {
        return otp;
    }

    public void setOtp(@NonNull String otp) {
        this.otp = otp;
    }

    @Nullable
    public String getOtpToken() {
        return otpToken;
    }

    public void setOtpToken(@Nullable String otpToken) {
        this.otpToken = otpToken;
    }

    @Override
    public String toString() {
        return "UserChangePhoneConfirmationRequest {" +
                "otp='" + getOtp() + '\'' +
                ", otpToken='" + getOtpToken() + '\'' +
                '}';
    }
}
