/*
 * Holds a snapshot of a device's current condition as read from JSON: status, service-mode flag,
 * last sync time, summary, activation and user-assignment times, moving and sensor states, and a
 * few optional fields. It only stores values. Nothing here compares the timestamps or keeps the
 * fields consistent. Unlike DeviceShortInfo, it keeps Object's identity-based equals and hashCode.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class DeviceState implements Serializable {

  @SerializedName("status")
  @NonNull private DeviceStatus status;

  /**
   * The getter returns this Boolean box as it is, so testing it in an if statement throws
   * NullPointerException while the field is still null, for example right after the no-arg
   * constructor.
   */
  @SerializedName("serviceMode")
  @NonNull private Boolean serviceMode;

  @SerializedName("lastSync")
  @NonNull private ZonedDateTime lastSync;

  @SerializedName("summary")
  @NonNull private DeviceStateSummary summary;

  @SerializedName("activationDate")
  @NonNull private ZonedDateTime activationDate;

  /**
   * Null when the JSON has no userAssignedDate key, so callers must check before using it.
   */
  @SerializedName("userAssignedDate")
  @Nullable private ZonedDateTime userAssignedDate;

  /**
   * The key is spelled rccAvaliable, and the accessors use the same spelling. The nullable Boolean
   * has three states: true, false, and null when the key is missing.
   */
  @SerializedName("rccAvaliable")
  @Nullable private Boolean rccAvaliable;

  @SerializedName("dealerId")
  @Nullable private String dealerId;

  @SerializedName("movingState")
  @NonNull private MovingState movingState;

  @SerializedName("sensorsState")
  @NonNull private SensorsState sensorsState;

  /**
   * Every field, including those marked NonNull, stays null until Gson or the setters fill it.
   */
  public DeviceState() {
  }

  /**
   * Three parameters share the type ZonedDateTime (lastSync, activationDate, userAssignedDate) and
   * two are Boolean (serviceMode, rccAvaliable). Swapping arguments of the same type still
   * compiles and stores the wrong values without any error.
   */
  public DeviceState(@NonNull DeviceStatus status, @NonNull Boolean serviceMode, @NonNull ZonedDateTime lastSync, @NonNull DeviceStateSummary summary, @NonNull ZonedDateTime activationDate, @Nullable ZonedDateTime userAssignedDate, @Nullable Boolean rccAvaliable, @Nullable String dealerId, @NonNull MovingState movingState, @NonNull SensorsState sensorsState) {
    this.status = status;
    this.serviceMode = serviceMode;
    this.lastSync = lastSync;
    this.summary = summary;
    this.activationDate = activationDate;
    this.userAssignedDate = userAssignedDate;
    this.rccAvaliable = rccAvaliable;
    this.dealerId = dealerId;
    this.movingState = movingState;
    this.sensorsState = sensorsState;
  }

  @NonNull
  public DeviceStatus getStatus() {
    return status;
  }

  public void setStatus(@NonNull DeviceStatus status) {
    this.status = status;
  }

  /**
   * Named with "is" but returns a boxed Boolean, not a primitive, so a null value reaches the
   * caller unchanged.
   */
  @NonNull
  public Boolean isServiceMode() {
    return serviceMode;
  }

  public void setServiceMode(@NonNull Boolean serviceMode) {
    this.serviceMode = serviceMode;
  }

  @NonNull
  public ZonedDateTime getLastSync() {
    return lastSync;
  }

  public void setLastSync(@NonNull ZonedDateTime lastSync) {
    this.lastSync = lastSync;
  }

  @NonNull
  public DeviceStateSummary getSummary() {
    return summary;
  }

  public void setSummary(@NonNull DeviceStateSummary summary) {
    this.summary = summary;
  }

  @NonNull
  public ZonedDateTime getActivationDate() {
    return activationDate;
  }

  public void setActivationDate(@NonNull ZonedDateTime activationDate) {
    this.activationDate = activationDate;
  }

  @Nullable
  public ZonedDateTime getUserAssignedDate() {
    return userAssignedDate;
  }

  public void setUserAssignedDate(@Nullable ZonedDateTime userAssignedDate) {
    this.userAssignedDate = userAssignedDate;
  }

  @Nullable
  public Boolean isRccAvaliable() {
    return rccAvaliable;
  }

  public void setRccAvaliable(@Nullable Boolean rccAvaliable) {
    this.rccAvaliable = rccAvaliable;
  }

  @Nullable
  public String getDealerId() {
    return dealerId;
  }

  public void setDealerId(@Nullable String dealerId) {
    this.dealerId = dealerId;
  }

  @NonNull
  public MovingState getMovingState() {
    return movingState;
  }

  public void setMovingState(@NonNull MovingState movingState) {
    this.movingState = movingState;
  }

  @NonNull
  public SensorsState getSensorsState() {
    return sensorsState;
  }

  public void setSensorsState(@NonNull SensorsState sensorsState) {
    this.sensorsState = sensorsState;
  }

  /**
   * Prints all ten fields in declaration order. Each nested object appears through its own
   * toString, and null appears as 'null'.
   */
  @Override
  public String toString() {
    return
        "DeviceState {" +
          "status='" + getStatus() + "'" +
          ", serviceMode='" + isServiceMode() + "'" +
          ", lastSync='" + getLastSync() + "'" +
          ", summary='" + getSummary() + "'" +
          ", activationDate='" + getActivationDate() + "'" +
          ", userAssignedDate='" + getUserAssignedDate() + "'" +
          ", rccAvaliable='" + isRccAvaliable() + "'" +
          ", dealerId='" + getDealerId() + "'" +
          ", movingState='" + getMovingState() + "'" +
          ", sensorsState='" + getSensorsState() + "'" +
        "}";
  }

}
