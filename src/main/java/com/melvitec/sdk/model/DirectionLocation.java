/*
 * Extends Location with an integer heading read from the JSON key "heading".
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class DirectionLocation extends Location {

  @SerializedName("heading")
  @NonNull private Integer heading;

  @NonNull
  public Integer getHeading() {
    return heading;
  }

  public void setHeading(@NonNull Integer heading) {
    this.heading = heading;
  }

  /**
   * Prints only heading, without the fields inherited from Location. A heading of 90 gives
   * "DirectionLocation {heading='90'}".
   */
  @Override
  public String toString() {
    return
        "DirectionLocation {" +
          "heading='" + getHeading() + "'" +
        "}";
  }

}
