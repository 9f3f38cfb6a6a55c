/*
 * Whether a PIN flow signs in or signs up, as a JSON enum.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PinMode {
    @SerializedName("SignIn")
    SIGN_IN,
    @SerializedName("SignUp")
    SIGN_UP
}
