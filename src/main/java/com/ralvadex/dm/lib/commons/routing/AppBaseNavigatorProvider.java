/*
 * Supplies a BaseNavigator bound to the given activity and to the R.id.content view id.
 */
package com.ralvadex.dm.lib.commons.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import javax.inject.Inject;

public class AppBaseNavigatorProvider {

    @Inject
    public AppBaseNavigatorProvider() {
    }

    /**
     * Each call returns a new navigator instance, and the anonymous subclass adds no members.
     */
    public BaseNavigator get(BaseActivity activity) {
        return new BaseNavigator(activity, R.id.content) {

        };
    }

}
