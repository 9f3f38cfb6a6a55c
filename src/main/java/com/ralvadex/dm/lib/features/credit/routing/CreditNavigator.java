/*
 * Maps the credit flow's screen keys to fragment constructors and shows them in the activity's
 * R.id.content container through BaseNavigator. Most keys resolve through the table filled in the
 * constructor. The car-details key is not in that table and is handled by the createFragment
 * override instead, which passes the navigation data to the catalog vehicle fragment as its
 * arguments.
 */
package com.ralvadex.dm.lib.features.credit.routing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment;
import com.ralvadex.dm.lib.commons.fragments.LoadingFragment;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment;
import com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment;
import com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment;
import com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment;

import javax.inject.Inject;

public class CreditNavigator extends BaseNavigator {
    @Inject
    public CreditNavigator(BaseActivity activity) {
        super(activity, R.id.content);

        addFragment(CreditScreens.KEY_BRAND, SelectBrandFragment::new);
        addFragment(CreditScreens.KEY_CARS, SelectTestDriveCarFragment::new);
        addFragment("KEY_DEALER", SelectDealerFragment::new);
        addFragment("KEY_DETAILS", CreditDetailsFragment::new);
        addFragment(CreditScreens.KEY_DETAILS_PAYMENT, EditAndSaveFragment::new);
        // KEY_RESULT and KEY_VIEW_REQUEST both map to CreditResultFragment, so one fragment class
        // serves both keys.
        addFragment("KEY_RESULT", CreditResultFragment::new);
        addFragment("KEY_VIEW_REQUEST", CreditResultFragment::new);
        addFragment("KEY_SUCCESS", ServiceRequestResultFragment::new);
        addFragment("KEY_LOADING", LoadingFragment::new);

    }

    @Override
    protected Fragment createFragment(String key, Object data) {
        // Checked before the base lookup because KEY_CAR_DETAILS has no entry in the table above.
        if (key.equals(CreditScreens.KEY_CAR_DETAILS)) {
            // For this key the data must be a Bundle or null; any other type throws
            // ClassCastException at the cast.
            return new CatalogVehicleInfoFragment().withArguments((Bundle) data);
        } else {
            // Every other key falls back to the base lookup among the fragments registered in the
            // constructor.
            return super.createFragment(key, data);
        }
    }
}
