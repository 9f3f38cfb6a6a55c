package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base model to get information about driving statistics.
 */
public class StatisticsBase implements Serializable {

    /**
     * Driving score
     */
    @SerializedName("score")
    @NonNull
    private Double score;

    /**
     * Car mileage
     */
    @SerializedName("mileage")
    @NonNull
    private Integer mileage;

    /**
     * Driving time in seconds
     */
    @SerializedName("drivingTimeSeconds")
    @NonNull
    private Integer drivingTimeSeconds;

    /**
     * The number of acceleration cases
     */
    @SerializedName("accelerationCount")
    @NonNull
    private Integer accelerationCount;

    /**
     * The maximum number of acceleration cases
     */
    @SerializedName("accelerationCountMax")
    @NonNull
    private Integer accelerationCountMax;

    /**
     * The number of deceleration cases
     */
    @SerializedName("decelerationCount")
    @NonNull
    private Integer decelerationCount;

    /**
     * The maximum number of deceleration cases
     */
    @SerializedName("decelerationCountMax")
    @NonNull
    private Integer decelerationCountMax;

    /**
     * Speeding time in seconds
     */
    @SerializedName("speedingTimeSeconds")
    @NonNull
    private Integer speedingTimeSeconds;

    /**
     * The maximum speeding time in seconds
     */
    @SerializedName("speedingTimeMaxSeconds")
    @NonNull
    private Integer speedingTimeMaxSeconds;

    /**
     * Driving score on previous time period
     */
    @SerializedName("previousPeriodScore")
    @Nullable
    private Double previousPeriodScore;

    /**
     * Driver rank
     */
    @SerializedName("rank")
    @Nullable
    private Integer rank;

    /**
     * Pips received in the score
     */
    @SerializedName("pips")
    @NonNull
    private Integer pips;

    /**
     * Max driving score
     */
    @SerializedName("scoreMax")
    @NonNull
    private Double scoreMax;

    /**
     * Empty constructor
     */
    public StatisticsBase() {
    }

    /**
     * Full constructor
     *
     * @param score                driving score
     * @param mileage              car mileage
     * @param drivingTimeSeconds   driving time
     * @param accelerationCount    the number of acceleration cases
     * @param accelerationCountMax the maximum number of acceleration cases
     * @param decelerationCount    the number of deceleration cases
     * @param decelerationCountMax the maximum number of deceleration cases
     * @param speedingTimeSeconds  speeding time
     * @param speedingTimeMaxSeconds the maximum speeding time
     * @param previousPeriodScore  driving score on previous time period
     * @param rank      driver rank
     * @param pips      pips received in the score
     * @param scoreMax  max driving score
     */
    public StatisticsBase(
            @NonNull Double score,
            @NonNull Integer mileage,
            @NonNull Integer drivingTimeSeconds,
            @NonNull Integer accelerationCount,
            @NonNull Integer accelerationCountMax,
            @NonNull Integer decelerationCount,
            @NonNull Integer decelerationCountMax,
            @NonNull Integer speedingTimeSeconds,
            @NonNull Integer speedingTimeMaxSeconds,
            @Nullable Double previousPeriodScore,
            @Nullable Integer rank,
            @NonNull Integer pips,
            @NonNull Double scoreMax) {
        // Arguments are stored as given, with no checks. The @NonNull marks are lint hints only,
        // so a null still gets through and only fails later, when a getter's value is unboxed.
        // Gson builds instances through the empty constructor, so this constructor is never run
        // while parsing, and any field missing from the JSON stays null.
        this.score = score;
        this.mileage = mileage;
        this.drivingTimeSeconds = drivingTimeSeconds;
        this.accelerationCount = accelerationCount;
        this.accelerationCountMax = accelerationCountMax;
        this.decelerationCount = decelerationCount;
        this.decelerationCountMax = decelerationCountMax;
        this.speedingTimeSeconds = speedingTimeSeconds;
        this.speedingTimeMaxSeconds = speedingTimeMaxSeconds;
        // Only previousPeriodScore and rank are marked nullable; every other field is expected to
        // be present.
        this.previousPeriodScore = previousPeriodScore;
        this.rank = rank;
        this.pips = pips;
        this.scoreMax = scoreMax;
    }

