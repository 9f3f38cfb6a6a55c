package com.ralvadex.dm.lib.features.statistic.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;

import org.threeten.bp.LocalDate;

/**
 * Screen keys of the driving efficiency screens and the arguments they take.
 */
public class DrivingEfficiencyScreens {

    public final String KEY_DRIVING_EFFICIENCY_WEEKLY = "KEY_DRIVING_EFFICIENCY_WEEKLY";
    public final String KEY_DRIVING_EFFICIENCY_DAILY = "KEY_DRIVING_EFFICIENCY_DAILY";
    public final String KEY_DRIVING_EFFICIENCY_ROUTE = "KEY_DRIVING_EFFICIENCY_ROUTE";

    public final String REF_ID = "REF_ID";
    public final String DATE = "DATE";

    /**
     * Opens the driving efficiency activity on the statistics of one route.
     */
    public ScreenStruct createDrivingEfficiencyScreen(String refId) {
        Bundle bundle = new Bundle();
        bundle.putString(REF_ID, refId);
        return new ScreenStruct(Screens.DASHBOARD.KEY_DRIVING_EFFICIENCY, bundle);
    }

    public ScreenStruct createWeeklyScreen() {
        return new ScreenStruct(KEY_DRIVING_EFFICIENCY_WEEKLY);
    }

    public ScreenStruct createRouteScreen(String refId) {
        Bundle bundle = new Bundle();
        bundle.putString(REF_ID, refId);
        return new ScreenStruct(KEY_DRIVING_EFFICIENCY_ROUTE, bundle);
    }

    /**
     * The statistics of one day, by the hour.
     */
    public ScreenStruct createHourlyScoreScreen(LocalDate date) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATE, date);
        return new ScreenStruct(KEY_DRIVING_EFFICIENCY_DAILY, bundle);
    }
}
