package com.ralvadex.dm.lib.features.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.auth.model.TokenData;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * Proxy for {@link AuthRepositoryRx}, sets scheduler for all the operations.
 */
public class AuthRepositorySchedulersProxy implements AuthRepositoryRx {

    /**
     * Every call is delegated to this repository; the proxy adds only subscribeOn.
     */
    private final AuthRepositoryRx authRepositoryRx;
    private final Scheduler scheduler;

    /**
     * The scheduler is applied to every operation, so callers get cold streams that subscribe on
     * it.
     */
    public AuthRepositorySchedulersProxy(
            AuthRepositoryRx authRepositoryRx,
            Scheduler scheduler
    ) {
        this.authRepositoryRx = authRepositoryRx;
        this.scheduler = scheduler;
    }

    @Nullable
    @Override
    public Single<TokenData> getTokenData() {
        // In RxJava the subscribeOn closest to the source wins, so if the delegate already sets
        // one, that one still decides where the source runs.
        return authRepositoryRx.getTokenData().subscribeOn(scheduler);
    }

    @Override
    public Single<TokenData> refreshTokenData() {
        return authRepositoryRx.refreshTokenData().subscribeOn(scheduler);
    }

    @Override
    public Single<OtpTokenResponse> startAuth(@NonNull String s, @NonNull String s1) {
        return authRepositoryRx.startAuth(s, s1).subscribeOn(scheduler);
    }

    @Override
    public Single<OtpAuthResponseSuccess> authByOtp(
            @NonNull String s, @NonNull String s1, @NonNull String s2, @NonNull String s3, @NonNull String s4) {
        return authRepositoryRx.authByOtp(s, s1, s2, s3, s4).subscribeOn(scheduler);
    }

    @Override
    public Single<PinAuthResponseSuccess> authByPin(@NonNull String s, @NonNull String s1, @NonNull String s2) {
        return authRepositoryRx.authByPin(s, s1, s2).subscribeOn(scheduler);
    }

    @Override
    public Completable createPin(@NonNull String s, @NonNull String s1, @NonNull String s2, @Nullable String s3) {
        return authRepositoryRx.createPin(s, s1, s2, s3).subscribeOn(scheduler);
    }

    @Override
    public Completable changePin(@NonNull String s, @NonNull String s1) {
        return authRepositoryRx.changePin(s, s1).subscribeOn(scheduler);
    }

    @Override
    public Single<OtpTokenResponse> requestChangePhone(@NonNull String s) {
        return authRepositoryRx.requestChangePhone(s).subscribeOn(scheduler);
    }

    @Override
    public Completable confirmChangePhone(@NonNull String s, @NonNull String s1) {
        return authRepositoryRx.confirmChangePhone(s, s1).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteUser(@NonNull String s) {
        return authRepositoryRx.deleteUser(s).subscribeOn(scheduler);
    }

    @Override
    public Completable logout() {
        // Logout is also moved onto the scheduler, like every other call here.
        return authRepositoryRx.logout().subscribeOn(scheduler);
    }
}
