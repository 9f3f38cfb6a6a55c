/*
 * Groups a device's feature settings into one object that Gson reads from and writes to JSON, with
 * each field bound to the key in its SerializedName annotation. All sixteen sections are nullable
 * and independent of each other. A key missing from the payload leaves its field null, and nothing
 * here checks that sections agree. Callers read or replace one section at a time through the
 * getter and setter pairs, and toString prints every section.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of this object also writes each non-null section, so every section type must
 * be Serializable too, or writing fails with NotSerializableException.
 */
public class DeviceSettings implements Serializable {

  /**
   * The annotation string, not the Java field name, is the JSON key. Renaming the field is
   * harmless, but changing the string stops this section from matching the payload.
   */
  @SerializedName("towingAlert")
  @Nullable private TowingAlertSettings towingAlert;

  @SerializedName("speedLimit")
  @Nullable private SpeedLimitSettings speedLimit;

  /**
   * The key is the all-lowercase "geofence" even though the type is GeoFenceSettings; only the key
   * matters for matching.
   */
  @SerializedName("geofence")
  @Nullable private GeoFenceSettings geofence;

  @SerializedName("valetMode")
  @Nullable private ValetModeSettings valetMode;

  /**
   * The key healthCheck fills a VehicleHealthCheckSettings; the type name plays no part in
   * matching.
   */
  @SerializedName("healthCheck")
  @Nullable private VehicleHealthCheckSettings healthCheck;

  @SerializedName("punchAlert")
  @Nullable private PunchAlertSettings punchAlert;

  @SerializedName("autoStart")
  @Nullable private AutoStartSettings autoStart;

  @SerializedName("startByTemperature")
  @Nullable private StartByTemperatureSettings startByTemperature;

  @SerializedName("startBySchedule")
  @Nullable private StartByScheduleSettings startBySchedule;

  @SerializedName("turboTimer")
  @Nullable private TurboTimerSettings turboTimer;

  @SerializedName("doorsAutoOpen")
  @Nullable private DoorsAutoOpenSettings doorsAutoOpen;

  @SerializedName("doorsAutoLock")
  @Nullable private DoorsAutoLockSettings doorsAutoLock;

  /**
   * This serviceMode is a settings object, separate from the Boolean serviceMode flag held in
   * DeviceState.
   */
  @SerializedName("serviceMode")
  @Nullable private ServiceModeSettings serviceMode;

  @SerializedName("travelMode")
  @Nullable private TravelModeSettings travelMode;

  @SerializedName("vehicleOperations")
  @Nullable private VehicleOperationsSettings vehicleOperations;

  @SerializedName("locationTracking")
  @Nullable private LocationTrackingSettings locationTracking;

  /**
   * Leaves every section null. Gson uses a no-arg constructor like this one when one exists, then
   * sets only the fields whose keys appear in the JSON.
   */
  public DeviceSettings() {
  }

  /**
   * Takes the sections in declaration order and stores the references as given, without copies.
   * The sixteen parameter types are all different, so passing arguments in the wrong order does
   * not compile. Null is allowed for any section.
   */
  public DeviceSettings(@Nullable TowingAlertSettings towingAlert, @Nullable SpeedLimitSettings speedLimit, @Nullable GeoFenceSettings geofence, @Nullable ValetModeSettings valetMode, @Nullable VehicleHealthCheckSettings healthCheck, @Nullable PunchAlertSettings punchAlert, @Nullable AutoStartSettings autoStart, @Nullable StartByTemperatureSettings startByTemperature, @Nullable StartByScheduleSettings startBySchedule, @Nullable TurboTimerSettings turboTimer, @Nullable DoorsAutoOpenSettings doorsAutoOpen, @Nullable DoorsAutoLockSettings doorsAutoLock, @Nullable ServiceModeSettings serviceMode, @Nullable TravelModeSettings travelMode, @Nullable VehicleOperationsSettings vehicleOperations, @Nullable LocationTrackingSettings locationTracking) {
    this.towingAlert = towingAlert;
    this.speedLimit = speedLimit;
    this.geofence = geofence;
    this.valetMode = valetMode;
    this.healthCheck = healthCheck;
    this.punchAlert = punchAlert;
    this.autoStart = autoStart;
    this.startByTemperature = startByTemperature;
    this.startBySchedule = startBySchedule;
    this.turboTimer = turboTimer;
    this.doorsAutoOpen = doorsAutoOpen;
    this.doorsAutoLock = doorsAutoLock;
    this.serviceMode = serviceMode;
    this.travelMode = travelMode;
    this.vehicleOperations = vehicleOperations;
    this.locationTracking = locationTracking;
  }

  /**
   * Returns the stored reference, so changes made to the returned object show up in this one. Null
   * means the section was not present.
   */
  @Nullable
  public TowingAlertSettings getTowingAlert() {
    return towingAlert;
  }

  /**
   * Passing null clears the section. When Gson writes JSON with its default settings, null fields
   * are left out.
   */
  public void setTowingAlert(@Nullable TowingAlertSettings towingAlert) {
    this.towingAlert = towingAlert;
  }

