/*
 * Sets up navigation for the driving-efficiency screens. The constructor passes the injected
 * activity and the R.id.content container id to BaseNavigator. It then uses addFragment to map
 * each weekly, daily and route key in Screens.DRIVING_EFFICIENCY to the constructor reference of
 * the matching fragment class.
 */
package com.ralvadex.dm.lib.features.statistic.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment;
import com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment;
import com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment;

import javax.inject.Inject;

public class DrivingEfficiencyNavigator extends BaseNavigator {

    @Inject
    protected DrivingEfficiencyNavigator(BaseActivity activity) {
        super(activity, R.id.content);

        addFragment(Screens.DRIVING_EFFICIENCY.KEY_DRIVING_EFFICIENCY_WEEKLY, WeeklyDrivingEfficiencyFragment::new);

        addFragment(Screens.DRIVING_EFFICIENCY.KEY_DRIVING_EFFICIENCY_DAILY, DailyDrivingEfficiencyFragment::new);

        addFragment(Screens.DRIVING_EFFICIENCY.KEY_DRIVING_EFFICIENCY_ROUTE, RouteDrivingEfficiencyFragment::new);
    }
}
