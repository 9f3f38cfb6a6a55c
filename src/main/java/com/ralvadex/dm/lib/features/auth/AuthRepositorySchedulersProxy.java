/*
 * Wraps another AuthRepositoryRx and returns each of its Singles and Completables with subscribeOn
 * applied to one shared scheduler. Subscribing to any auth call therefore starts on that
 * scheduler, whatever thread the caller subscribes from. Arguments pass straight to the delegate,
 * and results and errors come back unchanged. Callers can still move downstream handling elsewhere
 * with observeOn.
 */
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
     * Delegate that does the real work. Each method here is a one-line pass-through to it.
     */
    private final AuthRepositoryRx authRepositoryRx;
    /**
     * In RxJava 2 the subscribeOn closest to the source wins, so if the delegate already applies
     * its own subscribeOn, that one decides the thread and this one has no effect.
     */
    private final Scheduler scheduler;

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
        // The delegate method itself runs on the caller's thread. Only subscribing to the returned
        // source moves to the scheduler, so any eager work the delegate does before returning
        // stays on the calling thread.
        return authRepositoryRx.getTokenData().subscribeOn(scheduler);
    }

    @Override
    public Single<TokenData> refreshTokenData() {
        return authRepositoryRx.refreshTokenData().subscribeOn(scheduler);
    }

    @Override
    public Single<OtpTokenResponse> startAuth(@NonNull String phone, @NonNull String nationalSalesCompanyId) {
        return authRepositoryRx.startAuth(phone, nationalSalesCompanyId).subscribeOn(scheduler);
    }

    @Override
    public Single<OtpAuthResponseSuccess> authByOtp(
            @NonNull String phone, @NonNull String otpToken, @NonNull String otp, @NonNull String eulaId, @NonNull String privacyPolicyId) {
        return authRepositoryRx.authByOtp(phone, otpToken, otp, eulaId, privacyPolicyId).subscribeOn(scheduler);
    }

    @Override
    public Single<PinAuthResponseSuccess> authByPin(@NonNull String phone, @NonNull String pin, @NonNull String sessionToken) {
        return authRepositoryRx.authByPin(phone, pin, sessionToken).subscribeOn(scheduler);
    }

    @Override
    public Completable createPin(@NonNull String phone, @NonNull String otpOperationTicket, @NonNull String pin, @Nullable String vin) {
        // vin is the only nullable argument passed through here, and it reaches the delegate as
        // given.
        return authRepositoryRx.createPin(phone, otpOperationTicket, pin, vin).subscribeOn(scheduler);
    }

    @Override
    public Completable changePin(@NonNull String pinOperationTicket, @NonNull String newPin) {
        return authRepositoryRx.changePin(pinOperationTicket, newPin).subscribeOn(scheduler);
    }

    @Override
    public Single<OtpTokenResponse> requestChangePhone(@NonNull String newPhone) {
        return authRepositoryRx.requestChangePhone(newPhone).subscribeOn(scheduler);
    }

    @Override
    public Completable confirmChangePhone(@NonNull String otpToken, @NonNull String otp) {
        return authRepositoryRx.confirmChangePhone(otpToken, otp).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteUser(@NonNull String pinOperationTicket) {
        return authRepositoryRx.deleteUser(pinOperationTicket).subscribeOn(scheduler);
    }

    @Override
    public Completable logout() {
        return authRepositoryRx.logout().subscribeOn(scheduler);
    }
}
