/*
 * Adapts a blocking AuthRepository to AuthRepositoryRx by wrapping each call in
 * Single.fromCallable or Completable.fromAction. Nothing runs until subscription, and the work
 * runs on the subscribing thread unless subscribeOn is used. Each new subscription repeats the
 * underlying call, including its network request and any storage write. Exceptions thrown by the
 * delegate, checked or not, reach subscribers as onError.
 */
package com.melvitec.sdk.repo.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.repo.auth.model.TokenData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

public class AuthRepositoryRxImpl implements AuthRepositoryRx {

    /**
     * The delegate does all the work; this class holds no state of its own.
     */
    private final AuthRepository authRepository;

    public AuthRepositoryRxImpl(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override public Single<TokenData> getTokenData() {
        return Single.fromCallable(new Callable<TokenData>() {
            @Override public TokenData call() throws Exception {
                TokenData data = authRepository.getTokenData();

                // Single.fromCallable reports a null return as a NullPointerException, so a null
                // is turned into NoTokensException here, the same error that empty storage
                // produces.
                if (data == null) throw new NoTokensException();

                return data;
            }
        });
    }

    @Override public Single<TokenData> refreshTokenData() {
        return Single.fromCallable(new Callable<TokenData>() {
            @Override public TokenData call() throws Exception {
                // Every subscription sends a fresh refresh request, so re-subscribing or retrying
                // rotates the tokens again.
                return authRepository.refreshTokenData();
            }
        });
    }

    @Override public Single<OtpTokenResponse> startAuth(@NonNull final String phone,
                                                        @NonNull final String nationalSalesCompanyId) {
        return Single.fromCallable(new Callable<OtpTokenResponse>() {
            @Override public OtpTokenResponse call() throws Exception {
                return authRepository.startAuth(phone, nationalSalesCompanyId);
            }
        });
    }


    @Override public Single<OtpAuthResponseSuccess>
    authByOtp(@NonNull final String phone,
              @NonNull final String otpToken,
              @NonNull final String otp,
              @NonNull final String eulaId,
              @NonNull final String privacyPolicyId) {
        return Single.fromCallable(new Callable<OtpAuthResponseSuccess>() {
            @Override public OtpAuthResponseSuccess call() throws Exception {
                // The arguments are passed to the delegate unchanged.
                return authRepository.authByOtp(phone, otpToken, otp, eulaId, privacyPolicyId);
            }
        });
    }

    @Override public Single<PinAuthResponseSuccess> authByPin(@NonNull final String phone,
                                                              @NonNull final String pin,
                                                              @NonNull final String sessionToken) {
        return Single.fromCallable(new Callable<PinAuthResponseSuccess>() {
            @Override public PinAuthResponseSuccess call() throws Exception {
                return authRepository.authByPin(phone, pin, sessionToken);
            }
        });
    }

    @Override public Completable createPin(@NonNull final String phone,
                                          @NonNull final String otpOperationTicket,
                                          @NonNull final String pin,
                                          @Nullable final String vin) {
        // The Completable completes once createPin returns and fails with whatever it throws,
        // including UserLockedException.
        return Completable.fromAction(new Action() {
            @Override public void run() throws Exception {
                authRepository.createPin(phone, otpOperationTicket, pin, vin);
            }
        });
    }

    @Override public Completable changePin(@NonNull final String pinOperationTicket,
                                           @NonNull final String newPin) {
        return Completable.fromAction(new Action() {
            @Override public void run() throws Exception {
                authRepository.changePin(pinOperationTicket, newPin);
            }
        });
    }

    @Override
    public Single<OtpTokenResponse> requestChangePhone(@NonNull final String newPhone) {
        return Single.fromCallable(new Callable<OtpTokenResponse>() {
            @Override public OtpTokenResponse call() throws Exception {
                return authRepository.requestChangePhone(newPhone);
            }
        });
    }

    @Override public Completable confirmChangePhone(@NonNull final String otpToken,
                                                  @NonNull final String otp) {
        return Completable.fromAction(new Action() {
            @Override public void run() throws Exception {
                authRepository.confirmChangePhone(otpToken, otp);
            }
        });
    }

    @Override
    public Completable deleteUser(@NonNull final String pinOperationTicket) {
        return Completable.fromAction(new Action() {
            @Override public void run() throws Exception {
                authRepository.deleteUser(pinOperationTicket);
            }
        });
    }

    @Override public Completable logout() {
        return Completable.fromAction(new Action() {
            // Tokens are cleared only when the Completable is subscribed; calling logout() alone
            // does nothing.
            @Override public void run() throws Exception { authRepository.logout(); }
        });
    }
}
