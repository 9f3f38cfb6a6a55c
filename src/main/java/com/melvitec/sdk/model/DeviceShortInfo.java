/*
 * Summarizes one device: its identifiers, activation time, owning office, optional dealer and
 * master user, and mileage, all mapped to JSON keys through Gson. Identity rests on id alone,
 * because equals and hashCode ignore every other field. So two snapshots of the same device taken
 * at different mileages are equal in sets and maps.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class DeviceShortInfo implements Serializable {

  @SerializedName("id")
  @NonNull private String id;

  @SerializedName("iccid")
  @NonNull private String iccid;

  @SerializedName("deviceNumber")
  @NonNull private String deviceNumber;

  @SerializedName("vin")
  @NonNull private String vin;

  @SerializedName("activationDate")
  @NonNull private ZonedDateTime activationDate;

  @SerializedName("dealerId")
  @Nullable private String dealerId;

  @SerializedName("officeId")
  @NonNull private String officeId;

  @SerializedName("masterUserId")
  @Nullable private String masterUserId;

  /**
   * The mileage is a boxed Integer. The NonNull annotation is only a tool hint, so after the
   * no-arg constructor it stays null until set, and unboxing it to int then throws
   * NullPointerException.
   */
  @SerializedName("mileage")
  @NonNull private Integer mileage;

  /**
   * Every field, including those marked NonNull, stays null until Gson or the setters fill it.
   */
  public DeviceShortInfo() {
  }

  public DeviceShortInfo(@NonNull String id, @NonNull String iccid, @NonNull String deviceNumber, @NonNull String vin, @NonNull ZonedDateTime activationDate, @Nullable String dealerId, @NonNull String officeId, @Nullable String masterUserId, @NonNull Integer mileage) {
    this.id = id;
    this.iccid = iccid;
    this.deviceNumber = deviceNumber;
    this.vin = vin;
    this.activationDate = activationDate;
    this.dealerId = dealerId;
    this.officeId = officeId;
    this.masterUserId = masterUserId;
    this.mileage = mileage;
  }

  @NonNull
  public String getId() {
    return id;
  }

  public void setId(@NonNull String id) {
    this.id = id;
  }

  @NonNull
  public String getIccid() {
    return iccid;
  }

  public void setIccid(@NonNull String iccid) {
    this.iccid = iccid;
  }

  @NonNull
  public String getDeviceNumber() {
    return deviceNumber;
  }

  public void setDeviceNumber(@NonNull String deviceNumber) {
    this.deviceNumber = deviceNumber;
  }

  @NonNull
  public String getVin() {
    return vin;
  }

  public void setVin(@NonNull String vin) {
    this.vin = vin;
  }

  @NonNull
  public ZonedDateTime getActivationDate() {
    return activationDate;
  }

  public void setActivationDate(@NonNull ZonedDateTime activationDate) {
    this.activationDate = activationDate;
  }

  @Nullable
  public String getDealerId() {
    return dealerId;
  }

  public void setDealerId(@Nullable String dealerId) {
    this.dealerId = dealerId;
  }

  @NonNull
  public String getOfficeId() {
    return officeId;
  }

  public void setOfficeId(@NonNull String officeId) {
    this.officeId = officeId;
  }

  @Nullable
  public String getMasterUserId() {
    return masterUserId;
  }

  public void setMasterUserId(@Nullable String masterUserId) {
    this.masterUserId = masterUserId;
  }

  @NonNull
  public Integer getMileage() {
    return mileage;
  }

  public void setMileage(@NonNull Integer mileage) {
    this.mileage = mileage;
  }

  /**
   * First returns true for the same instance. The getClass check means an instance of a subclass
   * is never equal to a plain DeviceShortInfo, even when the ids match. Objects.equals treats two
   * null ids as equal, so two freshly built instances compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    DeviceShortInfo info = (DeviceShortInfo) o;
    return Objects.equals(getId(), info.getId());
  }

  /**
   * Uses only id, which keeps it consistent with equals. Objects.hash wraps the id in a
   * one-element array, giving 31 + id.hashCode(), or 31 when id is null. Changing id while the
   * object sits in a HashSet or HashMap makes it impossible to find there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(getId());
  }

  /**
   * Prints all nine fields in declaration order, with any null field shown as 'null'.
   */
  @Override
  public String toString() {
    return
        "DeviceShortInfo {" +
          "id='" + getId() + "'" +
          ", iccid='" + getIccid() + "'" +
          ", deviceNumber='" + getDeviceNumber() + "'" +
          ", vin='" + getVin() + "'" +
          ", activationDate='" + getActivationDate() + "'" +
          ", dealerId='" + getDealerId() + "'" +
          ", officeId='" + getOfficeId() + "'" +
          ", masterUserId='" + getMasterUserId() + "'" +
          ", mileage='" + getMileage() + "'" +
        "}";
  }

}
