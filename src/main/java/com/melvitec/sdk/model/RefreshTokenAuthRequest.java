/*
 * Request body carrying a refresh token under "refreshToken"; only the constructor sets the token,
 * and there is no setter afterwards.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefreshTokenAuthRequest implements Serializable {

    @SerializedName("refreshToken")
    @NonNull
    private String refreshToken;

    /**
     * Leaves the token null; this is the constructor reflection such as Gson uses.
     */
    public RefreshTokenAuthRequest() {
    }

    public RefreshTokenAuthRequest(@NonNull String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @NonNull
    public String getRefreshToken() {
        return refreshToken;
    }
}
