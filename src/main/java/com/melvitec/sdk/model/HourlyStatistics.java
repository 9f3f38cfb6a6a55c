/*
 * Holds statistics for one time interval: the score, mileage, driving and event figures from
 * StatisticsBase plus the interval's date, a speed chart and a motivational message. Gson fills
 * the fields from their SerializedName keys, and toString joins the inherited and own values into
 * one line.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Model class for Statistics entity
 */
public class HourlyStatistics extends StatisticsBase {
    /**
     * Gson ships no adapter for ThreeTenBP's ZonedDateTime, so how this value is parsed depends on
     * the Gson instance that reads the payload.
     */
    @SerializedName("date")
    @NonNull
    private ZonedDateTime date;

    /**
     * Stored as received; nothing here sorts the chart values or checks that the list is
     * non-empty.
     */
    @SerializedName("speedChart")
    @NonNull
    private List<SpeedChartValue> speedChart;

    @SerializedName("motivationalMessage")
    @NonNull
    private MotivationalMessage motivationalMessage;

    /**
     * Date of statistic interval
     *
     * @return date getter
     */
    @NonNull
    public ZonedDateTime getDate() {
        return date;
    }

    public void setDate(@NonNull ZonedDateTime date) {
        this.date = date;
    }

    /**
     * chart of speed and duration for statistic interval
     *
     * @return speeds getter
     */
    @NonNull
    public List<SpeedChartValue> getSpeedChart() {
        return speedChart;
    }

    public void setSpeedChart(@NonNull List<SpeedChartValue> speedChart) {
        this.speedChart = speedChart;
    }

    /**
     * Motivational message
     *
     * @return motivational message getter
     */
    @NonNull
    public MotivationalMessage getMotivationalMessage() {
        return motivationalMessage;
    }

    public void setMotivationalMessage(@NonNull MotivationalMessage motivationalMessage) {
        this.motivationalMessage = motivationalMessage;
    }

    /**
     * Inherited StatisticsBase values come first, then date, speedChart and motivationalMessage;
     * each is wrapped in single quotes, so a null score prints as score='null'.
     */
    @Override
    public String toString() {
        return "HourlyStatistics {"
                + "score='" + getScore() + '\''
                + ", mileage='" + getMileage() + '\''
                + ", drivingTimeSeconds='" + getDrivingTimeSeconds() + '\''
                + ", accelerationCount='" + getAccelerationCount() + '\''
                + ", accelerationCountMax='" + getAccelerationCountMax() + '\''
                + ", decelerationCount='" + getDecelerationCount() + '\''
                + ", decelerationCountMax='" + getDecelerationCountMax() + '\''
                + ", speedingTimeSeconds='" + getSpeedingTimeSeconds() + '\''
                + ", speedingTimeMaxSeconds='" + getSpeedingTimeMaxSeconds() + '\''
                + ", previousPeriodScore='" + getPreviousPeriodScore() + '\''
                + ", rank='" + getRank() + '\''
                + ", pips='" + getPips() + '\''
                + ", scoreMax='" + getScoreMax() + '\''
                + ", date='" + getDate() + '\''
                + ", speedChart='" + getSpeedChart() + '\''
                + ", motivationalMessage='" + getMotivationalMessage() + '\''
                + '}';
    }
}
