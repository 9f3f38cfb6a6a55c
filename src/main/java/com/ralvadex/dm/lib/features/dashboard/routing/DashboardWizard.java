/*
 * Decides which screen fills the dashboard area by calling replaceScreen on MainRouter, either
 * from direct calls or from results delivered to router result listeners. addListeners registers
 * two listeners, and removeListeners clears them under the same request codes, so the two calls
 * are meant to be paired.
 */
package com.ralvadex.dm.lib.features.dashboard.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;

import javax.inject.Inject;

public class DashboardWizard {

    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final MainRouter router;

    @Inject
    public DashboardWizard(VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                           MainRouter router) {

        this.userVehiclesRepository = userVehiclesRepository;
        this.router = router;
    }

    public void addListeners() {
        // Any membership result, whatever its data, sends the user back to the dashboard.
        router.setResultListener(Screens.MEMBERSHIP.getRequestCode(), data -> start());
        router.setResultListener(Screens.TELEMATICS.REQUEST_DEVICE_BLOCK, data -> {
            // Results without the success key are ignored entirely, even when the
            // proof-of-ownership flag is present.
            if (data != null && ((Bundle) data).containsKey(Screens.TELEMATICS.BUNDLE_DEVICE_BLOCK_SUCCESS)) {
                boolean pooWin = ((Bundle) data).getBoolean(Screens.TELEMATICS.BUNDLE_DEVICE_BLOCK_POO, false);
                boolean deviceBlockSuccessWin = ((Bundle) data).getBoolean(Screens.TELEMATICS.BUNDLE_DEVICE_BLOCK_SUCCESS, false);

                // The proof-of-ownership flag wins over success: with both true, the
                // proof-of-ownership notice is shown instead of the dashboard. With both false,
                // nothing changes.
                if (pooWin) {
                    onProofOfOwnershipExpiredException();
                } else {
                    if (deviceBlockSuccessWin) onDeviceConnected();
                }
            }
        });

    }

    public void removeListeners() {
        router.removeResultListener(Screens.MEMBERSHIP.getRequestCode());
        router.removeResultListener(Screens.TELEMATICS.REQUEST_DEVICE_BLOCK);
    }


    public void start() {
        router.replaceScreen(Screens.DASHBOARD.KEY_DASHBOARD);
    }

    public void onProofOfOwnershipExpiredException() {
        router.replaceScreen(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION);
    }

    /**
     * Only a non-null bundle whose success flag is true returns to the dashboard. A null bundle or
     * a false flag leaves the current screen in place.
     */
    public void onProofOfOwnershipResult(Bundle bundle) {
        if (bundle!=null && bundle.getBoolean(Screens.PROOF_OF_OWNERSHIP.BUNDLE_POO_SUCCESS, false)) {
            router.replaceScreen(Screens.DASHBOARD.KEY_DASHBOARD);
        }
    }

    public void onConnectingWithDevice() {
        router.replaceScreen(Screens.TELEMATICS.KEY_CONNECTING_WITH_DEVICE);
    }

    public void onDeviceConnected() {
        router.replaceScreen(Screens.DASHBOARD.KEY_DASHBOARD);
    }

    public void onMembership() {
        router.replaceScreen(Screens.MEMBERSHIP.KEY_MEMBERSHIP_STATE_NOTIFICATION);
    }

}
