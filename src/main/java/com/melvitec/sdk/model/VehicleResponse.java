/*
 * Wraps the list of vehicles found under the JSON key "result".
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * VehicleResponse.
 *
 */
public class VehicleResponse implements Serializable {
  @SerializedName("result")
  @NonNull
  private List<Vehicle> result;

  public VehicleResponse() {
  }

  public VehicleResponse(@NonNull List<Vehicle> result) {
    this.result = result;
  }

  public @NonNull List<Vehicle> getResult() {
    return result;
  }

  public void setResult(@NonNull List<Vehicle> result) {
    this.result = result;
  }

  @Override
  public String toString() {
    return "VehicleResponse {"
        + "result='" + getResult() + '\''
        + '}';
  }
}
