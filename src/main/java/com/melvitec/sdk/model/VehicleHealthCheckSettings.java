/*
 * Holds one nullable Gson-mapped flag for regular health checks, set through the one-argument
 * constructor or the setter.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * VehicleHealthCheckSettings.
 *
 */
public class VehicleHealthCheckSettings implements Serializable {
  @SerializedName("regularCheckEnabled")
  @Nullable
  private Boolean regularCheckEnabled;

  public VehicleHealthCheckSettings() {
  }

  public VehicleHealthCheckSettings(@Nullable Boolean regularCheckEnabled) {
    this.regularCheckEnabled = regularCheckEnabled;
  }

  /**
   * Returns the Boolean wrapper itself, so null means the JSON lacked the key. Unboxing it in a
   * condition without a null check throws NullPointerException.
   */
  public @Nullable Boolean isRegularCheckEnabled() {
    return regularCheckEnabled;
  }

  public void setRegularCheckEnabled(@Nullable Boolean regularCheckEnabled) {
    this.regularCheckEnabled = regularCheckEnabled;
  }

  @Override
  public String toString() {
    return "VehicleHealthCheckSettings {"
        + "regularCheckEnabled='" + isRegularCheckEnabled() + '\''
        + '}';
  }
}
