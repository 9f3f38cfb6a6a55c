/*
 * Stores the session, refresh and access tokens as three strings in a private SharedPreferences
 * file and rebuilds a TokenData from them on read. A token saved through this instance is also
 * kept in a field and returned directly, so reads after a save skip the preferences. Before any
 * save, each read goes to the preferences again.
 */
package com.melvitec.sdk.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.auth.model.TokenData;

public class TokenStorageAndroidImpl implements TokensStorage {

    public static final String PREFERENCES_KEY_AUTH_SESSION_TOKEN = "auth_session_token";
    public static final String PREFERENCES_KEY_AUTH_REFRESH_TOKEN = "auth_refresh_token";
    public static final String PREFERENCES_KEY_AUTH_ACCESS_TOKEN = "auth_access_token";
    public static final String PREFERENCES_SUFFIX = "-prefs";

    private final SharedPreferences sharedPreferences;

    private TokenData tokenData;

    public TokenStorageAndroidImpl(Context context) {
        // The file name is the app package name plus the suffix, e.g. "com.example.app-prefs".
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + PREFERENCES_SUFFIX, Context.MODE_PRIVATE);
    }


    @Override
    @Nullable
    public TokenData getTokenData() {
        if (this.tokenData != null) {
            return this.tokenData;
        }

        String sessionToken = sharedPreferences.getString(PREFERENCES_KEY_AUTH_SESSION_TOKEN, null);
        String refreshToken = sharedPreferences.getString(PREFERENCES_KEY_AUTH_REFRESH_TOKEN, null);
        String accessToken = sharedPreferences.getString(PREFERENCES_KEY_AUTH_ACCESS_TOKEN, null);

        // All three keys must be present; if any one is missing, even with the other two stored,
        // null is returned.
        if (sessionToken == null || refreshToken == null || accessToken == null) {
            return null;
        }
        return TokenData.create(sessionToken, refreshToken, accessToken, 0);

    }

    @Override
    public void saveTokenData(@Nullable TokenData tokenData) {
        this.tokenData = tokenData;
        if (tokenData != null) {
            this.sharedPreferences.edit()
                    .putString(PREFERENCES_KEY_AUTH_SESSION_TOKEN, tokenData.sessionToken)
                    .putString(PREFERENCES_KEY_AUTH_REFRESH_TOKEN, tokenData.refreshToken)
                    .putString(PREFERENCES_KEY_AUTH_ACCESS_TOKEN, tokenData.accessToken)
                    .apply();

        } else {
            // clear() removes every key in this preferences file, not just the three token keys,
            // and apply() writes it in the background.
            this.sharedPreferences.edit().clear().apply();
        }
    }
}
