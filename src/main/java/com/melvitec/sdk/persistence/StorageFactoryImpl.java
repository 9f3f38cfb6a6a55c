/*
 * Provides a token storage kept only in memory: one shared anonymous instance is created with the
 * factory and returned by every call.
 */
package com.melvitec.sdk.persistence;

import androidx.annotation.Nullable;

import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.auth.model.TokenData;

public class StorageFactoryImpl implements StorageFactory {

    TokensStorage tokensStorage = new TokensStorage() {
        // Starts as null, so getTokenData returns null until saveTokenData is first called.
        TokenData tokenData;

        @Override
        @Nullable
        public TokenData getTokenData() {
            return tokenData;
        }

        @Override
        public void saveTokenData(@Nullable TokenData tokenData) {
            this.tokenData = tokenData;
        }
    };

    @Override
    public TokensStorage createTokenStorage() {
        return tokensStorage;
    }
}
