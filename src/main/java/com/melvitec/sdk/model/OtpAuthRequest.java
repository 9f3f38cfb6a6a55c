/*
 * Holds what a client sends to sign in with a one-time code: the phone, the token issued for
 * entering the code, the code itself and two optional agreement ids. Each field is bound to its
 * JSON key by @SerializedName, so Gson reads and writes these keys rather than the Java names. The
 * @NonNull and @Nullable marks are tooling hints only, and nothing here checks them at runtime.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtpAuthRequest implements Serializable {

    @SerializedName("phone")
    @NonNull
    private String phone;

    @SerializedName("otpToken")
    @NonNull
    private String otpToken;

    @SerializedName("otp")
    @NonNull
    private String otp;

    @SerializedName("eulaId")
    @Nullable
    private String eulaId;

    @SerializedName("privacyPolicyId")
    @Nullable
    private String privacyPolicyId;

    public OtpAuthRequest() {
    }

    public OtpAuthRequest(
        @NonNull String phone,
        @NonNull String otpToken,
        @NonNull String otp,
        @Nullable String eulaId,
        @Nullable String privacyPolicyId
    ) {
        this.phone = phone;
        this.otpToken = otpToken;
        this.otp = otp;
        this.eulaId = eulaId;
        this.privacyPolicyId = privacyPolicyId;
    }

    /**
     * Номер телефона
     */
    @NonNull
    public String getPhone() {
        return phone;
    }

    public void setPhone(@NonNull String phone) {
        this.phone = phone;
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
     * Код, который пользователь получил в SMS
     */
    @NonNull
    public String getOtp() {
        return otp;
    }

    public void setOtp(@NonNull String otp) {
        this.otp = otp;
    }

    /**
     * Идентификатор пользовательского соглашения
     */
    @Nullable
    public String getEulaId() {
        return eulaId;
    }

    public void setEulaId(@Nullable String eulaId) {
        this.eulaId = eulaId;
    }

    /**
     * Идентификатор политики конфиденциальности
     */
    @Nullable
    public String getPrivacyPolicyId() {
        return privacyPolicyId;
    }

    public void setPrivacyPolicyId(@Nullable String privacyPolicyId) {
        this.privacyPolicyId = privacyPolicyId;
    }

    @Override
    public String toString() {
        // Builds the text from the getters and puts every value in single quotes. A null field
        // prints as 'null', for example eulaId='null'.
        return "OtpAuthRequest {" +
            "phone='" + getPhone() + '\'' +
            ", otpToken='" + getOtpToken() + '\'' +
            ", otp='" + getOtp() + '\'' +
            ", eulaId='" + getEulaId() + '\'' +
            ", privacyPolicyId='" + getPrivacyPolicyId() + '\'' +
            '}';
    }
}
