/*
 * Maps the screen keys of the maintenance flow to fragment suppliers for the R.id.content
 * container and sends one key to another activity instead. The constructor registers every
 * supplier with BaseNavigator. createActivityIntent turns KEY_ADD_VEHICLE into the
 * car-adding-by-VIN intent, and every other key falls back to the base behaviour.
 */
package com.ralvadex.dm.lib.features.maintenance.routing;

import android.content.Context;
import android.content.Intent;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.LoadingFragment;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment;

import javax.inject.Inject;

public class MaintenanceNavigator extends BaseNavigator {

    @Inject
    public MaintenanceNavigator(BaseActivity activity) {
        super(activity, R.id.content);
        // Each entry stores a supplier rather than an instance, so a fresh fragment can be built
        // each time the key is opened. The keys mix string literals with MaintenanceScreens
        // constants, and they match only if they equal the strings callers route with.
        addFragment("KEY_DEALER", () -> new SelectDealerFragment());
        addFragment(MaintenanceScreens.KEY_EMPLOYEE, () -> new SelectEmployeeFragment());
        addFragment("KEY_DETAILS", () -> new MaintenanceDetailsFragment());
        addFragment("KEY_VEHICLES", () -> new SelectUserVehicleFragment());
        addFragment(MaintenanceScreens.KEY_TIME, () -> new SelectServiceTimeFragment());
        addFragment(MaintenanceScreens.KEY_TYPE, () -> new MaintenanceTypeFragment());
        // KEY_RESULT and KEY_VIEW_REQUEST both build a MaintenanceEnrollFragment, so the two keys
        // show the same fragment class.
        addFragment("KEY_RESULT", () -> new MaintenanceEnrollFragment());
        addFragment("KEY_VIEW_REQUEST", () -> new MaintenanceEnrollFragment());
        addFragment("KEY_SUCCESS", () -> new ServiceRequestResultFragment());
        addFragment("KEY_LOADING", () -> new LoadingFragment());
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        switch (screenKey) {
            // Only this key is handled here. It always passes true to startCarAddingByVin and
            // ignores the data argument.
            case "KEY_ADD_VEHICLE":
                return CarScreens.startCarAddingByVin(context, true);
            default:
                return super.createActivityIntent(context, screenKey, data);
        }
    }
}
