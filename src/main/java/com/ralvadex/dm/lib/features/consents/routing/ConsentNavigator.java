/*
 * Navigates the consent screen: fragments go into the activity's content container, and the
 * consents fragment is registered, through its constructor reference, under the key that
 * ExplicitConsentActivity opens.
 */
package com.ralvadex.dm.lib.features.consents.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.consents.fragments.ExplicitConsentFragment;

import javax.inject.Inject;

public class ConsentNavigator extends BaseNavigator {

    @Inject
    ConsentNavigator(BaseActivity activity) {
        super(activity, R.id.content);
        addFragment("KEY_CONSENTS_CONTENT", ExplicitConsentFragment::new);
    }

}
