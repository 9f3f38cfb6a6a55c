package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;

import javax.inject.Inject;

/**
 * The roadside assistance screen shown instead of help when the car has no valid membership.
 */
public class MembershipExpiredViewModel extends BaseViewModel {

    private final RoadSideAssistanceInteractor interactor;
    private final MainRouter router;

    @Inject
    public MembershipExpiredViewModel(BaseActivity activity, AccessManager accessManager, RoadSideAssistanceInteractor interactor, MainRouter router) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.router = router;
    }

    /**
     * Only the master of the car may buy a membership plan.
     */
    public boolean isMaster() {
        return interactor.getVehicle().getAccessType() == VehicleAccessType.MASTER;
    }

    /**
     * The activity reloads the state when a plan is bought (request code 10000).
     */
    public void checkMembershipPlans() {
        UserVehicle vehicle = interactor.getVehicle();
        router.navigateToWithResult(Screens.MEMBERSHIP.createMembership(vehicle,
                vehicle.getUserVehicleState() != UserVehicleState.UNPROVEN), Screens.MEMBERSHIP.getRequestCode());
    }
}