  @Nullable
  public SpeedLimitSettings getSpeedLimit() {
    return speedLimit;
  }

  public void setSpeedLimit(@Nullable SpeedLimitSettings speedLimit) {
    this.speedLimit = speedLimit;
  }

  @Nullable
  public GeoFenceSettings getGeofence() {
    return geofence;
  }

  public void setGeofence(@Nullable GeoFenceSettings geofence) {
    this.geofence = geofence;
  }

  @Nullable
  public ValetModeSettings getValetMode() {
    return valetMode;
  }

  public void setValetMode(@Nullable ValetModeSettings valetMode) {
    this.valetMode = valetMode;
  }

  @Nullable
  public VehicleHealthCheckSettings getHealthCheck() {
    return healthCheck;
  }

  public void setHealthCheck(@Nullable VehicleHealthCheckSettings healthCheck) {
    this.healthCheck = healthCheck;
  }

  @Nullable
  public PunchAlertSettings getPunchAlert() {
    return punchAlert;
  }

  public void setPunchAlert(@Nullable PunchAlertSettings punchAlert) {
    this.punchAlert = punchAlert;
  }

  @Nullable
  public AutoStartSettings getAutoStart() {
    return autoStart;
  }

  public void setAutoStart(@Nullable AutoStartSettings autoStart) {
    this.autoStart = autoStart;
  }

  @Nullable
  public StartByTemperatureSettings getStartByTemperature() {
    return startByTemperature;
  }

  public void setStartByTemperature(@Nullable StartByTemperatureSettings startByTemperature) {
    this.startByTemperature = startByTemperature;
  }

  @Nullable
  public StartByScheduleSettings getStartBySchedule() {
    return startBySchedule;
  }

  public void setStartBySchedule(@Nullable StartByScheduleSettings startBySchedule) {
    this.startBySchedule = startBySchedule;
  }

  @Nullable
  public TurboTimerSettings getTurboTimer() {
    return turboTimer;
  }

  public void setTurboTimer(@Nullable TurboTimerSettings turboTimer) {
    this.turboTimer = turboTimer;
  }

  @Nullable
  public DoorsAutoOpenSettings getDoorsAutoOpen() {
    return doorsAutoOpen;
  }

  public void setDoorsAutoOpen(@Nullable DoorsAutoOpenSettings doorsAutoOpen) {
    this.doorsAutoOpen = doorsAutoOpen;
  }

  @Nullable
  public DoorsAutoLockSettings getDoorsAutoLock() {
    return doorsAutoLock;
  }

  public void setDoorsAutoLock(@Nullable DoorsAutoLockSettings doorsAutoLock) {
    this.doorsAutoLock = doorsAutoLock;
  }

  @Nullable
  public ServiceModeSettings getServiceMode() {
    return serviceMode;
  }

  public void setServiceMode(@Nullable ServiceModeSettings serviceMode) {
    this.serviceMode = serviceMode;
  }

  @Nullable
  public TravelModeSettings getTravelMode() {
    return travelMode;
  }

  public void setTravelMode(@Nullable TravelModeSettings travelMode) {
    this.travelMode = travelMode;
  }

  @Nullable
  public VehicleOperationsSettings getVehicleOperations() {
    return vehicleOperations;
  }

  public void setVehicleOperations(@Nullable VehicleOperationsSettings vehicleOperations) {
    this.vehicleOperations = vehicleOperations;
  }

  @Nullable
  public LocationTrackingSettings getLocationTracking() {
    return locationTracking;
  }

  public void setLocationTracking(@Nullable LocationTrackingSettings locationTracking) {
    this.locationTracking = locationTracking;
  }

  /**
   * Concatenates the sections in declaration order, each in the form name='value'. A null section
   * prints as the text null, so with only speedLimit set the output begins "DeviceSettings
   * {towingAlert='null', speedLimit='" followed by that object's own toString.
   */
  @Override
  public String toString() {
    return
        "DeviceSettings {" +
          "towingAlert='" + getTowingAlert() + "'" +
          ", speedLimit='" + getSpeedLimit() + "'" +
          ", geofence='" + getGeofence() + "'" +
          ", valetMode='" + getValetMode() + "'" +
          ", healthCheck='" + getHealthCheck() + "'" +
          ", punchAlert='" + getPunchAlert() + "'" +
          ", autoStart='" + getAutoStart() + "'" +
          ", startByTemperature='" + getStartByTemperature() + "'" +
          ", startBySchedule='" + getStartBySchedule() + "'" +
          ", turboTimer='" + getTurboTimer() + "'" +
          ", doorsAutoOpen='" + getDoorsAutoOpen() + "'" +
          ", doorsAutoLock='" + getDoorsAutoLock() + "'" +
          ", serviceMode='" + getServiceMode() + "'" +
          ", travelMode='" + getTravelMode() + "'" +
          ", vehicleOperations='" + getVehicleOperations() + "'" +
          ", locationTracking='" + getLocationTracking() + "'" +
        "}";
  }

}
