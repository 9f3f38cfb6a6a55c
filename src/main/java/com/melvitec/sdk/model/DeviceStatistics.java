/*
 * Adds a reporting period and an optional motivational message to the statistics fields inherited
 * from StatisticsBase, with all three read from JSON by Gson key. toString lists the inherited
 * values through their getters first, then this class's own fields.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

/**
 * Declares no constructor, so only the implicit no-arg one exists. The dates marked NonNull stay
 * null until Gson or the setters fill them.
 */
public class DeviceStatistics extends StatisticsBase {

  /**
   * endDate is declared before startDate. Matching against JSON goes by key, so the declaration
   * order does not affect parsing.
   */
  @SerializedName("endDate")
  @NonNull private ZonedDateTime endDate;

  @SerializedName("motivationalMessage")
  @Nullable private MotivationalMessage motivationalMessage;

  @SerializedName("startDate")
  @NonNull private ZonedDateTime startDate;

  @NonNull
  public ZonedDateTime getStartDate() {
    return startDate;
  }

  public void setStartDate(@NonNull ZonedDateTime startDate) {
    this.startDate = startDate;
  }

  @NonNull
  public ZonedDateTime getEndDate() {
    return endDate;
  }

  public void setEndDate(@NonNull ZonedDateTime endDate) {
    this.endDate = endDate;
  }

  @Nullable
  public MotivationalMessage getMotivationalMessage() {
    return motivationalMessage;
  }

  public void setMotivationalMessage(@Nullable MotivationalMessage motivationalMessage) {
    this.motivationalMessage = motivationalMessage;
  }

  /**
   * Reads the inherited values only through their getters, so whatever StatisticsBase returns is
   * what gets printed. startDate is printed before endDate, and null prints as 'null'.
   */
  @Override
  public String toString() {
    return
        "DeviceStatistics {" +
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
          ", startDate='" + getStartDate() + "'" +
          ", endDate='" + getEndDate() + "'" +
          ", motivationalMessage='" + getMotivationalMessage() + "'" +
        "}";
  }

}
