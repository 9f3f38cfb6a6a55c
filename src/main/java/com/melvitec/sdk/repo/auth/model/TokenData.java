package com.melvitec.sdk.repo.auth.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * The tokens of the signed-in session. expiresAt is the epoch second after which the access token
 * is refreshed; 0 means unknown (a token read back from storage), which counts as not expired.
 */
public class TokenData implements Serializable {

    @Nullable
    public final String sessionToken;

    @Nullable
    public final String refreshToken;

    @Nullable
    public final String accessToken;

    public final long expiresAt;

    private TokenData(@Nullable String sessionToken, @Nullable String refreshToken, @Nullable String accessToken, long expiresAt) {
        this.sessionToken = sessionToken;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
    }

    /**
     * @param expiresIn seconds the access token lives from now; null or 0 when not known
     */
    @NonNull
    public static TokenData create(@Nullable String sessionToken, @Nullable String refreshToken, @Nullable String accessToken,
                                   @Nullable Integer expiresIn) {
        long expiresAt = expiresIn == null || expiresIn <= 0 ? 0 : System.currentTimeMillis() / 1000 + expiresIn;
        return new TokenData(sessionToken, refreshToken, accessToken, expiresAt);
    }

    public boolean areTokensNonNull() {
        return sessionToken != null && refreshToken != null && accessToken != null;
    }

    public boolean isTokenExpired() {
        return expiresAt != 0 && System.currentTimeMillis() / 1000 >= expiresAt;
    }
}
