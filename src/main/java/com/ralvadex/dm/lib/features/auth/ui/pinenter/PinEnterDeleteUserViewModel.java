/*
 * Uses the PIN-entry flow to confirm account deletion. After a correct PIN it logs out through
 * AccessManager on the main thread, clears VanillaDictionariesRepositoryRx, and then calls
 * UIUtils.startClearApp with the base activity. The title is set in the constructor.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class PinEnterDeleteUserViewModel extends PinEnterViewModel {

    /**
     * Kept here because the logout call in onPinSuccess needs it.
     */
    private final AccessManager accessManager;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

    @Inject
    public PinEnterDeleteUserViewModel(BaseActivity baseActivity, AccessManager accessManager, PinEnterConsumer consumer,
                                       MainRouter router, PinFingerPrintHandler fingerPrintHandler,
                                       Analytics analytics, ResourcesProvider resources,
                                       VanillaDictionariesRepositoryRx vanillaDictionariesRepository) {
        super(baseActivity, accessManager, consumer, router, fingerPrintHandler, analytics, resources);
        titleSubject.onNext(resources.getString(R.string.deleting_account_title));
        this.accessManager = accessManager;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
    }

    @Override
    protected void onPinSuccess(String pin, ScreenStruct screen) {
        // Replaces the parent's success handling entirely. The emitted user role is ignored, and
        // only a successful logout leads to clearing and startClearApp.
        registerDisposable(
                accessManager.logout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userRole -> {
                            // The dictionaries are cleared before startClearApp, so the cleared
                            // state is in place when that call runs.
                            vanillaDictionariesRepository.clear();
                            UIUtils.startClearApp(getBaseActivity());
                        }, throwable -> {
                            // Logout failed: the user stays on this screen and no restart happens.
                        }));
    }
}
