/*
 * Maps test-drive screen keys to the fragments shown in the activity's content container. Most
 * screens are registered up front in the base navigator as fragment constructors. The car-details
 * screen is built in createFragment instead, because it needs the passed data as arguments. Any
 * key not handled there falls through to the base navigator's own lookup.
 */
package com.ralvadex.dm.lib.features.testdrive.routing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.LoadingFragment;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment;
import com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment;

import javax.inject.Inject;

public class TestDriveNavigator extends BaseNavigator {
    @Inject
    public TestDriveNavigator(BaseActivity activity) {
        // Fragments are placed into the view with id content inside the given activity.
        super(activity, R.id.content);

        this.addFragment(TestDriveScreens.KEY_BRAND, SelectBrandFragment::new);
        this.addFragment(TestDriveScreens.KEY_CARS, SelectTestDriveCarFragment::new);
        this.addFragment("KEY_DEALER", SelectDealerFragment::new);
        this.addFragment(TestDriveScreens.KEY_TIME, SelectServiceTimeFragment::new);
        this.addFragment("KEY_RESULT", TestDriveEnrollFragment::new);
        // KEY_RESULT and KEY_VIEW_REQUEST both map to TestDriveEnrollFragment, so the two keys
        // show the same fragment class.
        this.addFragment("KEY_VIEW_REQUEST", TestDriveEnrollFragment::new);
        this.addFragment("KEY_SUCCESS", ServiceRequestResultFragment::new);
        this.addFragment("KEY_LOADING", LoadingFragment::new);
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        switch (screenKey) {
            case TestDriveScreens.KEY_CAR_DETAILS:
                // For this key the data must be a Bundle or null. Any other type fails the cast
                // with a ClassCastException.
                return new CatalogVehicleInfoFragment().withArguments((Bundle) data);
        }

        return super.createFragment(screenKey, data);
    }
}
