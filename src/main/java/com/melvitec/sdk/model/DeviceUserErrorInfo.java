/*
 * Extends ErrorInfo with a nullable code read from the JSON key "code". toString shows the
 * inherited message, then the code.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DeviceUserErrorInfo extends ErrorInfo {

  /**
   * Null when the payload has no code key, so callers must check it before branching on the code.
   */
  @SerializedName("code")
  @Nullable private DeviceUserErrorCode code;

  @Nullable
  public DeviceUserErrorCode getCode() {
    return code;
  }

  public void setCode(@Nullable DeviceUserErrorCode code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return
        "DeviceUserErrorInfo {" +
          "message='" + getMessage() + "'" +
          ", code='" + getCode() + "'" +
        "}";
  }

}
