/*
 * Submits a newly created PIN through PinCreateConsumer and handles the result on the main thread.
 * On success, the PIN is attached to fingerprint login. Once the handler reports back, the router
 * replaces the current screen with the screen the consumer returned, and the outcome is logged. A
 * failure with VIN_INCORRECT, and mismatch reports from the view, go out on two PublishSubjects
 * that the fragment observes. Back and error-close actions are routed through MainRouter.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import com.melvitec.sdk.model.UserSetPinErrorCode;
import com.melvitec.sdk.model.UserSetPinResponseError;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class PinCreateViewModel extends BaseViewModel {

    /**
     * PublishSubject does not replay, so an event emitted while nothing is subscribed is lost.
     */
    private final PublishSubject<UserSetPinErrorCode> setPinErrorSubject = PublishSubject.create();
    private final PublishSubject<PinsNotMatchError> pinsNotMatchErrorSubject = PublishSubject.create();
    private final PinCreateConsumer pinCreateConsumer;
    private final MainRouter router;
    private final PinFingerPrintHandler pinFingerPrintHandler;
    /**
     * Field-injected, so it is set only after the constructor runs. It is read only inside the
     * attachPin callback.
     */
    @Inject
    Analytics analytics;

    @Inject
    public PinCreateViewModel(BaseActivity baseActivity, AccessManager accessManager, MainRouter router,
                              PinCreateConsumer pinCreateConsumer, PinFingerPrintHandler pinFingerPrintHandler) {
        super(baseActivity, accessManager);
        this.pinCreateConsumer = pinCreateConsumer;
        this.router = router;
        this.pinFingerPrintHandler = pinFingerPrintHandler;
    }

    public Observable<UserSetPinErrorCode> getSetPinError() {
        // hide() exposes a plain Observable, so callers can subscribe but cannot push events into
        // the subject.
        return setPinErrorSubject.hide();
    }

    public void submitPin(String pin) {
        registerDisposable(pinCreateConsumer.submitNewPin(pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ScreenStruct screen) {
                        super.onSuccess(screen);
                        // Uses the pin captured from submitPin's argument, so subclasses receive
                        // the same string the user entered.
                        onPinAuthSuccess(pin, screen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a UserSetPinResponseError with VIN_INCORRECT reaches the fragment.
                        // Every other failure is left to the base observer's onError alone.
                        if (e instanceof UserSetPinResponseError) {
                            UserSetPinErrorCode errorCode = ((UserSetPinResponseError) e).getCode();
                            if (errorCode == UserSetPinErrorCode.VIN_INCORRECT) {
                                setPinErrorSubject.onNext(errorCode);
                            }
                        }
                    }
                }));
    }

    public void onErrorClose() {
        router.backTo("KEY_VIN");
    }

    protected void onPinAuthSuccess(String pin, ScreenStruct screen) {
        // The screen is replaced inside the callback, so navigation waits until attachPin reports.
        // A status of true logs OK and false logs Failed, and both cases navigate.
        pinFingerPrintHandler.attachPin(pin, status -> {
            router.replaceScreen(screen);
            int statusTextId = status ? R.string.OK : R.string.Failed;
            analytics.log(R.string.SignUp_PinCreating_TouchIDAllowed, new AnalyticParam(R.string.Status, statusTextId));
        });
    }

    public void onBackPressed() {
        router.exit();
    }

    public void onPinsNotMatch() {
        pinsNotMatchErrorSubject.onNext(PinsNotMatchError.create());
    }

    public Observable<PinsNotMatchError> getPinsNotMatchObservable() {
        return pinsNotMatchErrorSubject.hide();
    }
}
