/*
 * Gson-mapped model of a full vehicle record. It adds identity, references to model, modification,
 * transmission, engine and dealer objects, proof-of-ownership state and membership to the plain
 * attributes inherited from VehicleBase. The @NonNull and @Nullable marks are lint hints that
 * nothing checks at runtime, so Gson, which fills fields by reflection, leaves a field null when
 * its JSON key is absent, even where it is marked @NonNull. Equality and hashing rest on the id
 * alone. copy() builds a new instance that copies nested objects through their own copy() methods.
 * toString() prints the inherited fields and this class's own fields in one string.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Vehicle.
 *
 */
public class Vehicle extends VehicleBase {
  /**
   * Sole key for equals() and hashCode(). Changing it while the instance sits in a HashSet, or
   * serves as a HashMap key, leaves the entry in the wrong bucket, so later lookups miss it.
   */
  @SerializedName("id")
  @NonNull
  private String id;

  /**
   * A Boolean wrapper rather than a primitive. The getter returns it unchanged, so using it
   * directly in a condition throws NullPointerException when the JSON lacked the key.
   */
  @SerializedName("vinModerationStatus")
  @NonNull
  private Boolean vinModerationStatus;

  @SerializedName("ownerManualUrl")
  @Nullable
  private String ownerManualUrl;

  @SerializedName("model")
  @NonNull
  private Model model;

  @SerializedName("strongModification")
  @Nullable
  private Modification strongModification;

  @SerializedName("transmissionType")
  @Nullable
  private TransmissionType transmissionType;

  @SerializedName("engineType")
  @Nullable
  private EngineType engineType;

  /**
   * Field and JSON key both carry the "is" prefix, so the getter is isMileageEditable() and the
   * setter is setIsMileageEditable().
   */
  @SerializedName("isMileageEditable")
  @NonNull
  private Boolean isMileageEditable;

  @SerializedName("deviceNumber")
  @Nullable
  private String deviceNumber;

  @SerializedName("accessType")
  @NonNull
  private VehicleAccessType accessType;

  /**
   * Holds a whole ImageInfo object here, while VehicleUpdateInfo sends only the image's id string
   * under the same "image" key.
   */
  @SerializedName("image")
  @Nullable
  private ImageInfo image;

  @SerializedName("lastDealerVisitDate")
  @Nullable
  private ZonedDateTime lastDealerVisitDate;

  @SerializedName("lastVisitedDealerId")
  @Nullable
  private String lastVisitedDealerId;

  /**
   * Stored independently of the dealer object below, and nothing in this class keeps the two in
   * step. VehicleUpdateInfo takes its dealer id from the dealer object, not from this field.
   */
  @SerializedName("dealerId")
  @Nullable
  private String dealerId;

  @SerializedName("dealer")
  @Nullable
  private DealerShort dealer;

  /**
   * copy() shares this value by reference. ZonedDateTime is immutable, so the copy and the
   * original cannot affect each other through it.
   */
  @SerializedName("created")
  @NonNull
  private ZonedDateTime created;

  @SerializedName("proofOfOwnershipStatus")
  @NonNull
  private ProofOfOwnershipUserStatus proofOfOwnershipStatus;

  @SerializedName("proofExpiry")
  @Nullable
  private ZonedDateTime proofExpiry;

  @SerializedName("proofRequested")
  @Nullable
  private ZonedDateTime proofRequested;

  @SerializedName("proofConfirmed")
  @Nullable
  private ZonedDateTime proofConfirmed;

  /**
   * Null when absent, which is distinct from a count of zero. Unboxing it into an int without a
   * null check throws.
   */
  @SerializedName("proofTriesCount")
  @Nullable
  private Integer proofTriesCount;

  @SerializedName("proofSystemStatus")
  @NonNull
  private ProofOfOwnershipSystemStatus proofSystemStatus;

  @SerializedName("membership")
  @Nullable
  private Membership membership;

  /**
   * Has three states: true, false and null when the key was missing. Callers must handle null
   * before treating it as a condition.
   */
  @SerializedName("rccAvailable")
  @Nullable
  private Boolean rccAvailable;

  public @NonNull String getId() {
    return id;
  }

  public void setId(@NonNull String id) {
    this.id = id;
  }

  public @NonNull Boolean isVinModerationStatus() {
    return vinModerationStatus;
  }

  public void setVinModerationStatus(@NonNull Boolean vinModerationStatus) {
    this.vinModerationStatus = vinModerationStatus;
  }

  public @Nullable String getOwnerManualUrl() {
    return ownerManualUrl;
  }

  public void setOwnerManualUrl(@Nullable String ownerManualUrl) {
    this.ownerManualUrl = ownerManualUrl;
  }

  public @NonNull Model getModel() {
    return model;
  }

  public void setModel(@NonNull Model model) {
    this.model = model;
  }

  public @Nullable Modification getStrongModification() {
    return strongModification;
  }

