package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;

import javax.inject.Inject;

/**
 * A scan someone (a dealer) asked for: the user confirms it, which opens the health check on that
 * request, or declines it.
 */
public class HealthRequestViewModel extends BaseViewModel {

    private final HealthInteractor interactor;
    private final MainRouter router;

    @Inject
    public HealthRequestViewModel(BaseActivity activity, AccessManager accessManager, HealthInteractor interactor, MainRouter router) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.router = router;
    }

    public void onConfirm() {
        HealthData request = interactor.getHealthData();
        router.navigateTo(Screens.HEALTH.createHealthCheck(request.getRequestID(), request.getSource()));
        router.exit();
    }

    /**
     * The request is dropped; the screen closes itself.
     */
    public void onCancel() {
        interactor.setHealthData(HealthData.createUnknown());
    }
}
