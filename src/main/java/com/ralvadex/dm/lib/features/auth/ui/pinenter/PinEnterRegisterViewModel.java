/*
 * Sign-in PIN entry that keeps all of the parent's handling and adds analytics events for a
 * correct PIN, a wrong PIN, and each fingerprint result. The title is set in the constructor.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import android.text.TextUtils;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import javax.inject.Inject;

public class PinEnterRegisterViewModel extends PinEnterViewModel {

    @Inject
    public PinEnterRegisterViewModel(BaseActivity baseActivity, AccessManager accessManager, PinEnterConsumer consumer,
                                     MainRouter router, PinFingerPrintHandler fingerPrintHandler, Analytics analytics,
                                     ResourcesProvider resources) {
        super(baseActivity, accessManager, consumer, router, fingerPrintHandler, analytics, resources);
        titleSubject.onNext(resources.getString(R.string.enter_your_pin));
    }

    @Override
    protected void onPinSuccess(String pin, ScreenStruct screen) {
        super.onPinSuccess(pin, screen);
        // Logged after the parent's success handling has run.
        analytics.log(R.string.SignIn_PIN_CorrectPIN);
    }

    @Override
    protected void onPinError(Throwable e) {
        super.onPinError(e);
        // Logged for every error passed here, whatever its type or code.
        analytics.log(R.string.SignIn_PIN_WrongPIN);
    }

    @Override
    protected void onFingerPrintPin(String pin) {
        super.onFingerPrintPin(pin);
        // A null or empty pin from the fingerprint path is logged as a fingerprint failure. Any
        // other value is logged as success.
        if (!TextUtils.isEmpty(pin)) {
            analytics.log(R.string.SignIn_TouchID_TouchIDOK);
        } else {
            analytics.log(R.string.SignIn_TouchID_TouchIDFailed);
        }
    }
}
