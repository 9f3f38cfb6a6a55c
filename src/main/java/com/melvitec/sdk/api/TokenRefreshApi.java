/*
 * Declares one Retrofit call that PUTs a refresh token request to users/token and returns the
 * success body itself rather than a Call.
 */
package com.melvitec.sdk.api;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.RefreshTokenAuthRequest;
import com.melvitec.sdk.model.RefreshTokenAuthResponseSuccess;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface TokenRefreshApi {
    @PUT("users/token")
    RefreshTokenAuthResponseSuccess putAuthenticateUserByRefreshTokenCode(@Body @NonNull RefreshTokenAuthRequest request);
}
