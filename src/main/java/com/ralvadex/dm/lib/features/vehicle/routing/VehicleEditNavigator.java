/*
 * Navigator for the vehicle-edit flow: it hands the activity and its root content view id to
 * BaseNavigator, then registers three screen keys, each paired with the constructor of its
 * fragment.
 */
package com.ralvadex.dm.lib.features.vehicle.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment;

import javax.inject.Inject;

public class VehicleEditNavigator extends BaseNavigator {

    /**
     * Protected, so instances come from injection or from code in this package, such as its
     * factory.
     */
    @Inject
    protected VehicleEditNavigator(BaseActivity activity) {
        super(activity, android.R.id.content);

        // Constructor references are registered instead of instances, so BaseNavigator decides
        // when each fragment is created.
        addFragment(Screens.VEHICLE_EDIT.SCREEN_BRAND_SELECT, BrandSelectFragment::new);
        addFragment(Screens.VEHICLE_EDIT.SCREEN_MODEL_SELECT, ModelSelectFragment::new);
        addFragment(Screens.VEHICLE_EDIT.SCREEN_VEHICLE_SAVE, VehicleEditFragment::new);
    }

}
