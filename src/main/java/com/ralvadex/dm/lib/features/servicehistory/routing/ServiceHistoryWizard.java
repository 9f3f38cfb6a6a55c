/*
 * Turns service history actions into router calls carrying the screen keys and bundle arguments
 * each screen reads. start chooses the first screen from the vehicle's VIN. The VIN, list and ban
 * screens replace the current screen. The item detail and the period filter are pushed on top with
 * navigateTo, so back returns to the list.
 */
package com.ralvadex.dm.lib.features.servicehistory.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.ServiceHistoryItemBase;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

/**
 * Routes the service history screens of one vehicle: VIN input, list, ban, item detail and the
 * period filter. The screen keys are those ServiceHistoryNavigator registers.
 */
public class ServiceHistoryWizard {

    /**
     * Shared key for the vehicle argument; ServiceHistoryScreens and ServiceHistoryActivity use it
     * too.
     */
    public static final String BUNDLE_VEHICLE = "BUNDLE_VEHICLE";

    private final MainRouter router;

    @Inject
    public ServiceHistoryWizard(MainRouter router) {
        this.router = router;
    }

    /**
     * A vehicle without a VIN is asked for one first.
     */
    public void start(UserVehicle vehicle) {
        // A null VIN and an empty VIN both send the user to the VIN input screen.
        if (vehicle.getVin() == null || vehicle.getVin().isEmpty()) {
            router.replaceScreen(new ScreenStruct("KEY_SERVICE_HISTORY_VIN", vehicleBundle(vehicle)));
        } else {
            openServiceHistoryList(vehicle);
        }
    }

    public void openServiceHistoryList(UserVehicle vehicle) {
        router.replaceScreen(new ScreenStruct("SERVICE_HISTORY_LIST", vehicleBundle(vehicle)));
    }

    /**
     * The lock time travels as an int argument, and the ban screen replaces the current screen
     * rather than stacking on it.
     */
    public void openServiceHistoryBan(int lockTime) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDEL_BAN_TIME", lockTime);
        router.replaceScreen(new ScreenStruct("SERVICE_HISTORY_BAN", bundle));
    }

    /**
     * The detail bundle carries both the vehicle and the chosen item, so the detail screen can
     * read either.
     */
    public void openServiceHistoryItemDetail(UserVehicle vehicle, ServiceHistoryItemBase item) {
        Bundle bundle = vehicleBundle(vehicle);
        bundle.putSerializable("SERVICE_HISTORY_ITEM_BASE", item);
        router.navigateTo(new ScreenStruct("SERVICE_HISTORY_DETAILS", bundle));
    }

    public void openServiceHistoryFilter() {
        // Only the key is passed, with no arguments.
        router.navigateTo("KEY_SERVICE_HISTORY_CHOOSE_PERIOD");
    }

    private Bundle vehicleBundle(UserVehicle vehicle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_VEHICLE, vehicle);
        return bundle;
    }
}
