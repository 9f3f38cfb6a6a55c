package com.ralvadex.dm.lib.features.auth.ui.otp;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface OtpConsumer {
    Single<ScreenStruct> submitOtp(String otp);

    /**
     * Emits the seconds until the next resend is allowed.
     */
    Single<Integer> resendOtp();
}