  public void setStrongModification(@Nullable Modification strongModification) {
    this.strongModification = strongModification;
  }

  public @Nullable TransmissionType getTransmissionType() {
    return transmissionType;
  }

  public void setTransmissionType(@Nullable TransmissionType transmissionType) {
    this.transmissionType = transmissionType;
  }

  public @Nullable EngineType getEngineType() {
    return engineType;
  }

  public void setEngineType(@Nullable EngineType engineType) {
    this.engineType = engineType;
  }

  public @NonNull Boolean isMileageEditable() {
    return isMileageEditable;
  }

  public void setIsMileageEditable(@NonNull Boolean isMileageEditable) {
    this.isMileageEditable = isMileageEditable;
  }

  public @Nullable String getDeviceNumber() {
    return deviceNumber;
  }

  public void setDeviceNumber(@Nullable String deviceNumber) {
    this.deviceNumber = deviceNumber;
  }

  public @NonNull VehicleAccessType getAccessType() {
    return accessType;
  }

  public void setAccessType(@NonNull VehicleAccessType accessType) {
    this.accessType = accessType;
  }

  public @Nullable ImageInfo getImage() {
    return image;
  }

  public void setImage(@Nullable ImageInfo image) {
    this.image = image;
  }

  public @Nullable ZonedDateTime getLastDealerVisitDate() {
    return lastDealerVisitDate;
  }

  public void setLastDealerVisitDate(@Nullable ZonedDateTime lastDealerVisitDate) {
    this.lastDealerVisitDate = lastDealerVisitDate;
  }

  public @Nullable String getLastVisitedDealerId() {
    return lastVisitedDealerId;
  }

  public void setLastVisitedDealerId(@Nullable String lastVisitedDealerId) {
    this.lastVisitedDealerId = lastVisitedDealerId;
  }

  public @Nullable String getDealerId() {
    return dealerId;
  }

  public void setDealerId(@Nullable String dealerId) {
    this.dealerId = dealerId;
  }

  public @Nullable DealerShort getDealer() {
    return dealer;
  }

  public void setDealer(@Nullable DealerShort dealer) {
    this.dealer = dealer;
  }

  public @NonNull ZonedDateTime getCreated() {
    return created;
  }

  public void setCreated(@NonNull ZonedDateTime created) {
    this.created = created;
  }

  public @NonNull ProofOfOwnershipUserStatus getProofOfOwnershipStatus() {
    return proofOfOwnershipStatus;
  }

  public void setProofOfOwnershipStatus(@NonNull ProofOfOwnershipUserStatus proofOfOwnershipStatus) {
    this.proofOfOwnershipStatus = proofOfOwnershipStatus;
  }

  public @Nullable ZonedDateTime getProofExpiry() {
    return proofExpiry;
  }

  public void setProofExpiry(@Nullable ZonedDateTime proofExpiry) {
    this.proofExpiry = proofExpiry;
  }

  public @Nullable ZonedDateTime getProofRequested() {
    return proofRequested;
  }

  public void setProofRequested(@Nullable ZonedDateTime proofRequested) {
    this.proofRequested = proofRequested;
  }

  public @Nullable ZonedDateTime getProofConfirmed() {
    return proofConfirmed;
  }

  public void setProofConfirmed(@Nullable ZonedDateTime proofConfirmed) {
    this.proofConfirmed = proofConfirmed;
  }

  public @Nullable Integer getProofTriesCount() {
    return proofTriesCount;
  }

  public void setProofTriesCount(@Nullable Integer proofTriesCount) {
    this.proofTriesCount = proofTriesCount;
  }

  public @NonNull ProofOfOwnershipSystemStatus getProofSystemStatus() {
    return proofSystemStatus;
  }

  public void setProofSystemStatus(@NonNull ProofOfOwnershipSystemStatus proofSystemStatus) {
    this.proofSystemStatus = proofSystemStatus;
  }

  public @Nullable Membership getMembership() {
    return membership;
  }

  public void setMembership(@Nullable Membership membership) {
    this.membership = membership;
  }

  public @Nullable Boolean isRccAvailable() {
    return rccAvailable;
  }

  public void setRccAvailable(@Nullable Boolean rccAvailable) {
    this.rccAvailable = rccAvailable;
  }

  /**
   * Two vehicles are equal when their ids match, whatever their other fields hold, so an edited
   * copy() still equals its source. getClass() rather than instanceof means a subclass instance
   * never equals a plain Vehicle. Objects.equals makes two vehicles with null ids equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Vehicle vehicle = (Vehicle) o;
    return Objects.equals(getId(), vehicle.getId());
  }

  /**
   * Hashes the id alone to stay consistent with equals(). Objects.hash wraps the id in a
   * one-element array, so a null id hashes to 31.
   */
  @Override
  public int hashCode() {
    return Objects.hash(getId());
  }

