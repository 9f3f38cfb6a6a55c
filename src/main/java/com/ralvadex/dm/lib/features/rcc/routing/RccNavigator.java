/*
 * Maps the four screen keys of the remote car control flow to fragment constructors, which are
 * shown in the activity's R.id.content container. These keys are the same strings that RccWizard
 * passes to replaceScreen, so renaming a key here needs the same change there.
 */
package com.ralvadex.dm.lib.features.rcc.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment;

import javax.inject.Inject;

public class RccNavigator extends BaseNavigator {

    /**
     * Built anew for each injection, using the BaseActivity taken from the injection scope.
     */
    @Inject
    public RccNavigator(BaseActivity activity) {
        super(activity, R.id.content);

        addFragment("KEY_RCC_FRAGMENT", RccFragment::new);
        addFragment("KEY_POO_NOTIFICATION", ProofOfOwnershipNotificationFragment::new);
        addFragment("KEY_MEMBERSHIP_STATE_NOTIFICATION", MembershipStateNotificationFragment::new);
        addFragment("KEY_CONNECTING_WITH_DEVICE", ConnectingWithDeviceFragment::new);
    }
}
