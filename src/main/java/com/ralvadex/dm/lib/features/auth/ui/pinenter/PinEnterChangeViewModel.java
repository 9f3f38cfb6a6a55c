/*
 * Sets up the shared PIN-entry flow for confirming the current PIN. The constructor sets the
 * title, the navigation button shows as back, and a correct PIN navigates forward to the screen
 * that was returned, leaving the current screen on the stack.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import javax.inject.Inject;

public class PinEnterChangeViewModel extends PinEnterViewModel {

    @Inject
    public PinEnterChangeViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                   PinEnterConsumer consumer, Analytics analytics, MainRouter router,
                                   PinFingerPrintHandler fingerPrintHandler, ResourcesProvider resources) {
        super(baseActivity, accessManager, consumer,
                router, fingerPrintHandler, analytics, resources);
        titleSubject.onNext(resources.getString(R.string.enter_your_pin));
    }

    @Override
    public NavigationButtonState getNavigationButtonState() {
        return NavigationButtonState.BACK;
    }

    @Override
    protected void onPinSuccess(String pin, ScreenStruct screen) {
        // The parent's onPinSuccess is not called, so whatever it does on success is replaced by
        // this plain navigateTo.
        router.navigateTo(screen);
    }
}
