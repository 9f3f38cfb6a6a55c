/*
 * Maps the request-scan screen key to HealthRequestFragment in the activity's R.id.content
 * container; it registers only that key, and its createFragment override just delegates, so all
 * other routing behaviour comes from BaseNavigator.
 */
package com.ralvadex.dm.lib.features.health.routing;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.health.fragments.HealthRequestFragment;

import javax.inject.Inject;

public class HealthRequestNavigator extends BaseNavigator {

    @Inject
    public HealthRequestNavigator(BaseActivity activity) {
        super(activity, R.id.content);
        addFragment(Screens.HEALTH.KEY_HEALTH_REQUEST_SCAN, HealthRequestFragment::new);
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        return super.createFragment(screenKey, data);
    }
}
