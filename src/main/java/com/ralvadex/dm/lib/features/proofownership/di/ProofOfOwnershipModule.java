package com.ralvadex.dm.lib.features.proofownership.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;
import com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator;

/**
 * Bindings of the proof-of-ownership screens of one vehicle. openedFromMvr asks for the consents
 * check after success; openDashboard marks the flow that follows a car connection, which goes on
 * by itself after the success screen.
 */
public class ProofOfOwnershipModule extends ActivityModule {

    public ProofOfOwnershipModule(BaseActivity activity, UserVehicle userVehicle,
                                  boolean openedFromMvr, boolean openDashboard) {
        super(activity);
        bind(UserVehicle.class).toInstance(userVehicle);
        bind(Boolean.class).withName("checkConsents").toInstance(openedFromMvr);
        bind(Boolean.class).withName("fromCarConnection").toInstance(openDashboard);
        bind(ProofOfOwnershipInteractor.class).singletonInScope();
        bind(ProofOfOwnershipNavigator.class).singletonInScope();
    }
}
