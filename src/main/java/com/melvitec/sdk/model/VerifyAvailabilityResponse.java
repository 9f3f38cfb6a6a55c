/*
 * Wraps the list of availability test results held under the JSON key "result".
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * VerifyAvailabilityResponse
 *
 */
public class VerifyAvailabilityResponse implements Serializable {
  @SerializedName("result")
  @NonNull
  private List<AvailabilityTestResult> result;

  public VerifyAvailabilityResponse() {
  }

  public VerifyAvailabilityResponse(@NonNull List<AvailabilityTestResult> result) {
    this.result = result;
  }

  public @NonNull List<AvailabilityTestResult> getResult() {
    return result;
  }

  public void setResult(@NonNull List<AvailabilityTestResult> result) {
    this.result = result;
  }

  @Override
  public String toString() {
    return "VerifyAvailabilityResponse {"
        + "result='" + getResult() + '\''
        + '}';
  }
}