    /**
     * Gets driving score
     *
     * @return Driving score
     */
    @NonNull
    public Double getScore() {
        // Returns the boxed value. Unboxing it to double throws NullPointerException when the
        // field was never set or was missing from the JSON.
        return score;
    }

    /**
     * Sets driving score
     *
     * @param score Driving score
     */
    public void setScore(@NonNull Double score) {
        // Nothing compares score with scoreMax, so a score above the maximum is stored as is.
        this.score = score;
    }

    /**
     * Gets car mileage
     *
     * @return Car mileage
     */
    @NonNull
    public Integer getMileage() {
        // Gson reads this as a 32-bit int. A JSON number above 2147483647 makes the parse fail
        // instead of wrapping around.
        return mileage;
    }

    /**
     * Sets car mileage
     *
     * @param mileage Car mileage
     */
    public void setMileage(@NonNull Integer mileage) {
        this.mileage = mileage;
    }

    /**
     * Gets driving time in seconds
     *
     * @return Driving time in seconds
     */
    @NonNull
    public Integer getDrivingTimeSeconds() {
        // Plain seconds: 3600 is one hour, and 5400 is 1 h 30 min. The int range caps this at
        // 2147483647 seconds, about 68 years.
        return drivingTimeSeconds;
    }

    /**
     * Sets driving time in seconds
     *
     * @param drivingTimeSeconds Driving time in seconds
     */
    public void setDrivingTimeSeconds(@NonNull Integer drivingTimeSeconds) {
        this.drivingTimeSeconds = drivingTimeSeconds;
    }

    /**
     * Gets the number of acceleration cases
     *
     * @return The number of acceleration cases
     */
    @NonNull
    public Integer getAccelerationCount() {
        // The count and its maximum are separate fields. Nothing here keeps accelerationCount at
        // or below accelerationCountMax.
        return accelerationCount;
    }

    /**
     * Sets the number of acceleration cases
     *
     * @param accelerationCount The number of acceleration cases
     */
    public void setAccelerationCount(@NonNull Integer accelerationCount) {
        this.accelerationCount = accelerationCount;
    }

    /**
     * Gets the maximum number of acceleration cases
     *
     * @return The maximum number of acceleration cases
     */
    @NonNull
    public Integer getAccelerationCountMax() {
        return accelerationCountMax;
    }

    /**
     * Sets the maximum number of acceleration cases
     *
     * @param accelerationCountMax The maximum number of acceleration cases
     */
    public void setAccelerationCountMax(@NonNull Integer accelerationCountMax) {
        this.accelerationCountMax = accelerationCountMax;
    }

    /**
     * Gets the number of deceleration cases
     *
     * @return The number of deceleration cases
     */
    @NonNull
    public Integer getDecelerationCount() {
        // Nothing here keeps decelerationCount at or below decelerationCountMax; both are stored
        // independently.
        return decelerationCount;
    }

    /**
     * Sets the number of deceleration cases
     *
     * @param decelerationCount The number of deceleration cases
     */
    public void setDecelerationCount(@NonNull Integer decelerationCount) {
        this.decelerationCount = decelerationCount;
    }

    /**
     * Gets the maximum number of deceleration cases
     *
     * @return The maximum number of deceleration cases
     */
    @NonNull
    public Integer getDecelerationCountMax() {
        return decelerationCountMax;
    }

    /**
     * Sets the maximum number of deceleration cases
     *
     * @param decelerationCountMax The maximum number of deceleration cases
     */
    public void setDecelerationCountMax(@NonNull Integer decelerationCountMax) {
        this.decelerationCountMax = decelerationCountMax;
    }

