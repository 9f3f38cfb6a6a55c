/*
 * Gson maps Locked, PhoneExists and PhoneMustBeDifferent exactly; any other JSON string becomes
 * null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum UserChangePhoneErrorCode {
    @SerializedName("Locked")
    LOCKED,
    @SerializedName("PhoneExists")
    PHONE_EXISTS,
    @SerializedName("PhoneMustBeDifferent")
    PHONE_MUST_BE_DIFFERENT
}
