/*
 * View model of the proof-of-ownership screen. It hands the screen the interactor's proof expiry
 * stream, and it opens the proof process for the interactor's vehicle, waiting for a result.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

/**
 * The roadside assistance screen that asks the owner to prove the ownership of the car again.
 */
public class ProofOfOwnershipViewModel extends BaseViewModel {

    private final RoadSideAssistanceInteractor interactor;
    private final MainRouter router;

    @Inject
    public ProofOfOwnershipViewModel(BaseActivity activity, AccessManager accessManager, RoadSideAssistanceInteractor interactor, MainRouter router) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.router = router;
    }

    /**
     * Passes the interactor's observable through unchanged, so what it emits and on which thread
     * come from the interactor.
     */
    public Observable<ZonedDateTime> getProofExpirationDateObservable() {
        return interactor.getProofExpirationDateObservable();
    }

    /**
     * The activity reloads the state when the proof succeeds (request code 4352).
     */
    public void proveOwnership() {
        // The vehicle comes from the shared interactor, the same one the activity uses, so a
        // result applies to the car shown.
        router.navigateToWithResult(Screens.PROOF_OF_OWNERSHIP.openProofsProcessScreen(interactor.getVehicle(), false), Screens.PROOF_OF_OWNERSHIP.getRequestCode());
    }
}
