/*
 * Holds the keys, bundle names and request code of the proof-of-ownership flow as instance fields.
 * It builds ScreenStruct values for the notification and process screens, each carrying the
 * vehicle as a serializable plus one boolean flag.
 */
package com.ralvadex.dm.lib.features.proofownership.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

/**
 * Screen keys and builders of the proof-of-ownership flow, read through Screens.PROOF_OF_OWNERSHIP.
 */
public class ProofOfOwnershipScreens {

    /**
     * The code getRequestCode returns, used to match the flow's result when it comes back.
     */
    public final int REQUEST_CODE_PROOF_OF_OWNERSHIP = 4352;

    public final String KEY_PROOF_OF_OWNERSHIP = "KEY_PROOF_OF_OWNERSHIP";
    public final String KEY_PROOF_OF_OWNERSHIP_INFO = "KEY_PROOF_OF_OWNERSHIP_INFO";
    public final String KEY_PROOF_OF_OWNERSHIP_NOTIFICATION = "KEY_PROOF_OF_OWNERSHIP_NOTIFICATION";
    public final String KEY_POO_READINESS = "KEY_POO_READINESS";
    public final String KEY_POO_NOTIFICATION = "KEY_POO_NOTIFICATION";

    /**
     * Bundle keys shared by the builders below and by readers of the extras.
     * ProofOfOwnershipActivity, for example, reads the vehicle and the car-connection flag under
     * these keys.
     */
    public final String BUNDLE_VEHICLE = "BUNDLE_VEHICLE";
    public final String BUNDLE_POO_SUCCESS = "BUNDLE_POO_SUCCESS";
    public final String BUNDLE_FROM_MAIN_SCREEN = "BUNDLE_FROM_MAIN_SCREEN";
    public final String BUNDLE_FROM_CAR_CONNECTION = "BUNDLE_FROM_CAR_CONNECTION";
    public final String BUNDLE_FORCE_NOTIFICATION = "BUNDLE_FORCE_NOTIFICATION";

    public int getRequestCode() {
        return REQUEST_CODE_PROOF_OF_OWNERSHIP;
    }

    /**
     * The one-argument form passes false for fromMainScreen.
     */
    public ScreenStruct openProofsNotificationScreen(UserVehicle vehicle) {
        return openProofsNotificationScreen(vehicle, false);
    }

    /**
     * fromMainScreen: the notification was opened by the start screen rather than by the user.
     */
    public ScreenStruct openProofsNotificationScreen(UserVehicle vehicle, boolean fromMainScreen) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        bundle.putBoolean(BUNDLE_FROM_MAIN_SCREEN, fromMainScreen);
        return new ScreenStruct(KEY_PROOF_OF_OWNERSHIP_NOTIFICATION, bundle);
    }

    /**
     * The flag is stored under BUNDLE_FROM_CAR_CONNECTION, the key ProofOfOwnershipActivity reads
     * from its extras.
     */
    public ScreenStruct openProofsProcessScreen(UserVehicle vehicle, boolean fromCarConnection) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        bundle.putBoolean(BUNDLE_FROM_CAR_CONNECTION, fromCarConnection);
        return new ScreenStruct(KEY_PROOF_OF_OWNERSHIP, bundle);
    }
}
