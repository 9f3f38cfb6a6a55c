/*
 * Holds the plain, nullable vehicle attributes that both Vehicle and VehicleUpdateInfo extend,
 * each mapped to a JSON key by Gson. Because the fields are private, subclasses reach them only
 * through these getters and setters. No equals() or hashCode() is defined here, so VehicleBase and
 * VehicleUpdateInfo use identity equality, while Vehicle overrides both.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * VehicleBase.
 *
 */
public class VehicleBase implements Serializable {
  @SerializedName("mileage")
  @Nullable
  private Integer mileage;

  @SerializedName("year")
  @Nullable
  private Integer year;

  @SerializedName("dateSold")
  @Nullable
  private ZonedDateTime dateSold;

  @SerializedName("licenseNumber")
  @Nullable
  private String licenseNumber;

  @SerializedName("vin")
  @Nullable
  private String vin;

  @SerializedName("regCertNumber")
  @Nullable
  private String regCertNumber;

  /**
   * Leaves every field null. The subclasses' constructors reach it implicitly.
   */
  public VehicleBase() {
  }

  /**
   * Assigns each argument directly with no validation, so null arguments are stored as given.
   */
  public VehicleBase(
      @Nullable Integer mileage,
      @Nullable Integer year,
      @Nullable ZonedDateTime dateSold,
      @Nullable String licenseNumber,
      @Nullable String vin,
      @Nullable String regCertNumber
  ) {
    this.mileage = mileage;
    this.year = year;
    this.dateSold = dateSold;
    this.licenseNumber = licenseNumber;
    this.vin = vin;
    this.regCertNumber = regCertNumber;
  }

  public @Nullable Integer getMileage() {
    return mileage;
  }

  public void setMileage(@Nullable Integer mileage) {
    this.mileage = mileage;
  }

  public @Nullable Integer getYear() {
    return year;
  }

  public void setYear(@Nullable Integer year) {
    this.year = year;
  }

  public @Nullable ZonedDateTime getDateSold() {
    return dateSold;
  }

  public void setDateSold(@Nullable ZonedDateTime dateSold) {
    this.dateSold = dateSold;
  }

  public @Nullable String getLicenseNumber() {
    return licenseNumber;
  }

  public void setLicenseNumber(@Nullable String licenseNumber) {
    this.licenseNumber = licenseNumber;
  }

  public @Nullable String getVin() {
    return vin;
  }

  public void setVin(@Nullable String vin) {
    this.vin = vin;
  }

  public @Nullable String getRegCertNumber() {
    return regCertNumber;
  }

  public void setRegCertNumber(@Nullable String regCertNumber) {
    this.regCertNumber = regCertNumber;
  }

  /**
   * Used only by plain VehicleBase instances. Vehicle and VehicleUpdateInfo repeat these fields in
   * their own overrides instead of calling super.toString().
   */
  @Override
  public String toString() {
    return "VehicleBase {"
        + "mileage='" + getMileage() + '\''
        + ", year='" + getYear() + '\''
        + ", dateSold='" + getDateSold() + '\''
        + ", licenseNumber='" + getLicenseNumber() + '\''
        + ", vin='" + getVin() + '\''
        + ", regCertNumber='" + getRegCertNumber() + '\''
        + '}';
  }
}
