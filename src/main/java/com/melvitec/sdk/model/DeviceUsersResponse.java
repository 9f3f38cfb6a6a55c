/*
 * Holds the list of DeviceUsersItem entries found under the JSON key "users".
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceUsersResponse implements Serializable {

  @SerializedName("users")
  @NonNull private List<DeviceUsersItem> users;

  public DeviceUsersResponse() {
  }

  public DeviceUsersResponse(@NonNull List<DeviceUsersItem> users) {
    this.users = users;
  }

  /**
   * Returns the stored list itself, so adding or removing items through it changes this object. It
   * is null after the no-arg constructor, or when the key is missing, despite the NonNull mark.
   */
  @NonNull
  public List<DeviceUsersItem> getUsers() {
    return users;
  }

  public void setUsers(@NonNull List<DeviceUsersItem> users) {
    this.users = users;
  }

  /**
   * Uses the list's own toString, so two items print as "[first, second]" inside the quotes.
   */
  @Override
  public String toString() {
    return
        "DeviceUsersResponse {" +
          "users='" + getUsers() + "'" +
        "}";
  }

}
