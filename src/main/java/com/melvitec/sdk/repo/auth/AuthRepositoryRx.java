/*
 * Reactive form of the authentication operations: calls that yield a value return a Single, calls
 * that yield nothing return a Completable, and failures are delivered through the error signal
 * instead of being thrown.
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

public interface AuthRepositoryRx {

    /**
     * Either emits the stored tokens or signals an error when none are stored.
     */
    Single<TokenData> getTokenData();

    /**
     * Emits the token data as saved after a refresh.
     */
    Single<TokenData> refreshTokenData();


    Single<OtpTokenResponse> startAuth(@NonNull String phone,
                                       @NonNull String nationalSalesCompanyId);


    Single<OtpAuthResponseSuccess> authByOtp(@NonNull String phone,
                                             @NonNull String otpToken,
                                             @NonNull String otp,
                                             @Nullable String eulaId,
                                             @Nullable String privacyPolicyId);

    Single<PinAuthResponseSuccess>
    authByPin(@NonNull String phone, @NonNull String pin, @NonNull String sessionToken);


    Completable createPin(@NonNull String phone,
                          @NonNull String otpOperationTicket,
                          @NonNull String pin,
                          @Nullable String vin);


    Completable changePin(@NonNull String pinOperationTicket, @NonNull String newPin);


    Single<OtpTokenResponse> requestChangePhone(@NonNull String newPhone);

    Completable confirmChangePhone(@NonNull String otpToken, @NonNull String otp);


    Completable deleteUser(@NonNull String pinOperationTicket);

    /**
     * Completes once the stored tokens have been cleared.
     */
    Completable logout();
}
