/*
 * Holds the score and text for the dashboard driving efficiency tile. One constructor fills "..."
 * placeholders and a loading header and sets isLoading. The other formats a DeviceStatistics
 * record through DrivingEfficiencyUtils, ValuesFormatter and TelematicsUtils. In both cases
 * getDetailScreen opens the driving efficiency screen.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import com.melvitec.sdk.model.DeviceStatistics;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsUtils;

import java.util.Locale;

import org.threeten.bp.Duration;

public class DashboardDrivingEfficiencyState extends DashboardViewState {

    /**
     * score and scoreColor stay 0 while loading, because only the statistics constructor sets
     * them.
     */
    public   float score = 0;

    public   int scoreColor;

    /**
     * badge / report description
     */
    public   String scoreDesc;

    /**
     * Week header
     */
    public   String week;

    /**
     * mileage
     */
    public   String mileage;

    /**
     * driving trips duration
     */
    public   String duration;

    /**
     * pips
     */
    public   String pips;

    /**
     * fuel
     */
    public   String fuel;

    /**
     * loading defaults
     */
    public DashboardDrivingEfficiencyState(Context context) {
        super(context);

        week = context.getString(R.string.dashboard_loading);
        mileage = "...";
        duration = "...";
        pips = "...";
        fuel = "...";

        isLoading = true;
    }

    /**
     * statistics case
     */
    public DashboardDrivingEfficiencyState(Context context, ValuesFormatter valuesFormatter, DeviceStatistics statistics) {
        super(context);

        Integer rank = statistics.getRank() != null ? statistics.getRank().intValue() : 0;

        this.score = DrivingEfficiencyUtils.roundScore(statistics.getScore().floatValue()).floatValue();
        this.scoreColor = DrivingEfficiencyUtils.getScoreColorRes(rank);
        this.scoreDesc = statistics.getMotivationalMessage().getTitle();
        this.week = DrivingEfficiencyUtils.getStatHeader(context, statistics.getStartDate(), statistics.getEndDate());
        this.mileage = valuesFormatter.formatDistanceInKm(statistics.getMileage());
        // Driving seconds are truncated to int before the Duration is built, and every "." is
        // removed from the string TelematicsUtils returns.
        this.duration = TelematicsUtils.getDurationString(context, Duration.ofSeconds(statistics.getDrivingTimeSeconds().intValue())).replace(".", "");
        // The pips count goes through NumberUtils.getInteger and is then placed into the
        // driving_efficiency_pips pattern using the default locale.
        this.pips = String.format(Locale.getDefault(), context.getString(R.string.driving_efficiency_pips), NumberUtils.getInteger(statistics.getPips().intValue()));
        // Fuel has no source here, so the statistics case shows it as N/A.
        this.fuel = "N/A";

        isLoading = false;
    }

    @Override
    public ScreenStruct getDetailScreen() {
        return Screens.DASHBOARD.createDrivingEfficiency();
    }

}
