/*
 * Changes the signed-in user's phone number. The flow goes from the phone screen, to a change
 * request that sends an OTP and returns a token, to OTP confirmation, to a refresh of the user,
 * and finally to a success screen naming the new number. phone and otpToken are filled only by
 * submitPhone, so it must run before resendOtp or submitOtp. Skipping authentication is rejected.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.SkipAuthConsumer;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PhoneChangeFlow implements Flow, PhoneConsumer, OtpConsumer, SkipAuthConsumer {

    private final AuthRepositoryRx authRepositoryRx;
    private String phone;
    private String otpToken;
    private final UserRepositoryRx userRepository;

    @Inject
    public PhoneChangeFlow(AuthRepositoryRx authRepositoryRx, UserRepositoryRx userRepository) {
        this.authRepositoryRx = authRepositoryRx;
        this.userRepository = userRepository;
    }

    @Override
    public Single<ScreenStruct> getStartScreen() {
        return Single.just(Screens.AUTH.createPhoneChange());
    }

    @Override
    public Single<ScreenStruct> submitPhone(String phone) {
        // The number is stored before the request, so it holds the new value even if the request
        // fails.
        this.phone = phone;
        return authRepositoryRx.requestChangePhone(phone)
                .doOnSuccess(otpToken -> this.otpToken = otpToken.getOtpToken())
                .flatMap(otpToken -> {
                    return Single.just(Screens.AUTH.createOtpScreen(false, otpToken.getRetryAvailableIn(), phone));
                });
    }

    @Override
    public Single<Integer> resendOtp() {
        // Resends the code for the stored number and replaces the token, so submitOtp pairs the
        // code with the newest token.
        return authRepositoryRx.requestChangePhone(phone)
                .doOnSuccess(otpToken -> this.otpToken = otpToken.getOtpToken())
                .map(OtpTokenResponse::getRetryAvailableIn)
                ;
    }

    @Override
    public Single<ScreenStruct> submitOtp(String otp) {
        // The user is re-read with getUser(true) and its value discarded, so the success screen is
        // emitted only after confirmation and that read both complete.
        return authRepositoryRx.confirmChangePhone(otpToken, otp)
                .andThen(userRepository.getUser(true).ignoreElement())
                .andThen(Single.just(Screens.AUTH.createPhoneChangeSuccess(this.phone)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<ScreenStruct> consumeAuthSkip() {
        // This flow has no skip path, so the call fails as an error of the Single instead of
        // throwing.
        return Single.error(new IllegalStateException(this + " can not consumeAuthSkip"));
    }
}
