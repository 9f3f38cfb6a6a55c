package com.melvitec.sdk.persistence;

import com.melvitec.sdk.repo.auth.TokensStorage;

/**
 * Gives the SDK the storage that keeps the user's tokens.
 */
public interface StorageFactory {

    TokensStorage createTokenStorage();
}
