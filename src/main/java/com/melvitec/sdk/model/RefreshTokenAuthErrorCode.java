/*
 * The sole refresh-token sign-in error: the token was incorrect.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RefreshTokenAuthErrorCode {
    @SerializedName("RefreshTokenIncorrect")
    REFRESH_TOKEN_INCORRECT
}
