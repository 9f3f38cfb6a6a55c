/*
 * Gson maps Locked and VinIncorrect exactly; others read as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum UserSetPinErrorCode {
    @SerializedName("Locked")
    LOCKED,
    @SerializedName("VinIncorrect")
    VIN_INCORRECT
}
