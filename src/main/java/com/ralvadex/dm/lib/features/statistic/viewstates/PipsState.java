package com.ralvadex.dm.lib.features.statistic.viewstates;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.StatisticsBase;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.MeasurementSystem;
import com.ralvadex.dm.lib.features.telematics.TelematicsUtils;

import org.threeten.bp.Duration;

/**
 * The three kinds of penalty points of a period: harsh accelerations, harsh brakings and time
 * over the speed limit, each against the most the period allows.
 */
public class PipsState {

    public final String acceleration;
    public final int accelerationProgress;
    public final int accelerationMax;

    public final String deceleration;
    public final int decelerationProgress;
    public final int decelerationMax;

    public final String overSpeeding;
    public final int overSpeedingProgress;
    public final ObservableField<String> overSpeedingTitle = new ObservableField<>();

    public PipsState(Context context, StatisticsBase statistics, MeasurementSystem measurementSystem) {
        accelerationProgress = value(statistics.getAccelerationCount());
        accelerationMax = value(statistics.getAccelerationCountMax());
        acceleration = context.getString(R.string.driving_efficiency_pips_count, accelerationProgress, accelerationMax);

        decelerationProgress = value(statistics.getDecelerationCount());
        decelerationMax = value(statistics.getDecelerationCountMax());
        deceleration = context.getString(R.string.driving_efficiency_pips_count, decelerationProgress, decelerationMax);

        int speedingSeconds = value(statistics.getSpeedingTimeSeconds());
        int speedingMaxSeconds = value(statistics.getSpeedingTimeMaxSeconds());
        // The bar is a share of the allowed time in percent, so that long periods fit the bar.
        overSpeedingProgress = speedingMaxSeconds > 0 ? Math.min(100, speedingSeconds * 100 / speedingMaxSeconds) : 0;
        overSpeeding = TelematicsUtils.getDurationString(context, Duration.ofSeconds(speedingSeconds));
        overSpeedingTitle.set(context.getString(measurementSystem == MeasurementSystem.Imperial
                ? R.string.driving_efficiency_over_speeding_imperial
                : R.string.driving_efficiency_over_speeding_metric));
    }

    private static int value(Integer count) {
        return count != null ? count : 0;
    }
}
