/*
 * Errors a PIN sign-in can return, mapped by Gson from the exact annotated strings.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PinAuthErrorCode {
    @SerializedName("Locked")
    LOCKED,
    @SerializedName("PinIncorrect")
    PIN_INCORRECT,
    @SerializedName("SessionTokenIncorrect")
    SESSION_TOKEN_INCORRECT
}