    /**
     * Gets the speeding time in seconds
     *
     * @return Speeding time in seconds
     */
    @NonNull
    public Integer getSpeedingTimeSeconds() {
        // Seconds, like drivingTimeSeconds. Nothing relates it to the total driving time or to
        // speedingTimeMaxSeconds.
        return speedingTimeSeconds;
    }

    /**
     * Sets the speeding time in seconds
     *
     * @param speedingTimeSeconds Speeding time in seconds
     */
    public void setSpeedingTimeSeconds(@NonNull Integer speedingTimeSeconds) {
        this.speedingTimeSeconds = speedingTimeSeconds;
    }

    /**
     * Gets the maximum speeding time in seconds
     *
     * @return Maximum speeding time in seconds
     */
    @NonNull
    public Integer getSpeedingTimeMaxSeconds() {
        return speedingTimeMaxSeconds;
    }

    /**
     * Sets the maximum speeding time in seconds
     *
     * @param speedingTimeMaxSeconds Maximum speeding time in seconds
     */
    public void setSpeedingTimeMaxSeconds(@NonNull Integer speedingTimeMaxSeconds) {
        this.speedingTimeMaxSeconds = speedingTimeMaxSeconds;
    }

    /**
     * Driving score on previous time period
     *
     * @return Driving score on previous time period
     */
    @Nullable
    public Double getPreviousPeriodScore() {
        // May be null; unboxing it without a null check throws NullPointerException.
        return previousPeriodScore;
    }

    /**
     * Sets driving score on previous time period
     *
     * @param previousPeriodScore Driving score on previous time period
     */
    public void setPreviousPeriodScore(@Nullable Double previousPeriodScore) {
        this.previousPeriodScore = previousPeriodScore;
    }

    /**
     * Gets driver rank
     *
     * @return Driver rank
     */
    @Nullable
    public Integer getRank() {
        // May be null, which is not the same as 0. Unboxing it without a null check throws
        // NullPointerException.
        return rank;
    }

    /**
     * Sets the rank
     *
     * @param rank Driver rank
     */
    public void setRank(@Nullable Integer rank) {
        this.rank = rank;
    }

    /**
     * Pips received in the score
     *
     * @return Pips received in the score
     */
    @NonNull
    public Integer getPips() {
        return pips;
    }

    /**
     * Sets pips received in the score
     *
     * @param pips Pips received in the score
     */
    public void setPips(@NonNull Integer pips) {
        this.pips = pips;
    }

    /**
     * Gets max driving score
     *
     * @return Max driving score
     */
    @NonNull
    public Double getScoreMax() {
        // This class never divides score by scoreMax. A caller that does gets 0.8 for 80.0 /
        // 100.0. When scoreMax is 0.0, the result is Infinity or NaN, not an exception.
        return scoreMax;
    }

    /**
     * Sets max driving score
     *
     * @param scoreMax Max driving score
     */
    public void setScoreMax(@NonNull Double scoreMax) {
        this.scoreMax = scoreMax;
    }

    @NonNull
    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example rank='null' when no
        // rank was sent.
        return "StatisticsBase {" +
                "score='" + getScore() + "'" +
                ", mileage='" + getMileage() + "'" +
                ", drivingTimeSeconds='" + getDrivingTimeSeconds() + "'" +
                ", accelerationCount='" + getAccelerationCount() + "'" +
                ", accelerationCountMax='" + getAccelerationCountMax() + "'" +
                ", decelerationCount='" + getDecelerationCount() + "'" +
                ", decelerationCountMax='" + getDecelerationCountMax() + "'" +
                ", speedingTimeSeconds='" + getSpeedingTimeSeconds() + "'" +
                ", speedingTimeMaxSeconds='" + getSpeedingTimeMaxSeconds() + "'" +
                ", previousPeriodScore='" + getPreviousPeriodScore() + "'" +
                ", rank='" + getRank() + "'" +
                ", pips='" + getPips() + "'" +
                ", scoreMax='" + getScoreMax() + "'" +
                "}";
    }
}
