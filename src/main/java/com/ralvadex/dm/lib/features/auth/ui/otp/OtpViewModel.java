/*
 * Drives the SMS code confirmation step. It reads the screen arguments and keeps six
 * BehaviorSubjects that the fragment observes. Codes and resend requests are sent through
 * OtpConsumer, and a CountDownTimer gates the resend button. A successful submit emits true and
 * replaces the current screen with the one the consumer returns. A failure maps known server codes
 * to an OtpError or a dialog, then emits false. Subjects are exposed through hide() so observers
 * cannot push values into them.
 */
package com.ralvadex.dm.lib.features.auth.ui.otp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.melvitec.sdk.model.OtpAuthErrorCode;
import com.melvitec.sdk.model.OtpAuthResponseError;
import com.melvitec.sdk.model.UserChangePhoneConfirmationErrorCode;
import com.melvitec.sdk.model.UserChangePhoneConfirmationResponseError;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.logic.HaltRegistrationError;
import com.ralvadex.dm.lib.features.auth.ui.error.AuthErrorDialogs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Locale;

import javax.inject.Inject;

public class OtpViewModel extends BaseViewModel {

    /**
     * Seconds to wait before resend when the arguments lack OTP_RETRY_AVAILABLE_IN.
     */
    protected static final int DEFAULT_COUNTDOWN = 60;
    /**
     * Milliseconds per second; it converts the delay to milliseconds and also sets the tick
     * interval.
     */
    protected static final long ONE_SECOND = 1000;

    private final MainRouter router;
    private final OtpConsumer otpConsumer;

    /**
     * Title, resend flag, code result and error start with no value, so a new observer receives
     * nothing until the first emission. Timer text and phone number start as an empty string.
     */
    private final BehaviorSubject<String> titleSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> resendAvailableSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> timerResendTextSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<String> phoneNumberSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<Boolean> otpEventSubject = BehaviorSubject.create();
    private final BehaviorSubject<OtpError> otpErrorSubject = BehaviorSubject.create();

    /**
     * Only the latest timer is kept here; startCountdown cancels it before creating the next one.
     */
    private CountDownTimer countDownTimer;

    @Inject
    public OtpViewModel(BaseActivity activity, AccessManager accessManager, OtpConsumer otpConsumer, MainRouter router) {
        super(activity, accessManager);
        this.otpConsumer = otpConsumer;
        this.router = router;
    }

