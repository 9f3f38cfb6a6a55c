/*
 * Holds the trip figures of a route entry in the history: start and finish points, acceleration,
 * deceleration and speeding figures each with a matching maximum, average speed, distance, score
 * with its maximum, pips and an optional rank. Gson fills each field from its SerializedName key,
 * and the class adds nothing beyond storage and a text form.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class HistoryItemRoute extends HistoryItem {
    /**
     * Gson reads the Integer keys into Integer fields, so a fractional JSON value such as 12.5
     * fails to parse while 12.0 is accepted; score and scoreMax are Double and take fractions.
     */
    @SerializedName("accelerationCountMax")
    @NonNull
    private Integer accelerationCountMax;

    /**
     * Each count and its maximum are kept as separate values and never compared here; any check of
     * count against max belongs to the caller.
     */
    @SerializedName("decelerationCount")
    @NonNull
    private Integer decelerationCount;

    @SerializedName("accelerationCount")
    @NonNull
    private Integer accelerationCount;

    /**
     * start and finish are DirectionLocation values, unlike the plain Coordinate used by towing
     * entries.
     */
    @SerializedName("start")
    @NonNull
    private DirectionLocation start;

    @SerializedName("pips")
    @NonNull
    private Integer pips;

    @SerializedName("speedingTimeSeconds")
    @NonNull
    private Integer speedingTimeSeconds;

    @SerializedName("averageSpeed")
    @NonNull
    private Integer averageSpeed;

    /**
     * rank is the only nullable field declared here; a route without the rank key keeps it null.
     */
    @SerializedName("rank")
    @Nullable
    private Integer rank;

    @SerializedName("distance")
    @NonNull
    private Integer distance;

    @SerializedName("finish")
    @NonNull
    private DirectionLocation finish;

    @SerializedName("decelerationCountMax")
    @NonNull
    private Integer decelerationCountMax;

    /**
     * Example: with score 7.5 and scoreMax 10 in the payload, getScore returns 7.5 and getScoreMax
     * returns 10.0, both boxed as Double.
     */
    @SerializedName("score")
    @NonNull
    private Double score;

    @SerializedName("speedingTimeMaxSeconds")
    @NonNull
    private Integer speedingTimeMaxSeconds;

    @SerializedName("scoreMax")
    @NonNull
    private Double scoreMax;


    @NonNull
    public Integer getAccelerationCountMax() {
        return accelerationCountMax;
    }

    public void setAccelerationCountMax(@NonNull Integer accelerationCountMax) {
        this.accelerationCountMax = accelerationCountMax;
    }

    @NonNull
    public Integer getDecelerationCount() {
        return decelerationCount;
    }

    public void setDecelerationCount(@NonNull Integer decelerationCount) {
        this.decelerationCount = decelerationCount;
    }

    @NonNull
    public Integer getAccelerationCount() {
        return accelerationCount;
    }

    public void setAccelerationCount(@NonNull Integer accelerationCount) {
        this.accelerationCount = accelerationCount;
    }

    @NonNull
    public DirectionLocation getStart() {
        return start;
    }

    public void setStart(@NonNull DirectionLocation start) {
        this.start = start;
    }

    @NonNull
    public Integer getPips() {
        return pips;
    }

    public void setPips(@NonNull Integer pips) {
        this.pips = pips;
    }

    @NonNull
    public Integer getSpeedingTimeSeconds() {
        return speedingTimeSeconds;
    }

    public void setSpeedingTimeSeconds(@NonNull Integer speedingTimeSeconds) {
        this.speedingTimeSeconds = speedingTimeSeconds;
    }

    @NonNull
    public Integer getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(@NonNull Integer averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    /**
     * Callers must check for null before unboxing, since assigning a null Integer to an int throws
     * NullPointerException.
     */
    @Nullable
    public Integer getRank() {
        return rank;
    }

    public void setRank(@Nullable Integer rank) {
        this.rank = rank;
    }

    @NonNull
    public Integer getDistance() {
        return distance;
    }

    public void setDistance(@NonNull Integer distance) {
        this.distance = distance;
    }

    @NonNull
    public DirectionLocation getFinish() {
        return finish;
    }

    public void setFinish(@NonNull DirectionLocation finish) {
        this.finish = finish;
    }

    @NonNull
    public Integer getDecelerationCountMax() {
        return decelerationCountMax;
    }

    public void setDecelerationCountMax(@NonNull Integer decelerationCountMax) {
        this.decelerationCountMax = decelerationCountMax;
    }

    @NonNull
    public Double getScore() {
        return score;
    }

    public void setScore(@NonNull Double score) {
        this.score = score;
    }

    @NonNull
    public Integer getSpeedingTimeMaxSeconds() {
        return speedingTimeMaxSeconds;
    }

    public void setSpeedingTimeMaxSeconds(@NonNull Integer speedingTimeMaxSeconds) {
        this.speedingTimeMaxSeconds = speedingTimeMaxSeconds;
    }

    @NonNull
    public Double getScoreMax() {
        return scoreMax;
    }

    public void setScoreMax(@NonNull Double scoreMax) {
        this.scoreMax = scoreMax;
    }

    /**
     * Prints only the fields declared here, not those inherited from HistoryItem, and wraps each
     * in single quotes; a missing rank shows as rank='null'.
     */
    @Override
    public String toString() {
        return "HistoryItemRoute {"
                + "accelerationCountMax='" + getAccelerationCountMax() + '\''
                + ", decelerationCount='" + getDecelerationCount() + '\''
                + ", accelerationCount='" + getAccelerationCount() + '\''
                + ", start='" + getStart() + '\''
                + ", pips='" + getPips() + '\''
                + ", speedingTimeSeconds='" + getSpeedingTimeSeconds() + '\''
                + ", averageSpeed='" + getAverageSpeed() + '\''
                + ", rank='" + getRank() + '\''
                + ", distance='" + getDistance() + '\''
                + ", finish='" + getFinish() + '\''
                + ", decelerationCountMax='" + getDecelerationCountMax() + '\''
                + ", score='" + getScore() + '\''
                + ", speedingTimeMaxSeconds='" + getSpeedingTimeMaxSeconds() + '\''
                + ", scoreMax='" + getScoreMax() + '\''
                + '}';
    }
}
