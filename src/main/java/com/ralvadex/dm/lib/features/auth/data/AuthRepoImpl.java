package com.ralvadex.dm.lib.features.auth.data;

import com.melvitec.sdk.repo.auth.AuthRepositoryRx;

import javax.inject.Inject;

public class AuthRepoImpl implements AuthRepo {

    private final AuthRepositoryRx authRepository;

    @Inject
    public AuthRepoImpl(AuthRepositoryRx authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public void clear() {
        // The SDK's logout only forgets the stored tokens; it sends nothing.
        authRepository.logout().blockingAwait();
    }
}