    /**
     * With null data nothing is emitted and no countdown starts, so the resend stream never gets a
     * value.
     */
    public void init(Bundle data) {
        if (data != null) {
            boolean forgotPin = data.getBoolean("IS_FORGOT_PIN", false);
            titleSubject.onNext(formatTitle(forgotPin));

            String phoneNumber = data.getString("PHONE_NUMBER", null);
            // A missing or empty number keeps the subject's default empty string.
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneNumberSubject.onNext(phoneNumber);
            }

            // A missing key yields 60 seconds. Android's CountDownTimer calls onFinish right away
            // for a duration of 0 or less, which makes resend available immediately.
            int delay = data.getInt("OTP_RETRY_AVAILABLE_IN", DEFAULT_COUNTDOWN);
            startCountdown(delay);
        }
    }

    public Observable<String> getTitle() {
        return titleSubject.hide();
    }

    public Observable<String> getPhoneNumber() {
        return phoneNumberSubject.hide();
    }

    public Observable<String> getTimerResendText() {
        return timerResendTextSubject.hide();
    }

    public Observable<Boolean> isResendAvailable() {
        return resendAvailableSubject.hide();
    }

    public Observable<Boolean> getOtpEvent() {
        return otpEventSubject.hide();
    }

    public Observable<OtpError> getOtpError() {
        return otpErrorSubject.hide();
    }

    /**
     * On success the boolean event is emitted before navigation. On error any mapped OtpError is
     * emitted first and false after it. In both cases the base observer's handler runs before
     * these steps.
     */
    public void submitOtp(String otp) {
        registerDisposable(otpConsumer.submitOtp(otp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ScreenStruct screenStruct) {
                        super.onSuccess(screenStruct);
                        otpEventSubject.onNext(true);
                        onOtpSuccess(screenStruct);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onOtpError(e);
                        otpEventSubject.onNext(false);
                    }
                }));
    }

    /**
     * The returned value restarts the countdown and is treated as seconds. Errors are handled by
     * the base observer only.
     */
    public void resendOtp() {
        registerDisposable(otpConsumer.resendOtp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<Integer>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Integer delay) {
                        super.onSuccess(delay);
                        startCountdown(delay);
                    }
                }));
    }

    public void close() {
        router.exit();
    }

    /**
     * With delay 60 the timer runs 60 000 ms and ticks every 1000 ms. Each tick shows the whole
     * seconds left by integer division, so 59 999 ms left gives 59. onFinish then enables resend.
     */
    protected void startCountdown(long delay) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(delay * ONE_SECOND, ONE_SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Resend is disabled again on every tick, which covers a restart after an earlier
                // timer had already finished.
                resendAvailableSubject.onNext(false);
                timerResendTextSubject.onNext(String.format(Locale.getDefault(),
                        getContext().getString(R.string.resend_sms_delay),
                        millisUntilFinished / ONE_SECOND));
            }

            @Override
            public void onFinish() {
                resendAvailableSubject.onNext(true);
            }
        };
        countDownTimer.start();
        // Each timer gets its own disposable that captures that exact instance, so disposing the
        // view model's disposables cancels every timer ever started. A restart adds another
        // disposable instead of replacing the old one.
        final CountDownTimer timer = countDownTimer;
        registerDisposable(Disposables.fromAction(new Action() {
            @Override
            public void run() {
                timer.cancel();
            }
        }));
    }

    /**
     * The forgot-PIN flow and the plain phone confirmation share this screen and differ only in
     * title.
     */
    protected String formatTitle(boolean forgotPin) {
        if (forgotPin) {
            return getString(R.string.forgot_pin);
        }
        return getString(R.string.phone_confirmation);
    }

    protected void onOtpSuccess(ScreenStruct next) {
        router.replaceScreen(next);
    }

    /**
     * The too-many-attempts code shows a dialog directly instead of going through otpErrorSubject.
     * Other error types and codes emit nothing here.
     */
    protected void onOtpError(Throwable throwable) {
        if (throwable instanceof OtpAuthResponseError) {
            OtpAuthResponseError ownError = (OtpAuthResponseError) throwable;
            if ((ownError).getCode() == OtpAuthErrorCode.OTP_INCORRECT) {
                otpErrorSubject.onNext(new OtpError(R.string.otp_token_incorrect_title, R.string.otp_token_incorrect_description));
            } else if ((ownError).getCode() == OtpAuthErrorCode.OTP_OBSOLETE) {
                otpErrorSubject.onNext(new OtpError(R.string.otp_obsolete_title, R.string.otp_obsolete_description));
            } else if ((ownError).getCode() == OtpAuthErrorCode.OTP_TOO_MANY_ATTEMPT) {
                AuthErrorDialogs.showOtpTooManyAttemptDialog(getBaseActivity());
            }
        } else if (throwable instanceof UserChangePhoneConfirmationResponseError) {
            UserChangePhoneConfirmationResponseError ownError = (UserChangePhoneConfirmationResponseError) throwable;
            if ((ownError).getCode() == UserChangePhoneConfirmationErrorCode.OTP_INCORRECT) {
                otpErrorSubject.onNext(new OtpError(R.string.otp_token_incorrect_title, R.string.otp_token_incorrect_description));
            }
        } else if (throwable instanceof HaltRegistrationError) {
            otpErrorSubject.onNext(new OtpError(R.string.alert_error, R.string.halt_registration_message));
        }
    }
}
