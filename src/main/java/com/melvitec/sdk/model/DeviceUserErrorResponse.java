/*
 * Wraps a DeviceUserErrorInfo under the JSON key "error", so a payload shaped like {"error":
 * {...}} maps onto it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceUserErrorResponse implements Serializable {

  /**
   * Null when the payload has no error key; callers check it before reading the message or code.
   */
  @SerializedName("error")
  @Nullable private DeviceUserErrorInfo error;

  public DeviceUserErrorResponse() {
  }

  public DeviceUserErrorResponse(@Nullable DeviceUserErrorInfo error) {
    this.error = error;
  }

  @Nullable
  public DeviceUserErrorInfo getError() {
    return error;
  }

  public void setError(@Nullable DeviceUserErrorInfo error) {
    this.error = error;
  }

  /**
   * Delegates to the error's own toString, giving "DeviceUserErrorResponse {error='null'}" when no
   * error is present.
   */
  @Override
  public String toString() {
    return
        "DeviceUserErrorResponse {" +
          "error='" + getError() + "'" +
        "}";
  }

}
