/*
 * Navigator for the membership flow, built through dependency injection with the hosting
 * BaseActivity. Its constructor hands BaseActivity and the R.id.content container id to
 * BaseNavigator, then registers seven membership screens by pairing each key from
 * Screens.MEMBERSHIP with a constructor reference for its fragment. Plans, plans failure, payment
 * process, payment success, payment failure, state notification and details status are the screens
 * registered. A key that is not registered here gets no fragment from this navigator, so adding a
 * membership screen means adding both a key and an addFragment line.
 */
package com.ralvadex.dm.lib.features.membership.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipDetailsFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentProcessFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentSuccessFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFailFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;

import javax.inject.Inject;

public class MembershipNavigator extends BaseNavigator {
    @Inject
    protected MembershipNavigator(BaseActivity activity) {
        // The super call must come first, so the activity and container id are in place before any
        // screen is registered.
        super(activity, R.id.content);

        // Method references are passed rather than instances, so no fragment is built at
        // registration time.
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PLANS, MembershipPlansFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PLANS_FAIL, MembershipPlansFailFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PAYMENT_PROCESS, MembershipPaymentProcessFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PAYMENT_SUCCESS, MembershipPaymentSuccessFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PAYMENT_FAIL, MembershipPaymentFailFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_STATE_NOTIFICATION, MembershipStateNotificationFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_DETAILS_STATUS, MembershipDetailsFragment::new);
    }
}
