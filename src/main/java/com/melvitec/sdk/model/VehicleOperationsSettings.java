/*
 * Holds two nullable Gson-mapped settings, a default history item category and a reporting period.
 * They are set either through the two-argument constructor or through the setters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * VehicleOperationsSettings.
 *
 */
public class VehicleOperationsSettings implements Serializable {
  @SerializedName("defaultCategory")
  @Nullable
  private HistoryItemCategory defaultCategory;

  @SerializedName("reportingPeriod")
  @Nullable
  private ReportingPeriod reportingPeriod;

  /**
   * Leaves both settings null. Gson uses a no-argument constructor like this, when one exists, to
   * create the instance before filling fields by reflection.
   */
  public VehicleOperationsSettings() {
  }

  public VehicleOperationsSettings(
      @Nullable HistoryItemCategory defaultCategory,
      @Nullable ReportingPeriod reportingPeriod
  ) {
    this.defaultCategory = defaultCategory;
    this.reportingPeriod = reportingPeriod;
  }

  public @Nullable HistoryItemCategory getDefaultCategory() {
    return defaultCategory;
  }

  public void setDefaultCategory(@Nullable HistoryItemCategory defaultCategory) {
    this.defaultCategory = defaultCategory;
  }

  public @Nullable ReportingPeriod getReportingPeriod() {
    return reportingPeriod;
  }

  public void setReportingPeriod(@Nullable ReportingPeriod reportingPeriod) {
    this.reportingPeriod = reportingPeriod;
  }

  /**
   * Each setting prints through its own toString(), or as null when unset.
   */
  @Override
  public String toString() {
    return "VehicleOperationsSettings {"
        + "defaultCategory='" + getDefaultCategory() + '\''
        + ", reportingPeriod='" + getReportingPeriod() + '\''
        + '}';
  }
}
