/*
 * Checks the PIN of a user who already has a session. The title is formatted with the FIRST_NAME
 * argument, and the close button logs the user out. An auth error with SESSION_TOKEN_INCORRECT
 * also logs out instead of getting the parent's error handling. Fingerprint is offered only when
 * the parent allows it and the handler also reports fingerprint as activated.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import android.os.Bundle;

import com.melvitec.sdk.model.PinAuthErrorCode;
import com.melvitec.sdk.model.PinAuthResponseError;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import java.util.Locale;

import javax.inject.Inject;

public class PinEnterCheckViewModel extends PinEnterViewModel {

    private final PinFingerPrintHandler pinFingerPrintHandler;
    private final LogoutConsumer logoutConsumer;

    @Inject
    public PinEnterCheckViewModel(BaseActivity baseActivity, AccessManager accessManager, PinEnterConsumer consumer,
                                  MainRouter router, PinFingerPrintHandler pinFingerPrintHandler,
                                  LogoutConsumer logoutConsumer, Analytics analytics, ResourcesProvider resources) {
        super(baseActivity, accessManager, consumer, router, pinFingerPrintHandler, analytics, resources);
        this.pinFingerPrintHandler = pinFingerPrintHandler;
        this.logoutConsumer = logoutConsumer;
    }

    @Override
    public NavigationButtonState getNavigationButtonState() {
        return NavigationButtonState.CLOSE;
    }

    @Override
    public boolean isFingerPrintEnabled() {
        // user may have fingerprint settings on created pin, but actually turned off fingerprint in the phone settings
        return super.isFingerPrintEnabled() && pinFingerPrintHandler.isFingerPrintActivated();
    }

    @Override
    public void close() {
        // Closing this screen ends the session rather than just leaving the screen.
        logoutConsumer.onLogout();
    }

    @Override
    protected void onPinError(Throwable e) {
        // Anything other than a PinAuthResponseError carrying SESSION_TOKEN_INCORRECT, including
        // other exception types, goes to the parent's handling.
        if (e instanceof PinAuthResponseError) {
            PinAuthErrorCode errorCode = ((PinAuthResponseError) e).getCode();
            if (errorCode == PinAuthErrorCode.SESSION_TOKEN_INCORRECT) {
                logoutConsumer.onLogout();
            } else {
                super.onPinError(e);
            }
        } else {
            super.onPinError(e);
        }
    }

    @Override
    public void init(Bundle args) {
        super.init(args);

        // With null args the name stays empty. If args lacks FIRST_NAME, Bundle.getString returns
        // null and that null is passed to the format.
        String name = "";
        if (args != null) {
            name = args.getString("FIRST_NAME");
        }
        // Emitted after super.init, so this title comes after anything the parent emits during
        // init.
        titleSubject.onNext(String.format(Locale.getDefault(), resources.getString(R.string.enter_your_pin_name), name));
    }
}
