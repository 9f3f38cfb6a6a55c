/*
 * Chooses which telematics screen to show from the current vehicle's membership and
 * proof-of-ownership state, and reacts to the device-block result. start reads both states
 * synchronously and then replaces the current screen. removeListeners drops the listener that
 * addListeners registers for REQUEST_DEVICE_BLOCK.
 */
package com.ralvadex.dm.lib.features.telematics.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.MembershipState;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;

import javax.inject.Inject;

public class TelematicsWizard {

    private final HistoryInteractor interactor;
    private final MainRouter router;

    @Inject
    public TelematicsWizard(HistoryInteractor interactor, MainRouter router) {
        this.interactor = interactor;
        this.router = router;
    }

    public void addListeners() {
        // The result must be a Bundle and is ignored unless it contains the success key. The
        // proof-of-ownership flag wins: a bundle with both flags true opens the proof-of-ownership
        // notice, and the success flag alone opens the history list.
        router.setResultListener(Screens.TELEMATICS.REQUEST_DEVICE_BLOCK, result -> {
            if (result != null) {

                final Bundle bundle = (Bundle) result;
                if (bundle.containsKey(Screens.TELEMATICS.BUNDLE_DEVICE_BLOCK_SUCCESS)) {

                    final boolean pooBlocked =
                            bundle.getBoolean(Screens.TELEMATICS.BUNDLE_DEVICE_BLOCK_POO, false);
                    final boolean deviceBlocked =
                            bundle.getBoolean(Screens.TELEMATICS.BUNDLE_DEVICE_BLOCK_SUCCESS, false);

                    if (pooBlocked) {
                        onProofOfOwnershipExpiredException();
                    } else if (deviceBlocked) {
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
        // Both reads block until the current vehicle is loaded, so start stalls the calling thread
        // for that time.
        final UserVehicleState currentUserVehicleState = interactor.getCurrentUserVehicleState();
        final MembershipState currentMembershipState = interactor.getCurrentMembershipState();

        // Membership is checked first, so an EXPIRED or ABSENT membership leads to the membership
        // notice even when the vehicle is also UNPROVEN.
        if ((currentMembershipState == MembershipState.EXPIRED) || (currentMembershipState == MembershipState.ABSENT)) {
            onMembership();
        } else {
            if (currentUserVehicleState == UserVehicleState.UNPROVEN) {
                onProofOfOwnershipExpiredException();
            } else {
                router.replaceScreen(Screens.TELEMATICS.createHistoryList());
            }
        }
    }

    public void onMembership() {
        router.replaceScreen(Screens.MEMBERSHIP.KEY_MEMBERSHIP_STATE_NOTIFICATION);
    }

    public void onProofOfOwnershipExpiredException() {
        router.replaceScreen(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION);
    }

    public void onProofOfOwnershipResult(Bundle bundle) {
        // A missing bundle, or a success flag that is false or absent, leaves the current screen
        // unchanged.
        if ((bundle != null) && (bundle.getBoolean(Screens.PROOF_OF_OWNERSHIP.BUNDLE_POO_SUCCESS, false))) {
            router.replaceScreen(Screens.TELEMATICS.createHistoryList());
        }
    }

    public void openFilter() {
        router.navigateTo(Screens.TELEMATICS.createHistoryFilter());
    }

    public void onConnectingWithDevice() {
        router.replaceScreen(Screens.TELEMATICS.KEY_CONNECTING_WITH_DEVICE);
    }

    public void onDeviceConnected() {
        router.replaceScreen(Screens.TELEMATICS.createHistoryList());
    }

}
