/*
 * Builds the navigator for the telematics feature, hosting fragments in the activity's
 * R.id.content container. It maps six screen keys to fragment constructors, including the
 * proof-of-ownership and membership notification screens that the telematics flow can switch to.
 */
package com.ralvadex.dm.lib.features.telematics.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryPeriodSelectFragment;

import javax.inject.Inject;

public class TelematicsNavigator extends BaseNavigator {

    @Inject
    protected TelematicsNavigator(BaseActivity activity) {
        super(activity, R.id.content);

        // Constructor references are passed rather than fragment instances, so no fragment is
        // created while the navigator itself is being built.
        addFragment(Screens.TELEMATICS.KEY_HISTORY_LIST, HistoryFragment::new);
        addFragment(Screens.TELEMATICS.KEY_HISTORY_FILTER, HistoryFilterFragment::new);
        addFragment(Screens.TELEMATICS.KEY_PERIOD_SELECT, HistoryPeriodSelectFragment::new);
        addFragment(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION, ProofOfOwnershipNotificationFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_STATE_NOTIFICATION, MembershipStateNotificationFragment::new);
        addFragment(Screens.TELEMATICS.KEY_CONNECTING_WITH_DEVICE, ConnectingWithDeviceFragment::new);
    }

}
