/*
 * Error codes for one-time-password sign-in, matched by Gson against the exact @SerializedName
 * strings.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum OtpAuthErrorCode {
    @SerializedName("OtpIncorrect")
    OTP_INCORRECT,
    @SerializedName("OtpObsolete")
    OTP_OBSOLETE,
    @SerializedName("OtpTooManyAttempt")
    OTP_TOO_MANY_ATTEMPT
}
