/*
 * Routes the spare-parts flow by registering a fragment constructor under each screen key, all
 * shown in the R.id.content container. The one activity-backed key is turned into an intent here,
 * and every other key is left to BaseNavigator.
 */
package com.ralvadex.dm.lib.features.spareparts.routing;

import android.content.Context;
import android.content.Intent;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.LoadingFragment;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment;

import javax.inject.Inject;

public class SparePartsNavigator extends BaseNavigator {

    @Inject
    public SparePartsNavigator(BaseActivity activity) {
        super(activity, R.id.content);
        addFragment("KEY_DEALER", SelectDealerFragment::new);
        addFragment("KEY_DETAILS", SparePartsDetailsFragment::new);
        addFragment("KEY_VEHICLES", SelectUserVehicleFragment::new);
        // KEY_VIEW_REQUEST and KEY_RESULT both map to SparePartsResultFragment, so either key
        // produces the same fragment type.
        addFragment("KEY_VIEW_REQUEST", SparePartsResultFragment::new);
        addFragment("KEY_RESULT", SparePartsResultFragment::new);
        addFragment("KEY_SUCCESS", ServiceRequestResultFragment::new);
        addFragment("KEY_LOADING", LoadingFragment::new);
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        switch (screenKey) {
            // Adding a vehicle starts the car flow by VIN; the true argument is passed through to
            // CarScreens unchanged.
            case "KEY_ADD_VEHICLE":
                return CarScreens.startCarAddingByVin(context, true);

        }
        // Any key not matched above falls back to the base navigator's handling.
        return super.createActivityIntent(context, screenKey, data);
    }

}
