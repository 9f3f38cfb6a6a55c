/*
 * Models the answer to a password reset: a required AccountResetPasswordResult plus an optional
 * recovery code and an optional ZonedDateTime under "recoveryCodeExpired". The two nullable fields
 * stay null when the JSON omits them, so callers must check them before use. Because the class
 * implements Serializable, writing it through Java serialization also needs the result object and
 * the time value to be serializable at runtime.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class AccountResetPasswordResponse implements Serializable {

    @SerializedName("resetPasswordResult")
    @NonNull
    private AccountResetPasswordResult resetPasswordResult;

    @SerializedName("recoveryCode")
    @Nullable
    private String recoveryCode;

    /**
     * Nullable on its own terms: nothing in this class ties it to recoveryCode, so one may be set
     * while the other is null.
     */
    @SerializedName("recoveryCodeExpired")
    @Nullable
    private ZonedDateTime recoveryCodeExpired;

    public AccountResetPasswordResponse() {

    }

    public AccountResetPasswordResponse(@NonNull AccountResetPasswordResult resetPasswordResult, @Nullable String recoveryCode, @Nullable ZonedDateTime recoveryCodeExpired) {
        this.resetPasswordResult = resetPasswordResult;
        this.recoveryCode = recoveryCode;
        this.recoveryCodeExpired = recoveryCodeExpired;
    }

    @NonNull
    public AccountResetPasswordResult getResetPasswordResult() {
        return this.resetPasswordResult;
    }

    public void setResetPasswordResult(@NonNull AccountResetPasswordResult resetPasswordResult) {
        this.resetPasswordResult = resetPasswordResult;
    }

    @Nullable
    public String getRecoveryCode() {
        return this.recoveryCode;
    }

    public void setRecoveryCode(@Nullable String recoveryCode) {
        this.recoveryCode = recoveryCode;
    }

    @Nullable
    public ZonedDateTime getRecoveryCodeExpired() {
        return this.recoveryCodeExpired;
    }

    public void setRecoveryCodeExpired(@Nullable ZonedDateTime recoveryCodeExpired) {
        this.recoveryCodeExpired = recoveryCodeExpired;
    }

    @Override
    public String toString() {
        // A missing code or time prints as, for example, recoveryCode='null'; the time prints
        // through ZonedDateTime's own toString.
        return "AccountResetPasswordResponse {resetPasswordResult='" + getResetPasswordResult() + "', recoveryCode='" + getRecoveryCode() + "', recoveryCodeExpired='" + getRecoveryCodeExpired() + "'}";
    }
}
