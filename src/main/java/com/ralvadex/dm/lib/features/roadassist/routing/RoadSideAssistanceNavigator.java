/*
 * Sets up navigation for the roadside assistance feature. The constructor registers one activity
 * and six fragment factories on BaseNavigator under string keys, with fragments placed into the
 * R.id.content container of the injected activity. Callers navigate by these keys, so a key used
 * elsewhere must match these strings exactly.
 */
package com.ralvadex.dm.lib.features.roadassist.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity;
import com.ralvadex.dm.lib.features.roadassist.fragments.ConnectingFragment;
import com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapFragment;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment;

import javax.inject.Inject;

public class RoadSideAssistanceNavigator extends BaseNavigator {

    @Inject
    RoadSideAssistanceNavigator(BaseActivity activity) {
        super(activity, R.id.content);

        addActivity("KEY_RSA_REQUEST_SENT", RequestSentActivity.class);

        // Constructor references are registered instead of instances, so a fragment can be built
        // fresh whenever its key is requested.
        addFragment("KEY_RSA_MAP_LIST", MapListFragment::new);
        addFragment("KEY_RSA_MAP", MapFragment::new);
        addFragment("KEY_RSA_LIST", ListFragment::new);
        addFragment("KEY_RSA_CONNECTING", ConnectingFragment::new);
        addFragment("KEY_RSA_MEMBERSHIP_EXPIRED", MembershipStateNotificationFragment::new);
        addFragment("KEY_RSA_PROVE_OF_OWNERSHIP", ProofOfOwnershipNotificationFragment::new);
    }
}
