/*
 * Registers the screens the dashboard flow can show, mapping each screen key to a fragment
 * constructor so that BaseNavigator can create the matching fragment when a key is routed to. Four
 * keys are registered, covering the dashboard, device connection, proof-of-ownership notice and
 * membership state notice.
 */
package com.ralvadex.dm.lib.features.dashboard.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment;

import javax.inject.Inject;

public class DashboardNavigator extends BaseNavigator {
    @Inject
    public DashboardNavigator(BaseActivity activity) {
        // Fragments are placed into the view with id content inside the given activity.
        super(activity, R.id.content);

        // Constructor references are passed rather than fragment instances, leaving when and how
        // often to construct to BaseNavigator.
        addFragment(Screens.DASHBOARD.KEY_DASHBOARD, DashboardFragment::new);
        addFragment(Screens.TELEMATICS.KEY_CONNECTING_WITH_DEVICE, ConnectingWithDeviceFragment::new);
        addFragment(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION, ProofOfOwnershipNotificationFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_STATE_NOTIFICATION, MembershipStateNotificationFragment::new);

    }
}
