/*
 * Wraps the nullable last report of a health state for Gson. Its toString() prints the report
 * through the report's own toString().
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * VehicleHealthState.
 *
 */
public class VehicleHealthState implements Serializable {
  @SerializedName("lastReport")
  @Nullable
  private LastReportInfo lastReport;

  public VehicleHealthState() {
  }

  public VehicleHealthState(@Nullable LastReportInfo lastReport) {
    this.lastReport = lastReport;
  }

  /**
   * Null when no report was present or none was set.
   */
  public @Nullable LastReportInfo getLastReport() {
    return lastReport;
  }

  public void setLastReport(@Nullable LastReportInfo lastReport) {
    this.lastReport = lastReport;
  }

  @Override
  public String toString() {
    return "VehicleHealthState {"
        + "lastReport='" + getLastReport() + '\''
        + '}';
  }
}
