package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * ScoreChartValue Response
 */
public class ScoreChartValue implements Serializable {

    /**
     * Java serialization of this object includes the ZonedDateTime and the ScoreLevel value, so
     * both types must remain Serializable.
     */
    @SerializedName("date")
    @NonNull
    private ZonedDateTime date;

    /**
     * Boxed Double. Unboxing a null score, e.g. when the JSON has no "score" key, throws
     * NullPointerException.
     */
    @SerializedName("score")
    @NonNull
    private Double score;

    @SerializedName("level")
    @NonNull
    private ScoreLevel level;

    @SerializedName("accelerationCount")
    @NonNull
    private Integer accelerationCount;

    @SerializedName("decelerationCount")
    @NonNull
    private Integer decelerationCount;

    /**
     * The unit is carried in the JSON key. A value of 90 means ninety seconds.
     */
    @SerializedName("speedingTimeSeconds")
    @NonNull
    private Integer speedingTimeSeconds;

    @SerializedName("mileage")
    @NonNull
    private Integer mileage;

    /**
     * Instantiates a new score chart value.
     */
    public ScoreChartValue() {}

    /**
     * ScoreChartValue Response
     * @param date {@link ZonedDateTime}
     * @param score {@link Double}
     * @param level {@link ScoreLevel}
     * @param accelerationCount {@link Integer}
     * @param decelerationCount {@link Integer}
     * @param speedingTimeSeconds {@link Integer}
     * @param mileage {@link Integer}
     */
    public ScoreChartValue(
            @NonNull ZonedDateTime date,
            @NonNull Double score,
            @NonNull ScoreLevel level,
            @NonNull Integer accelerationCount,
            @NonNull Integer decelerationCount,
            @NonNull Integer speedingTimeSeconds,
            @NonNull Integer mileage
    ) {
        // The parameters follow field order. Four consecutive Integer parameters mean a swap among
        // accelerationCount, decelerationCount, speedingTimeSeconds and mileage still compiles.
        this.date = date;
        this.score = score;
        this.level = level;
        this.accelerationCount = accelerationCount;
        this.decelerationCount = decelerationCount;
        this.speedingTimeSeconds = speedingTimeSeconds;
        this.mileage = mileage;
    }

    /**
     * Gets the set date.
     * @return {@link ZonedDateTime}
     */
    @NonNull
    public ZonedDateTime getDate() {
        return date;
    }

    /**
     * Sets the date.
     * @param date {@link ZonedDateTime}
     */
    public void setDate(@NonNull ZonedDateTime date) {
        this.date = date;
    }

    /**
     * Gets the score.
     * @return {@link Double}
     */
    @NonNull
    public Double getScore() {
        return score;
    }

    /**
     * Sets the score.
     * @param score {@link Double}
     */
    public void setScore(@NonNull Double score) {
        this.score = score;
    }

    /**
     * Gets the level.
     * @return {@link ScoreLevel}
     */
    @NonNull
    public ScoreLevel getLevel() {
        return level;
    }

    /**
     * Sets the level.
     * @param level {@link ScoreLevel}
     */
    public void setLevel(@NonNull ScoreLevel level) {
        this.level = level;
    }

    /**
     * Gets the acceleration count.
     * @return {@link Integer}
     */
    @NonNull
    public Integer getAccelerationCount() {
        return accelerationCount;
    }

    /**
     * Sets the acceleration count.
     * @param accelerationCount {@link Integer}
     */
    public void setAccelerationCount(@NonNull Integer accelerationCount) {
        this.accelerationCount = accelerationCount;
    }

    /**
     * Gets the deceleration count.
     * @return {@link Integer}
     */
    @NonNull
    public Integer getDecelerationCount() {
        return decelerationCount;
    }

    /**
     * Sets the deceleration count.
     * @param decelerationCount {@link Integer}
     */
    public void setDecelerationCount(@NonNull Integer decelerationCount) {
        this.decelerationCount = decelerationCount;
    }

    /**
     * Gets the speeding time in seconds.
     * @return {@link Integer}
     */
    @NonNull
    public Integer getSpeedingTimeSeconds() {
        return speedingTimeSeconds;
    }

    /**
     * Sets the speeding time in seconds.
     * @param speedingTimeSeconds {@link Integer}
     */
    public void setSpeedingTimeSeconds(@NonNull Integer speedingTimeSeconds) {
        this.speedingTimeSeconds = speedingTimeSeconds;
    }

    /**
     * Gets the mileage.
     * @return {@link Integer}
     */
    @NonNull
    public Integer getMileage() {
        return mileage;
    }

    /**
     * Sets mileage.
     * @param mileage {@link Integer}
     */
    public void setMileage(@NonNull Integer mileage) {
        this.mileage = mileage;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        // Every value is wrapped in single quotes, numbers included, e.g. score='87.5'.
        return "ScoreChartValue {" +
                "date='" + getDate() +
                "', score='" + getScore() +
                "', level='" + getLevel() +
                "', accelerationCount='" + getAccelerationCount() +
                "', decelerationCount='" + getDecelerationCount() +
                "', speedingTimeSeconds='" + getSpeedingTimeSeconds() +
                "', mileage='" + getMileage() +
                "'}";
    }
}
