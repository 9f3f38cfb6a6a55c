/*
 * Navigator that places car-feature fragments into the injected activity's R.id.content container.
 * It maps each screen key to a supplier, so a fragment is only constructed when that supplier is
 * called.
 */
package com.ralvadex.dm.lib.features.cars.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment;
import com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment;

import javax.inject.Inject;

public class CarsNavigator extends BaseNavigator {
    @Inject
    public CarsNavigator(BaseActivity activity) {
        super(activity, R.id.content);

        addFragment(CarScreens.KEY_MY_CARS_CONTENT, () -> new VehiclesListFragment());
        addFragment(CarScreens.KEY_ADD_USER, () -> new AddGuestFragment());
    }
}
