/*
 * Holds the dashboard screen keys and builds ScreenStruct descriptors for them. createDashboard
 * targets the flow key rather than KEY_DASHBOARD, and only createMap attaches an argument Bundle,
 * which is empty.
 */
package com.ralvadex.dm.lib.features.dashboard.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class DashboardScreens {

    /**
     * The keys are instance fields, not static ones, so an instance of this class is needed to
     * read them.
     */
    public final String KEY_DASHBOARD_FLOW = "KEY_DASHBOARD_FLOW";

    public final String KEY_DASHBOARD = "KEY_DASHBOARD";
    public final String KEY_DRIVING_EFFICIENCY = "KEY_DRIVING_EFFICIENCY";
    public final String KEY_MAP = "KEY_MAP";

    public ScreenStruct createDrivingEfficiency() {
        return new ScreenStruct(KEY_DRIVING_EFFICIENCY);
    }

    public ScreenStruct createMap() {
        return new ScreenStruct(KEY_MAP, new Bundle());
    }

    public ScreenStruct createDashboard() {
        return new ScreenStruct(KEY_DASHBOARD_FLOW);
    }
}
