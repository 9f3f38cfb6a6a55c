/*
 * Maps the service flow's screen keys to fragments shown in the activity's content container. The
 * add-vehicle key is the one exception: it is turned into an Intent that starts the car-adding
 * screen instead of a fragment.
 */
package com.ralvadex.dm.lib.features.services.routing;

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

import javax.inject.Inject;

public class BaseServiceNavigator extends BaseNavigator {
    @Inject
    protected BaseServiceNavigator(BaseActivity activity) {
        // Fragments for the keys registered below are placed in the R.id.content container of the
        // injected activity.
        super(activity, R.id.content);
        addFragment(ServiceScreens.KEY_DEALER, SelectDealerFragment::new);
        addFragment(ServiceScreens.KEY_VEHICLES, SelectUserVehicleFragment::new);
        addFragment(ServiceScreens.KEY_SUCCESS, ServiceRequestResultFragment::new);
        addFragment(ServiceScreens.KEY_LOADING, LoadingFragment::new);
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        // A switch on a String throws NullPointerException when screenKey is null, so callers must
        // always pass a key.
        switch (screenKey) {
            case ServiceScreens.KEY_ADD_VEHICLE:
                // The Intent comes from CarScreens; any other key falls through to the base
                // navigator's own Intent handling.
                return CarScreens.startCarAddingByVin(context, true);
            default:
                return super.createActivityIntent(context, screenKey, data);
        }
    }
}
