package com.melvitec.sdk.api.interceptor;

import com.melvitec.sdk.api.TokenRefreshApi;
import com.melvitec.sdk.model.RefreshTokenAuthRequest;
import com.melvitec.sdk.model.RefreshTokenAuthResponseSuccess;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.auth.model.TokenData;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the bearer token to every request except the ignored URLs. It refreshes the token before
 * sending when the stored token has expired, and refreshes and retries at most once when the
 * server answers 401.
 */
public class AuthTokenInterceptor implements Interceptor {

    /**
     * These are matched as substrings of the full URL, query included, so any URL containing one
     * of them skips auth entirely.
     */
    private final String[] urlsToIgnore = new String[]{
        "app/check",
        "app/settings",
        "users/pin"
    };

    private final TokensStorage tokensStorage;
    private final TokenRefreshApi api;

    public AuthTokenInterceptor(TokensStorage tokensStorage, TokenRefreshApi api) {
        this.tokensStorage = tokensStorage;
        this.api = api;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // if call type was matched with one of @urlToIgnore we just continue request without injected headers and auth flow
        String url = chain.request().url().toString();
        for (String urlToIgnore: urlsToIgnore) {
            if (url.contains(urlToIgnore)) {
                return chain.proceed(chain.request());
            }
        }

        // if we got parallel requests we need to synchronize them while first request get not expired token data, to not allow each thread to send new "refresh token" request,
        // because tokenRefresh was already done in first executed request
        boolean isTokenRefreshExecutedBeforeRequest = false;
        // The lock is on the class, so it is shared by every instance. Threads that wait here
        // re-read the storage and find the token the first thread saved, instead of refreshing
        // again.
        synchronized (AuthTokenInterceptor.class) {
            TokenData oldTokenData = tokensStorage.getTokenData();

            if (oldTokenData != null && oldTokenData.isTokenExpired()){
                // lets refresh accessToken by refreshToken
                try {
                    // The flag is set before the call, so a refresh that throws still counts as
                    // done and stops the 401 retry below.
                    isTokenRefreshExecutedBeforeRequest = true;
                    // The session token is carried over from the old data; only the refresh token,
                    // access token and expiry come from the response.
                    RefreshTokenAuthResponseSuccess refreshTokenAuthResponseSuccess =  api.putAuthenticateUserByRefreshTokenCode(new RefreshTokenAuthRequest(oldTokenData.refreshToken));
                    tokensStorage.saveTokenData(TokenData.create(oldTokenData.sessionToken,
                                    refreshTokenAuthResponseSuccess.getRefreshToken(),
                                    refreshTokenAuthResponseSuccess.getAccessToken(),
                                    refreshTokenAuthResponseSuccess.getExpiresIn()
                            )
                    );
                } catch (Throwable throwable) {
                    // refresh failed, the request goes on with the stored token data
                }
            }
        }

        // The URL is rebuilt unchanged, so the request keeps its original URL.
        HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();
        Request.Builder requestBuilder = chain.request().newBuilder().url(urlBuilder.build());

        // injecting accessToken to header
        TokenData newTokenData = tokensStorage.getTokenData();
        if (newTokenData != null && newTokenData.accessToken != null) {
            requestBuilder.header("Authorization", "Bearer " + newTokenData.accessToken);
        }
        // The token attached here was read after any refresh above, so it is the newest stored
        // one.
        Response originalResponse = chain.proceed(requestBuilder.build());

        // if user got 401 that means that accessToken is expired and needs to refresh token
        if (originalResponse.code() == 401) {
            // if at start of interception we already know that token is expired and make a request to "refresh token" - we skip the step where we need to retry with old access token again;
            if (isTokenRefreshExecutedBeforeRequest) {
                // This caps each request at one refresh. After a refresh before sending, a 401
                // goes straight back to the caller.
                return originalResponse;
            }

            // try to refresh access token using refresh token
            boolean succeedRefreshAccessTokenByRefreshToken = true;
            // If storage holds no token data, the lookups below throw, and the outer catch returns
            // the 401 unchanged.
            try {
                // access token the failed request was made with
                String beforeAccessToken = newTokenData.accessToken;
                // if we got parallel requests and don't synchronize them - they can send multiple requests to "refresh token"
                synchronized (AuthTokenInterceptor.class) {
                    // check again in case current thread was blocked while another thread finished "refresh token" operation:
                    // if the stored access token has changed, another thread already refreshed it,
                    // otherwise we make "refresh token" call
                    if (beforeAccessToken == null || beforeAccessToken.equals(tokensStorage.getTokenData().accessToken)) {
                        try {
                            // This uses the refresh token read before sending the request, not a
                            // re-read one.
                            RefreshTokenAuthResponseSuccess refreshTokenAuthResponseSuccess = api.putAuthenticateUserByRefreshTokenCode(new RefreshTokenAuthRequest(newTokenData.refreshToken));
                            tokensStorage.saveTokenData(TokenData.create(newTokenData.sessionToken,
                                            refreshTokenAuthResponseSuccess.getRefreshToken(),
                                            refreshTokenAuthResponseSuccess.getAccessToken(),
                                            refreshTokenAuthResponseSuccess.getExpiresIn()
                                    )
                            );
                        } catch (Exception exception) {
                            // A failed refresh skips the retry, and the 401 is returned below.
                            succeedRefreshAccessTokenByRefreshToken = false;
                        }
                    }
                }
                if (succeedRefreshAccessTokenByRefreshToken) {
                    // set new accessToken and make new retry call
                    requestBuilder.header("Authorization", "Bearer " + tokensStorage.getTokenData().accessToken);
                    // The retried response is returned as is, even if it is another 401.
                    originalResponse.close();
                    return chain.proceed(requestBuilder.build());
                }
            } catch (Throwable throwable) {
                // Any error while refreshing or retrying returns the first 401 response.
                return originalResponse;
            }
        }
        return originalResponse;
    }
}
