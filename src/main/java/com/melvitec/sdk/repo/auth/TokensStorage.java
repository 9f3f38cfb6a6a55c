/*
 * Holds the current TokenData; reading and saving both allow null, which logout saves.
 */
package com.melvitec.sdk.repo.auth;

import androidx.annotation.Nullable;

import com.melvitec.sdk.repo.auth.model.TokenData;

public interface TokensStorage {

    @Nullable TokenData getTokenData();

    void saveTokenData(@Nullable TokenData tokenData);
}
