/*
 * Backs the SDK token storage with the app's KeyValueStorage. Saving keeps the tokens in a field
 * and writes each of the three strings under its own key. Reading returns the field if it is set,
 * and otherwise rebuilds TokenData from those keys.
 */
package com.ralvadex.dm.lib.commons.network;

import androidx.annotation.Nullable;

import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.auth.model.TokenData;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;

import timber.log.Timber;

/**
 * Stores SDK Tokens in app KeyValueStorage for persisting
 */

public class AppTokenStorage implements TokensStorage {

    private final KeyValueStorage storage;
    private TokenData tokenData;

    public AppTokenStorage(KeyValueStorage storage) {
        this.storage = storage;
    }

    @Nullable
    @Override
    public TokenData getTokenData() {
        // The in-memory copy set by saveTokenData takes precedence over the stored strings.
        if (tokenData != null) {
            return tokenData;
        }
        final String sessionToken = storage.getString("auth_session_token", null);
        final String refreshToken = storage.getString("auth_refresh_token", null);
        final String accessToken = storage.getString("auth_access_token", null);
        // Only whether each token exists is logged, not its value.
        Timber.d("[TOKEN STORAGE] getTokenData() sessionToken present=%s", sessionToken != null);
        Timber.d("[TOKEN STORAGE] getTokenData() refreshToken present=%s", refreshToken != null);
        Timber.d("[TOKEN STORAGE] getTokenData() accessToken present=%s", accessToken != null);
        // All three tokens are required; if any key is missing, null is returned instead of
        // partial data.
        if (sessionToken == null || refreshToken == null || accessToken == null) {
            return null;
        }
        return TokenData.create(sessionToken, refreshToken, accessToken, 0);
    }

    @Override
    public void saveTokenData(@Nullable TokenData data) {
        Timber.d("[TOKEN STORAGE] saveTokenData() data present=%s", data != null);
        tokenData = data;
        if (data != null) {
            storage.putString("auth_session_token", data.sessionToken);
            storage.putString("auth_access_token", data.accessToken);
            storage.putString("auth_refresh_token", data.refreshToken);
        } else {
            // Saving null drops the in-memory copy and calls clear on the storage rather than
            // removing the three keys one by one.
            storage.clear();
        }
    }
}
