/*
 * Activity scope of the driving efficiency screens. One DrivingEfficiencyNavigator instance is
 * shared by everything injected in it, on top of what ActivityModule binds.
 */
package com.ralvadex.dm.lib.features.statistic.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator;

public class DrivingEfficiencyModule extends ActivityModule {

    public DrivingEfficiencyModule(BaseActivity activity) {
        super(activity);
        bind(DrivingEfficiencyNavigator.class).singletonInScope();
    }
}
