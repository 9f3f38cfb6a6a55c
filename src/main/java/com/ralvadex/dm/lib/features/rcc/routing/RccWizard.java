/*
 * Drives the remote car control screen flow through MainRouter. start shows the main RCC fragment,
 * while membership, proof-of-ownership and device results either swap in a notification screen or
 * return to the main one. addListeners subscribes to the result of the device-block request and
 * removeListeners drops it, so the two must be called in pairs.
 */
package com.ralvadex.dm.lib.features.rcc.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.rcc.RccInteractor;

import javax.inject.Inject;

public class RccWizard {

    private final RccInteractor interactor;
    private final MainRouter router;

    @Inject
    public RccWizard(RccInteractor interactor,
                     MainRouter router) {
        this.interactor = interactor;
        this.router = router;
    }

    public void addListeners() {
        // Listens for the device block result. removeListeners must remove the same code.
        router.setResultListener(Screens.TELEMATICS.REQUEST_DEVICE_BLOCK, result -> {
            // A result that is not a Bundle would fail the cast. A Bundle without the success key
            // is ignored entirely.
            if (result != null) {
                Bundle bundle = (Bundle) result;
                if (bundle.containsKey("bundle_device_block_success")) {
                    boolean isProblemWithPoo = bundle.getBoolean("bundle_device_block_poo", false);
                    boolean isConnectedToDevice = bundle.getBoolean("bundle_device_block_success", false);
                    // The ownership problem flag takes precedence: when both flags are true the
                    // ownership notice is shown. When both are false, the current screen stays as
                    // it is.
                    if (isProblemWithPoo) {
                        onProofOfOwnershipExpiredException();
                    } else if (isConnectedToDevice) {
                        onDeviceConnected();
                    }
                }
            }
        });
    }

    public void removeListeners() {
        router.removeResultListener(Screens.TELEMATICS.REQUEST_DEVICE_BLOCK);
    }

    public void start() {
        router.replaceScreen("KEY_RCC_FRAGMENT");
    }

    public void onMembership() {
        router.replaceScreen("KEY_MEMBERSHIP_STATE_NOTIFICATION");
    }

    public void onProofOfOwnershipExpiredException() {
        router.replaceScreen("KEY_POO_NOTIFICATION");
    }

    public void onProofOfOwnershipResult(Bundle args) {
        // Null args, or a success flag that is missing or false, leaves the current screen in
        // place.
        if (args != null && args.getBoolean("BUNDLE_POO_SUCCESS", false)) {
            router.replaceScreen("KEY_RCC_FRAGMENT");
        }
    }

    public void onDeviceConnected() {
        router.replaceScreen("KEY_RCC_FRAGMENT");
    }
}
