/*
 * Turns one period's statistics into display-ready values. Missing numbers fall back to defaults:
 * a score of 0 shown as a dash, a maximum of 100, rank 0 and zero seconds of driving. Text is
 * formatted with the default locale.
 */
package com.ralvadex.dm.lib.features.statistic.viewstates;

import android.content.Context;

import com.melvitec.sdk.model.StatisticsBase;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsUtils;

import java.util.Locale;

import org.threeten.bp.Duration;

/**
 * The score of a period with its change against the previous period, its mileage and its driving
 * time.
 */
public class AchievementsState {

    public final float score;
    public final float scoreMax;
    public final String scoreStr;
    public final int scoreColor;
    /**
     * Signed change against the previous period, e.g. "+3.5"; null when there is none.
     */
    public final String scoreDiff;
    public final String mileage;
    public final String duration;

    public AchievementsState(Context context, ValuesFormatter valuesFormatter, StatisticsBase statistics) {
        // A missing score becomes 0 for the gauge. scoreStr below still shows a dash instead of
        // "0.0".
        score = statistics.getScore() != null ? DrivingEfficiencyUtils.roundScore(statistics.getScore().floatValue()) : 0f;
        scoreMax = statistics.getScoreMax() != null ? statistics.getScoreMax().floatValue() : 100f;
        // One decimal in the default locale, so 87.3 reads "87.3" or "87,3" depending on the
        // locale's decimal mark.
        scoreStr = statistics.getScore() != null ? String.format(Locale.getDefault(), "%.1f", score) : "–";
        scoreColor = DrivingEfficiencyUtils.getScoreColorRes(statistics.getRank() != null ? statistics.getRank() : 0);
        if (statistics.getScore() != null && statistics.getPreviousPeriodScore() != null) {
            // The difference is taken from the already rounded score and rounded again. "%+.1f"
            // always prints a sign: a drop gives, for example, "-2.0", and no change gives "+0.0".
            // Both scores are needed, otherwise the field stays null.
            float diff = DrivingEfficiencyUtils.roundScore(score - statistics.getPreviousPeriodScore().floatValue());
            scoreDiff = String.format(Locale.getDefault(), "%+.1f", diff);
        } else {
            scoreDiff = null;
        }
        mileage = valuesFormatter.formatDistanceInKm(statistics.getMileage());
        // A missing driving time is treated as 0 seconds, so the duration text is still built.
        int seconds = statistics.getDrivingTimeSeconds() != null ? statistics.getDrivingTimeSeconds() : 0;
        duration = TelematicsUtils.getDurationString(context, Duration.ofSeconds(seconds));
    }
}
