/*
 * Navigator for the agreement screens that places fragments into the R.id.content container of the
 * given activity. It registers the privacy policy list fragment under KEY_PRIVACY_POLICIES_LIST.
 */
package com.ralvadex.dm.lib.features.agreement.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment;

import javax.inject.Inject;

public class PrivacyPolicyNavigator extends BaseNavigator {

    @Inject
    protected PrivacyPolicyNavigator(BaseActivity baseActivity) {
        super(baseActivity, R.id.content);
        // A constructor reference is registered rather than an instance, so the fragment is
        // created only when that key is navigated to.
        addFragment(Screens.EULA.KEY_PRIVACY_POLICIES_LIST, PrivacyPolicyListFragment::new);
    }
}
