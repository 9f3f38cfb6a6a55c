/*
 * Wraps an SDK Vehicle and forwards almost every getter and setter to it, so writes through this
 * class change the wrapped Vehicle object itself. On top of that forwarding it derives a few
 * values: an image that falls back to the model's image, a display name built from brand and
 * model, a display state built from the device number, the ownership proof status and the
 * membership state, and a create form filled from the vehicle's fields. The shared NULL instance
 * stands for "no vehicle" and is recognised by identity only. getDeepCopy wraps the Vehicle
 * returned by copy(), so later edits to the copy go to that object rather than to this one.
 */
package com.ralvadex.dm.lib.features.profile.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DealerShort;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.Membership;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.Modification;
import com.melvitec.sdk.model.ProofOfOwnershipSystemStatus;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class UserVehicle implements Serializable {

    /**
     * Sentinel built around a fresh empty Vehicle; isNull compares references, so another wrapper
     * around an empty Vehicle, or a deep copy of NULL, is not null by that test.
     */
    public static final UserVehicle NULL = new UserVehicle(new Vehicle());

    /**
     * The only state of the wrapper; every setter writes through to it, so any other holder of the
     * same Vehicle sees the change, and if it is null every forwarding method throws
     * NullPointerException.
     */
    private final Vehicle vehicle;

    public UserVehicle(final Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Nullable
    public Vehicle getVehicle() {
        return vehicle;
    }

    public boolean isNull() {
        return this == NULL;
    }

    public boolean isNotNull() {
        return !isNull();
    }

    @NonNull
    public String getId() {
        return vehicle.getId();
    }

    public void setId(@NonNull String id) {
        vehicle.setId(id);
    }

    @NonNull
    public Boolean isVinModerationStatus() {
        return vehicle.isVinModerationStatus();
    }

    public void setVinModerationStatus(@NonNull final Boolean vinModerationStatus) {
        vehicle.setVinModerationStatus(vinModerationStatus);
    }

    @Nullable
    public String getOwnerManualUrl() {
        return vehicle.getOwnerManualUrl();
    }

    public void setOwnerManualUrl(@Nullable String ownerManualUrl) {
        vehicle.setOwnerManualUrl(ownerManualUrl);
    }

    @NonNull
    public Model getModel() {
        return vehicle.getModel();
    }

    public void setModel(@NonNull Model model) {
        vehicle.setModel(model);
    }

    @Nullable
    public Modification getStrongModification() {
        return vehicle.getStrongModification();
    }

    public void setStrongModification(@Nullable Modification strongModification) {
        vehicle.setStrongModification(strongModification);
    }

    @Nullable
    public TransmissionType getTransmissionType() {
        return vehicle.getTransmissionType();
    }

    public void setTransmissionType(@Nullable TransmissionType transmissionType) {
        vehicle.setTransmissionType(transmissionType);
    }

    @Nullable
    public EngineType getEngineType() {
        return vehicle.getEngineType();
    }

    public void setEngineType(@Nullable EngineType engineType) {
        vehicle.setEngineType(engineType);
    }

    @NonNull
    public Boolean isMileageEditable() {
        return vehicle.isMileageEditable();
    }

    public void setIsMileageEditable(@NonNull Boolean mileageEditable) {
        vehicle.setIsMileageEditable(mileageEditable);
    }

    @Nullable
    public String getDeviceNumber() {
        return vehicle.getDeviceNumber();
    }

    public void setDeviceNumber(@Nullable String deviceNumber) {
        vehicle.setDeviceNumber(deviceNumber);
    }

    @NonNull
    public VehicleAccessType getAccessType() {
        return vehicle.getAccessType();
    }

    public void setAccessType(@NonNull VehicleAccessType accessType) {
        vehicle.setAccessType(accessType);
    }

    /**
     * The vehicle's own image wins, then the model's image, else null; for example, a vehicle with
     * no image and a model with an image returns the model image while isImageFromModel is true.
     */
    @Nullable
    public ImageInfo getImage() {
        if (vehicle.getImage() != null) {
            return vehicle.getImage();
        } else if (vehicle.getModel() != null) {
            return vehicle.getModel().getImage();
        } else {
            return null;
        }
    }

    public void setImage(@Nullable ImageInfo image) {
        vehicle.setImage(image);
    }

    /**
     * True whenever the vehicle has no image of its own, even when the model has none either and
     * getImage returns null.
     */
    public boolean isImageFromModel() {
        return vehicle.getImage() == null;
    }

    public boolean isImageFromCar() {
        return vehicle.getImage() != null;
    }

    @Nullable
    public ZonedDateTime getLastDealerVisitDate() {
        return vehicle.getLastDealerVisitDate();
    }

    public void setLastDealerVisitDate(@Nullable ZonedDateTime lastDealerVisitDate) {
        vehicle.setLastDealerVisitDate(lastDealerVisitDate);
    }

    @Nullable
    public String getLastVisitedDealerId() {
        return vehicle.getLastVisitedDealerId();
    }

    public void setLastVisitedDealerId(@Nullable String lastVisitedDealerId) {
        vehicle.setLastVisitedDealerId(lastVisitedDealerId);
    }

    @Nullable
    public String getDealerId() {
        return vehicle.getDealerId();
    }

    public void setDealerId(@Nullable String dealerId) {
        vehicle.setDealerId(dealerId);
    }

    @Nullable
    public DealerShort getDealer() {
        return vehicle.getDealer();
    }

    public void setDealer(@Nullable DealerShort dealer) {
        vehicle.setDealer(dealer);
    }

    @NonNull
    public ZonedDateTime getCreated() {
        return vehicle.getCreated();
    }

    public void setCreated(@NonNull ZonedDateTime created) {
        vehicle.setCreated(created);
    }

    @NonNull
    public ProofOfOwnershipUserStatus getProofOfOwnershipStatus() {
        return vehicle.getProofOfOwnershipStatus();
    }

    public void setProofOfOwnershipStatus(@NonNull ProofOfOwnershipUserStatus proofOfOwnershipStatus) {
        vehicle.setProofOfOwnershipStatus(proofOfOwnershipStatus);
    }

    @Nullable
    public ZonedDateTime getProofExpiry() {
        return vehicle.getProofExpiry();
    }

    public void setProofExpiry(@Nullable ZonedDateTime proofExpiry) {
        vehicle.setProofExpiry(proofExpiry);
    }

    @Nullable
    public ZonedDateTime getProofRequested() {
        return vehicle.getProofRequested();
    }

    public void setProofRequested(@Nullable ZonedDateTime proofRequested) {
        vehicle.setProofRequested(proofRequested);
    }

    @Nullable
    public ZonedDateTime getProofConfirmed() {
        return vehicle.getProofConfirmed();
    }

    public void setProofConfirmed(@Nullable ZonedDateTime proofConfirmed) {
        vehicle.setProofConfirmed(proofConfirmed);
    }

    @Nullable
    public Integer getProofTriesCount() {
        return vehicle.getProofTriesCount();
    }

    public void setProofTriesCount(@Nullable Integer proofTriesCount) {
        vehicle.setProofTriesCount(proofTriesCount);
    }

    @NonNull
    public ProofOfOwnershipSystemStatus getProofSystemStatus() {
        return vehicle.getProofSystemStatus();
    }

    public void setProofSystemStatus(@NonNull ProofOfOwnershipSystemStatus proofSystemStatus) {
        vehicle.setProofSystemStatus(proofSystemStatus);
    }

    @Nullable
    public Membership getMembership() {
        return vehicle.getMembership();
    }

    public void setMembership(@Nullable Membership membership) {
        vehicle.setMembership(membership);
    }

    @Nullable
    public Integer getMileage() {
        return vehicle.getMileage();
    }

    public void setMileage(@Nullable Integer mileage) {
        vehicle.setMileage(mileage);
    }

    @Nullable
    public Integer getYear() {
        return vehicle.getYear();
    }

    public void setYear(@Nullable Integer year) {
        vehicle.setYear(year);
    }

    @Nullable
    public ZonedDateTime getDateSold() {
        return vehicle.getDateSold();
    }

    public void setDateSold(@Nullable ZonedDateTime dateSold) {
        vehicle.setDateSold(dateSold);
    }

    @Nullable
    public String getLicenseNumber() {
        return vehicle.getLicenseNumber();
    }

    public void setLicenseNumber(@Nullable String licenseNumber) {
        vehicle.setLicenseNumber(licenseNumber);
    }

    @Nullable
    public String getVin() {
        return vehicle.getVin();
    }

    public void setVin(@Nullable String vin) {
        vehicle.setVin(vin);
    }

    @Nullable
    public String getRegCertNumber() {
        return vehicle.getRegCertNumber();
    }

    public void setRegCertNumber(@Nullable String regCertNumber) {
        vehicle.setRegCertNumber(regCertNumber);
    }

    public boolean isRccAvailable() {
        // Comparing against Boolean.TRUE turns both null and false into false without unboxing a
        // possibly null Boolean.
        return Boolean.TRUE.equals(vehicle.isRccAvailable());
    }

    public boolean isConnected() {
        // Connection is judged only by the presence of a device number; no other field is checked.
        return getDeviceNumber() != null;
    }

    /**
     * The checks run in priority order: not connected, then expired proof of ownership, then
     * absent or expired membership, else connected. For example, a connected vehicle whose proof
     * has expired and whose membership is absent yields UNPROVEN, not BLOCKED, and a connected
     * vehicle with no membership at all falls through to CONNECTED.
     */
    public UserVehicleState getUserVehicleState() {
        if (!isConnected()) {
            return UserVehicleState.NOT_CONNECTED;
        } else if (getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED) {
            return UserVehicleState.UNPROVEN;
        } else if (
                getMemershipState() != null && (
                        getMemershipState() == MembershipState.ABSENT ||
                                getMemershipState() == MembershipState.EXPIRED)
        ) {
            return UserVehicleState.BLOCKED;
        }
        return UserVehicleState.CONNECTED;
    }

    /**
     * Returns the empty string without a model; otherwise the brand name and a space, then the
     * model name, so a brand "X" with no model name gives "X " with a trailing space.
     */
    public String getVehicleName() {
        if (getModel() == null) {
            return "";
        }
        StringBuilder nameBuilder = new StringBuilder();
        if (getModel().getBrand() != null) {
            nameBuilder.append(getModel().getBrand().getName()).append(" ");
        }
        if (getModel().getName() != null) {
            nameBuilder.append(getModel().getName());
        }
        return nameBuilder.toString();
    }

    /**
     * Null when the vehicle has no membership, otherwise whatever state the membership holds.
     */
    @Nullable
    public MembershipState getMemershipState() {
        if (vehicle.getMembership() != null) {
            return vehicle.getMembership().getState();
        }
        return null;
    }

    /**
     * Copies only the listed fields into a new form: the sold date is set to null rather than
     * copied, the raw vehicle image is used without the model fallback of getImage, and fields
     * such as id, proof of ownership data and membership are left unset.
     */
    public CreateVehicleForm toVehicleCreateForm() {
        CreateVehicleForm form = new CreateVehicleForm();
        form.setDateSold(null);
        form.setDealer(vehicle.getDealer());
        form.setDeviceNumber(vehicle.getDeviceNumber());
        form.setEngineType(vehicle.getEngineType());
        form.setImage(vehicle.getImage());
        form.setLicenseNumber(vehicle.getLicenseNumber());
        form.setMileage(vehicle.getMileage());
        form.setModel(vehicle.getModel());
        form.setRegCertNumber(vehicle.getRegCertNumber());
        form.setTransmissionType(vehicle.getTransmissionType());
        form.setVin(vehicle.getVin());
        form.setYear(vehicle.getYear());
        return form;
    }

    @Override
    @NonNull
    public String toString() {
        // String.valueOf gives the text "null" instead of throwing when the wrapped vehicle is
        // null.
        return String.valueOf(this.vehicle);
    }

    /**
     * The copy is a new wrapper, so it is never identical to NULL and reports isNotNull even when
     * made from NULL; a null wrapped vehicle stays null in the copy.
     */
    public UserVehicle getDeepCopy() {
        Vehicle vehicle = null;
        if (getVehicle() != null) {
            vehicle = getVehicle().copy();
        }
        return new UserVehicle(vehicle);
    }
}
