package com.ralvadex.dm.lib.features.statistic;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ScoreChartValue;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Score rounding, score colours, period headers and the seven-day chart of the driving efficiency
 * screens and the dashboard card.
 */
public class DrivingEfficiencyUtils {

    private DrivingEfficiencyUtils() {
    }

    /**
     * Rounds a score to one decimal place, e.g. 82.46 to 82.5.
     */
    public static Float roundScore(float score) {
        return Math.round(score * 10f) / 10f;
    }

    /**
     * Colour of a score by its rank: 1 is poor, 2 is fair, 3 and above is good; 0 (no rank) keeps
     * the neutral chart colour.
     */
    @ColorRes
    public static int getScoreColorRes(int rank) {
        if (rank <= 0) return R.color.other_charts;
        if (rank == 1) return R.color.charts_alert;
        if (rank == 2) return R.color.charts_warning;
        return R.color.charts_success;
    }

    public static String getStatHeader(Context context, ZonedDateTime start, ZonedDateTime end) {
        return context.getString(R.string.period, DateFormatUtils.getDate(start), DateFormatUtils.getDate(end));
    }

    /**
     * The start of the day six days before today, so that with today it spans seven days.
     */
    public static ZonedDateTime getSevenDaysAgo() {
        return ZonedDateTime.now().minusDays(6).toLocalDate().atStartOfDay(ZoneId.systemDefault());
    }

    /**
     * One value a day for the seven days from startDay: the value the backend gave for that day,
     * or a zero score where it gave none.
     */
    public static List<ScoreChartValue> prepareChartScore(@NonNull ZonedDateTime startDay, @Nullable List<ScoreChartValue> values) {
        List<ScoreChartValue> result = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ZonedDateTime day = startDay.plusDays(i);
            ScoreChartValue found = null;
            if (values != null) {
                for (ScoreChartValue value : values) {
                    if (value.getDate() != null && value.getDate().toLocalDate().equals(day.toLocalDate())) {
                        found = value;
                    }
                }
            }
            if (found == null || found.getScore() == null) {
                found = new ScoreChartValue();
                found.setDate(day);
                found.setScore(0.0);
            }
            result.add(found);
        }
        return result;
    }
}
