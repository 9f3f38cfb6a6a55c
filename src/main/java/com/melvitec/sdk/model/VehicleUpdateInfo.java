/*
 * Flat counterpart of Vehicle. It keeps the inherited plain attributes and the device number, but
 * refers to the model, transmission type, engine type, dealer and image only by their id strings.
 * The converting constructor builds one from an existing Vehicle, after which single fields can be
 * changed through the setters. Gson writes the image id under the same "image" key that holds a
 * whole object in Vehicle.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * VehicleUpdateInfo.
 *
 */
public class VehicleUpdateInfo extends VehicleBase {
  @SerializedName("modelId")
  @Nullable
  private String modelId;

  @SerializedName("transmissionTypeId")
  @Nullable
  private String transmissionTypeId;

  @SerializedName("engineTypeId")
  @Nullable
  private String engineTypeId;

  @SerializedName("dealerId")
  @Nullable
  private String dealerId;

  @SerializedName("image")
  @Nullable
  private String image;

  @SerializedName("deviceNumber")
  @Nullable
  private String deviceNumber;

  public VehicleUpdateInfo() {
  }

  /**
   * Reduces each nested object to its getId() result, or to null when the object is missing. A
   * null vehicle argument throws NullPointerException at the first call. The dealer id comes from
   * the nested dealer, not from Vehicle.getDealerId(), so a vehicle with dealerId set but dealer
   * null yields a null dealerId. The vehicle's own id, access and proof-of-ownership fields are
   * not carried over.
   */
  public VehicleUpdateInfo(Vehicle vehicle) {
    this.setDealerId(vehicle.getDealer() != null ? vehicle.getDealer().getId() : null);
    this.setDeviceNumber(vehicle.getDeviceNumber());
    this.setEngineTypeId(vehicle.getEngineType() != null ? vehicle.getEngineType().getId() : null);
    this.setImage(vehicle.getImage() != null ? vehicle.getImage().getId() : null);
    this.setModelId(vehicle.getModel() != null ? vehicle.getModel().getId() : null);
    this.setTransmissionTypeId(vehicle.getTransmissionType() != null ? vehicle.getTransmissionType().getId() : null);
    this.setDateSold(vehicle.getDateSold());
    this.setLicenseNumber(vehicle.getLicenseNumber());
    this.setMileage(vehicle.getMileage());
    this.setRegCertNumber(vehicle.getRegCertNumber());
    this.setVin(vehicle.getVin());
    this.setYear(vehicle.getYear());
  }


  public @Nullable String getModelId() {
    return modelId;
  }

  public void setModelId(@Nullable String modelId) {
    this.modelId = modelId;
  }

  public @Nullable String getTransmissionTypeId() {
    return transmissionTypeId;
  }

  public void setTransmissionTypeId(@Nullable String transmissionTypeId) {
    this.transmissionTypeId = transmissionTypeId;
  }

  public @Nullable String getEngineTypeId() {
    return engineTypeId;
  }

  public void setEngineTypeId(@Nullable String engineTypeId) {
    this.engineTypeId = engineTypeId;
  }

  public @Nullable String getDealerId() {
    return dealerId;
  }

  public void setDealerId(@Nullable String dealerId) {
    this.dealerId = dealerId;
  }

  public @Nullable String getImage() {
    return image;
  }

  public void setImage(@Nullable String image) {
    this.image = image;
  }

  public @Nullable String getDeviceNumber() {
    return deviceNumber;
  }

  public void setDeviceNumber(@Nullable String deviceNumber) {
    this.deviceNumber = deviceNumber;
  }

  /**
   * Repeats the inherited fields before its own instead of calling super.toString().
   */
  @Override
  public String toString() {
    return "VehicleUpdateInfo {"
        + "mileage='" + getMileage() + '\''
        + ", year='" + getYear() + '\''
        + ", dateSold='" + getDateSold() + '\''
        + ", licenseNumber='" + getLicenseNumber() + '\''
        + ", vin='" + getVin() + '\''
        + ", regCertNumber='" + getRegCertNumber() + '\''
        + ", modelId='" + getModelId() + '\''
        + ", transmissionTypeId='" + getTransmissionTypeId() + '\''
        + ", engineTypeId='" + getEngineTypeId() + '\''
        + ", dealerId='" + getDealerId() + '\''
        + ", image='" + getImage() + '\''
        + ", deviceNumber='" + getDeviceNumber() + '\''
        + '}';
  }
}
