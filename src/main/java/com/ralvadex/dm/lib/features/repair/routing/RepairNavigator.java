/*
 * Routes the repair flow by mapping screen keys to fragment factories shown in the activity's
 * R.id.content container. Most keys build a new fragment through a constructor reference.
 * KEY_ADD_VEHICLE instead opens the VIN-based car-adding activity, and every other activity key
 * goes to the base navigator.
 */
package com.ralvadex.dm.lib.features.repair.routing;

import android.content.Context;
import android.content.Intent;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.LoadingFragment;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment;
import com.ralvadex.dm.lib.features.repair.fragments.RepairEnrollFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment;

import javax.inject.Inject;

public class RepairNavigator extends BaseNavigator {

    /**
     * Dagger injects the hosting activity, and all fragments registered here are placed into its
     * R.id.content view.
     */
    @Inject
    public RepairNavigator(BaseActivity activity) {
        super(activity, R.id.content);
        addFragment("KEY_DEALER", SelectDealerFragment::new);
        addFragment("KEY_EMPLOYEE", SelectEmployeeFragment::new);
        // The keys are plain strings, so they must match exactly the ones used when navigating;
        // for example, RepairScreens uses the same "KEY_EMPLOYEE" and "KEY_TIME" text.
        addFragment("KEY_DETAILS", RepairDetailsFragment::new);
        addFragment("KEY_VEHICLES", SelectUserVehicleFragment::new);
        addFragment("KEY_TIME", SelectServiceTimeFragment::new);
        // Two keys map to the same fragment: checking a fresh request and viewing a stored one
        // share one screen, and the view model decides which mode applies.
        addFragment("KEY_RESULT", RepairEnrollFragment::new);
        addFragment("KEY_VIEW_REQUEST", RepairEnrollFragment::new);
        addFragment("KEY_SUCCESS", ServiceRequestResultFragment::new);
        addFragment("KEY_LOADING", LoadingFragment::new);
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        // A switch on a String throws NullPointerException if screenKey is null.
        switch (screenKey) {
            case "KEY_ADD_VEHICLE":
                // Ignores data and always passes true to the car-adding starter.
                return CarScreens.startCarAddingByVin(context, true);
            default:
                return super.createActivityIntent(context, screenKey, data);
        }
    }
}
