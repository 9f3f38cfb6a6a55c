/*
 * Gson maps only OtpIncorrect here; any other string reads as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum UserChangePhoneConfirmationErrorCode {
    @SerializedName("OtpIncorrect")
    OTP_INCORRECT
}
