/*
 * Holds a single mileage value under the JSON key mileage as a standalone Serializable object.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceUpdateInfo implements Serializable {

  /**
   * Null after the no-arg constructor. With Gson's default settings a null field is left out of
   * the JSON it writes.
   */
  @SerializedName("mileage")
  @NonNull private Integer mileage;

  public DeviceUpdateInfo() {
  }

  public DeviceUpdateInfo(@NonNull Integer mileage) {
    this.mileage = mileage;
  }

  @NonNull
  public Integer getMileage() {
    return mileage;
  }

  public void setMileage(@NonNull Integer mileage) {
    this.mileage = mileage;
  }

  @Override
  public String toString() {
    return
        "DeviceUpdateInfo {" +
          "mileage='" + getMileage() + "'" +
        "}";
  }

}
