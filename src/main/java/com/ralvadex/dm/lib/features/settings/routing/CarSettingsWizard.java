package com.ralvadex.dm.lib.features.settings.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.MainRouter;

import javax.inject.Inject;

/**
 * Moves the car settings screen between the settings themselves and the proof-of-ownership
 * notice that stands in for them while the ownership is expired.
 */
public class CarSettingsWizard {

    private final MainRouter router;

    @Inject
    public CarSettingsWizard(MainRouter router) {
        this.router = router;
    }

    public void start() {
        router.replaceScreen("KEY_CAR_SETINGS");
    }

    public void onProofOfOwnershipExpiredException() {
        router.replaceScreen("KEY_POO_NOTIFICATION");
    }

    /**
     * Ownership proven: the settings can be shown again.
     */
    public void onProofOfOwnershipResult(Bundle args) {
        if (args != null && args.getBoolean("BUNDLE_POO_SUCCESS", false)) {
            start();
        }
    }
}
