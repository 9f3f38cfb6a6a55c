/*
 * Drives the PIN entry screen: reads the screen's flags from the launch arguments, sends a typed
 * or fingerprint-supplied PIN to the consumer, and turns the outcome into view events and
 * navigation. A successful check emits true on the pin-state stream, hands the PIN to the
 * fingerprint handler, and navigates to the screen the consumer returned once that handler calls
 * back. A failure emits false and, for PIN-auth errors, the error code. Each request's
 * subscription is registered with the base view model.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.model.PinAuthErrorCode;
import com.melvitec.sdk.model.PinAuthResponseError;
import com.melvitec.sdk.model.UserUpdateErrorCode;
import com.melvitec.sdk.model.UserUpdateErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class PinEnterViewModel extends BaseViewModel {

    protected final PinEnterConsumer pinEnterConsumer;
    protected final PinFingerPrintHandler pinFingerPrintHandler;
    protected final Analytics analytics;
    protected final ResourcesProvider resources;
    protected final MainRouter router;

    /**
     * Emits true after a successful PIN check and false after a failed one; as a PublishSubject it
     * does not replay, so the view only sees events that arrive while it is subscribed.
     */
    protected final PublishSubject<Boolean> showPinStateSubj = PublishSubject.create();

    /**
     * Carries the code of each PinAuthResponseError passed through onPinError; other failures
     * never reach it.
     */
    protected final PublishSubject<PinAuthErrorCode> errorCodeSubject = PublishSubject.create();
    /**
     * A BehaviorSubject, so a view that subscribes late still receives the most recent title.
     */
    protected final BehaviorSubject<String> titleSubject = BehaviorSubject.create();

    /**
     * Both flags stay false until init receives non-null extras; Bundle.getBoolean also yields
     * false when a key is absent.
     */
    protected boolean isForgotPinEnabled;
    protected boolean isFingerPrintEnabled;

    public enum NavigationButtonState {
        HIDE, BACK, CLOSE
    }

    @Inject
    public PinEnterViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            PinEnterConsumer pinEnterConsumer,
            MainRouter router,
            PinFingerPrintHandler pinFingerPrintHandler,
            Analytics analytics,
            ResourcesProvider resources

    ) {
        super(activity, accessManager);
        this.pinEnterConsumer = pinEnterConsumer;
        this.router = router;
        this.pinFingerPrintHandler = pinFingerPrintHandler;
        this.analytics = analytics;
        this.resources = resources;
    }

    /**
     * Call this before reading the flag getters. With null extras the flags keep their current
     * values, which are false on a new instance.
     */
    public void init(Bundle extras) {
        if (extras != null) {
            isForgotPinEnabled = extras.getBoolean(Screens.AUTH.IS_FORGOT_PIN_ENABLED);
            isFingerPrintEnabled = extras.getBoolean(Screens.AUTH.IS_FINGERPRINT_ENABLED);
        }
    }

    public Observable<String> getTitle(){
        // hide() exposes the subject only as an Observable, so callers cannot push values into it.
        return titleSubject.hide();
    }

    /**
     * Always BACK in this class; since the method is public and not final, a subclass can return
     * HIDE or CLOSE instead.
     */
    public NavigationButtonState getNavigationButtonState() {
        return NavigationButtonState.BACK;
    }

    public Observable<Boolean> getPinStateEvents(){
        return showPinStateSubj.hide();
    }

    public Observable<PinAuthErrorCode> getErrorCode(){
        return errorCodeSubject.hide();
    }

    /**
     * Used both for a typed PIN and for one recovered through onFingerPrintPin. The result is
     * observed on the main thread because the callbacks emit view events and navigate.
     */
    public void submitPin(String pin) {
        Single<ScreenStruct> single = pinEnterConsumer.submitPin(pin);

        registerDisposable(single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(),
                        new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void handleThrowable(Throwable e) {
                                // For UserUpdateErrorResponse only DIFFERENT_COUNTRY_REGION shows
                                // a dialog. Other codes of that type go to the default
                                // network handler.
                                if(e instanceof UserUpdateErrorResponse){
                                    UserUpdateErrorResponse error = (UserUpdateErrorResponse) e;
                                    if(error.getError().getCode() == UserUpdateErrorCode.DIFFERENT_COUNTRY_REGION) {
                                        new MessageErrorDialog(PinEnterViewModel.this.getBaseActivity(), R.string.different_country_region).show();
                                    } else {
                                        super.handleThrowable(e);
                                    }
                                } else {
                                    super.handleThrowable(e);
                                }
                            }
                        }
                ) {
                    @Override
                    public void onSuccess(ScreenStruct screenStruct) {
                        // The base success handling runs first, then the view is told the PIN was
                        // accepted, and only then does the flow move on to the fingerprint handler
                        // and navigation.
                        super.onSuccess(screenStruct);
                        showPinStateSubj.onNext(true);
                        onPinSuccess(pin, screenStruct);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs before the false pin-state event, and
                        // onPinError comes last, so a PIN-auth failure produces both a false event
                        // and an error code.
                        super.onError(e);

                        showPinStateSubj.onNext(false);

                        onPinError(e);
                    }
                }));

    }

    protected void onPinSuccess(String pin, ScreenStruct nextScreen) {
        // Navigation waits until the fingerprint handler invokes this callback, and the value it
        // passes is ignored; if the handler never calls back, the router does not move.
        pinFingerPrintHandler.attachPin(pin, value -> {
            router.navigateTo(nextScreen);
        });
    }

    public boolean isFingerPrintEnabled() {
        return isFingerPrintEnabled;
    }

    public final boolean getIsForgotPinEnabled() {
        return isForgotPinEnabled;
    }

    public void onFingerPrintRequest() {
        // The handler answers through onFingerPrintPin, which submits the returned PIN the same
        // way as a typed one.
        pinFingerPrintHandler.requestPin(this::onFingerPrintPin);
    }

    protected void onFingerPrintPin(String pin) {
        // TextUtils.isEmpty is true for null or zero-length input, so such a result sends no
        // request and emits no pin-state event.
        if(!TextUtils.isEmpty(pin)) {
            submitPin(pin);
        }
    }

    protected void onPinError(Throwable e) {
        // Only PinAuthResponseError carries a code for the view; any other throwable yields just
        // the false pin-state event already sent by submitPin.
        if(e instanceof PinAuthResponseError) {
            PinAuthResponseError error = (PinAuthResponseError) e;
            errorCodeSubject.onNext(error.getCode());
        }
    }

    public void close() {
        router.exit();
    }

    public void forgotPin() {


        // Asks the consumer for the forgot-PIN route and navigates to whichever screen it returns.
        // Failures get the observer's default handling and are also logged.
        registerDisposable(pinEnterConsumer.forgotPin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ScreenStruct screenStruct) {
                        super.onSuccess(screenStruct);
                        router.navigateTo(screenStruct);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e);
                    }
                }));
    }

}
