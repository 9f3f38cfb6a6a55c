/*
 * Registers the insurance flow's fragment factories under navigation keys with the base service
 * navigator, for the activity it is injected with.
 */
package com.ralvadex.dm.lib.features.insurance.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment;
import com.ralvadex.dm.lib.features.services.routing.BaseServiceNavigator;

import javax.inject.Inject;

public class InsuranceNavigator extends BaseServiceNavigator {

    @Inject
    InsuranceNavigator(BaseActivity activity) {
        super(activity);
        addFragment("KEY_DETAILS", InsuranceDetailsFragment::new);
        addFragment("KEY_VIEW_REQUEST", InsuranceInfoFragment::new);
        // The view-request and result keys both map to InsuranceInfoFragment, so each of these
        // screens gets a new instance of the same fragment class.
        addFragment("KEY_RESULT", InsuranceInfoFragment::new);
    }
}
