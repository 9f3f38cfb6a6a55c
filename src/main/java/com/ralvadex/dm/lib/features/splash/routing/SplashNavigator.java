/*
 * Registers the three splash screen keys against fragment constructors, with R.id.content in the
 * given activity as the container. Router calls such as replaceScreen with these keys are shown
 * here as the matching fragments.
 */
package com.ralvadex.dm.lib.features.splash.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment;
import com.ralvadex.dm.lib.features.splash.fragments.SplashFragment;
import com.ralvadex.dm.lib.features.splash.fragments.UnsupportedCustomerFragment;

import javax.inject.Inject;

import static com.ralvadex.dm.lib.features.splash.routing.SplashScreens.KEY_EXPIRED_API_VERSION;
import static com.ralvadex.dm.lib.features.splash.routing.SplashScreens.KEY_SPLASH;
import static com.ralvadex.dm.lib.features.splash.routing.SplashScreens.KEY_UNSUPPORTED_CUSTOMER;

public class SplashNavigator extends BaseNavigator {

    @Inject
    public SplashNavigator(BaseActivity activity) {
        super(activity, R.id.content);
        // The keys must match the SplashScreens strings exactly. Each constructor reference lets a
        // new fragment be built whenever its key is routed.
        addFragment(KEY_SPLASH, SplashFragment::new);
        addFragment(KEY_UNSUPPORTED_CUSTOMER, UnsupportedCustomerFragment::new);
        addFragment(KEY_EXPIRED_API_VERSION, ExpiredApiVersionFragment::new);
    }

}