  /**
   * Prints the inherited fields first, through their getters, then this class's own fields. Nested
   * objects print through their own toString(), and unset fields print as null.
   */
  @Override
  public String toString() {
    return "Vehicle {"
        + "mileage='" + getMileage() + '\''
        + ", year='" + getYear() + '\''
        + ", dateSold='" + getDateSold() + '\''
        + ", licenseNumber='" + getLicenseNumber() + '\''
        + ", vin='" + getVin() + '\''
        + ", regCertNumber='" + getRegCertNumber() + '\''
        + ", id='" + getId() + '\''
        + ", vinModerationStatus='" + isVinModerationStatus() + '\''
        + ", ownerManualUrl='" + getOwnerManualUrl() + '\''
        + ", model='" + getModel() + '\''
        + ", strongModification='" + getStrongModification() + '\''
        + ", transmissionType='" + getTransmissionType() + '\''
        + ", engineType='" + getEngineType() + '\''
        + ", isMileageEditable='" + isMileageEditable() + '\''
        + ", deviceNumber='" + getDeviceNumber() + '\''
        + ", accessType='" + getAccessType() + '\''
        + ", image='" + getImage() + '\''
        + ", lastDealerVisitDate='" + getLastDealerVisitDate() + '\''
        + ", lastVisitedDealerId='" + getLastVisitedDealerId() + '\''
        + ", dealerId='" + getDealerId() + '\''
        + ", dealer='" + getDealer() + '\''
        + ", created='" + getCreated() + '\''
        + ", proofOfOwnershipStatus='" + getProofOfOwnershipStatus() + '\''
        + ", proofExpiry='" + getProofExpiry() + '\''
        + ", proofRequested='" + getProofRequested() + '\''
        + ", proofConfirmed='" + getProofConfirmed() + '\''
        + ", proofTriesCount='" + getProofTriesCount() + '\''
        + ", proofSystemStatus='" + getProofSystemStatus() + '\''
        + ", membership='" + getMembership() + '\''
        + ", rccAvailable='" + isRccAvailable() + '\''
        + '}';
  }

  /**
   * Builds a new Vehicle entirely through setters. Strings, wrapper values, dates and the three
   * status fields are shared by reference. The dealer, engine type, image, membership, model,
   * strong modification and transmission type are each replaced by their own copy() result when
   * non-null, and by null otherwise. A field added to this class or to VehicleBase stays null in
   * copies unless it is also set here.
   */
  public Vehicle copy() {
    Vehicle vehicle = new Vehicle();

    // Inherited fields are set through the inherited setters because they are private to
    // VehicleBase.
    vehicle.setDateSold(this.getDateSold());
    vehicle.setLicenseNumber(this.getLicenseNumber());
    vehicle.setMileage(this.getMileage());
    vehicle.setRegCertNumber(this.getRegCertNumber());
    vehicle.setVin(this.getVin());
    vehicle.setYear(this.getYear());
    vehicle.setAccessType(this.getAccessType());
    vehicle.setCreated(this.getCreated());
    vehicle.setDealer(this.getDealer() != null ? this.getDealer().copy() : null);
    vehicle.setDealerId(this.getDealerId());
    vehicle.setDeviceNumber(this.getDeviceNumber());
    vehicle.setEngineType(this.getEngineType() != null ? this.getEngineType().copy() : null);
    vehicle.setId(this.getId());
    vehicle.setImage(this.getImage() != null ? this.getImage().copy() : null);
    vehicle.setIsMileageEditable(this.isMileageEditable());
    vehicle.setLastDealerVisitDate(this.getLastDealerVisitDate());
    vehicle.setLastVisitedDealerId(this.getLastVisitedDealerId());
    vehicle.setMembership(this.getMembership() != null ? this.getMembership().copy() : null);
    // The model is marked @NonNull but is still null-checked, so copying a vehicle whose model was
    // never set gives a copy with a null model instead of throwing.
    vehicle.setModel(this.getModel() != null ? this.getModel().copy() : null);
    vehicle.setOwnerManualUrl(this.getOwnerManualUrl());
    vehicle.setProofConfirmed(this.getProofConfirmed());
    vehicle.setProofExpiry(this.getProofExpiry());
    vehicle.setProofOfOwnershipStatus(this.getProofOfOwnershipStatus());
    vehicle.setProofRequested(this.getProofRequested());
    vehicle.setProofSystemStatus(this.getProofSystemStatus());
    vehicle.setProofTriesCount(this.getProofTriesCount());
    vehicle.setStrongModification(this.getStrongModification() != null ? this.getStrongModification().copy() : null);
    vehicle.setTransmissionType(this.getTransmissionType() != null ? this.getTransmissionType().copy() : null);
    vehicle.setVinModerationStatus(this.isVinModerationStatus());
    vehicle.setRccAvailable(this.isRccAvailable());

    return vehicle;
  }
}
