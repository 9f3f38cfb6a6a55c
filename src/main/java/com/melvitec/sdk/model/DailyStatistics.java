/*
 * Extends the shared statistics base with a score chart list and a motivational message object.
 * Both are required by annotation but stay null on an instance Gson has not filled. The base's
 * values reach toString only through its getters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyStatistics extends StatisticsBase {
    /**
     * Stored by reference, so the caller's list and this field are the same object. toString
     * prints each element through ScoreChartValue's own toString.
     */
    @SerializedName("scoreChart")
    @NonNull
    private List<ScoreChartValue> scoreChart;

    @SerializedName("motivationalMessage")
    @NonNull
    private MotivationalMessage motivationalMessage;

    @NonNull
    public List<ScoreChartValue> getScoreChart() {
        return scoreChart;
    }

    public void setScoreChart(@NonNull List<ScoreChartValue> scoreChart) {
        this.scoreChart = scoreChart;
    }

    @NonNull
    public MotivationalMessage getMotivationalMessage() {
        return motivationalMessage;
    }

    public void setMotivationalMessage(@NonNull MotivationalMessage motivationalMessage) {
        this.motivationalMessage = motivationalMessage;
    }

    @Override
    public String toString() {
        // Prints the base fields in a fixed order, from score through scoreMax, then the chart and
        // the message. A null chart prints as scoreChart='null'.
        return "DailyStatistics {" +
                "score='" + getScore() + '\'' +
                ", mileage='" + getMileage() + '\'' +
                ", drivingTimeSeconds='" + getDrivingTimeSeconds() + '\'' +
                ", accelerationCount='" + getAccelerationCount() + '\'' +
                ", accelerationCountMax='" + getAccelerationCountMax() + '\'' +
                ", decelerationCount='" + getDecelerationCount() + '\'' +
                ", decelerationCountMax='" + getDecelerationCountMax() + '\'' +
                ", speedingTimeSeconds='" + getSpeedingTimeSeconds() + '\'' +
                ", speedingTimeMaxSeconds='" + getSpeedingTimeMaxSeconds() + '\'' +
                ", previousPeriodScore='" + getPreviousPeriodScore() + '\'' +
                ", rank='" + getRank() + '\'' +
                ", pips='" + getPips() + '\'' +
                ", scoreMax='" + getScoreMax() + '\'' +
                ", scoreChart='" + getScoreChart() + '\'' +
                ", motivationalMessage='" + getMotivationalMessage() + '\'' +
                '}';
    }
}
