/*
 * Navigator on the R.id.container view with no screen mappings; its protected constructor limits
 * creation to subclasses and this package.
 */
package com.ralvadex.dm.lib.features.auth.ui.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;

public class PinCheckNavigator extends BaseNavigator {

    protected PinCheckNavigator(BaseActivity activity) {
        super(activity, R.id.container);
    }
}
