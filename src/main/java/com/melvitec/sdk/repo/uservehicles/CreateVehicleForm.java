/*
 * Gathers the fields of a vehicle to be created through write-only setters, then flattens them
 * into a VehicleUpdateInfo. The repository calls that conversion when it adds a vehicle.
 * Referenced objects are reduced to their ids and every other field is copied unchanged.
 */
package com.melvitec.sdk.repo.uservehicles;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DealerShort;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.VehicleUpdateInfo;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Form for vehicle creation. It is only intermediate builder. It is converted by toVehicleUpdateInfo()
 */
public class CreateVehicleForm implements Serializable {
    /**
     * The form keeps whole objects for these references, but only their ids leave it.
     */
    private Model model;
    private TransmissionType transmissionType;
    private EngineType engineType;
    private DealerShort dealer;
    private ImageInfo image;
    /**
     * No field is validated here. A field that is never set stays null and reaches the request as
     * null.
     */
    private String deviceNumber;
    /**
     * Boxed types let mileage and year stay unset as null instead of defaulting to zero.
     */
    private Integer mileage;
    private Integer year;
    private ZonedDateTime dateSold;
    private String licenseNumber;
    private String vin;
    private String regCertNumber;

    /**
     * Each setter overwrites the previous value, so the last call wins and passing null clears the
     * field.
     */
    public void setModel(@Nullable Model model) {
        this.model = model;
    }

    public void setTransmissionType(@Nullable TransmissionType transmissionType) {
        this.transmissionType = transmissionType;
    }

    public void setEngineType(@Nullable EngineType engineType) {
        this.engineType = engineType;
    }

    public void setDealer(@Nullable DealerShort dealer) {
        this.dealer = dealer;
    }

    public void setImage(@Nullable ImageInfo image) {
        this.image = image;
    }

    public void setDeviceNumber(@Nullable String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setMileage(@Nullable Integer mileage) {
        this.mileage = mileage;
    }

    public void setYear(@Nullable Integer year) {
        this.year = year;
    }

    public void setDateSold(@Nullable ZonedDateTime dateSold) {
        this.dateSold = dateSold;
    }

    public void setLicenseNumber(@Nullable String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setVin(@Nullable String vin) {
        this.vin = vin;
    }

    public void setRegCertNumber(@Nullable String regCertNumber) {
        this.regCertNumber = regCertNumber;
    }

    /**
     * Model, transmission type, engine type, dealer and image are sent only as their ids. A null object becomes a
     * null id, so no null check on the form is needed before conversion.
     */
    VehicleUpdateInfo toVehicleUpdateInfo() {
        VehicleUpdateInfo request = new VehicleUpdateInfo();
        request.setModelId(model != null ? model.getId() : null);
        request.setTransmissionTypeId(transmissionType != null ? transmissionType.getId() : null);
        request.setEngineTypeId(engineType != null ? engineType.getId() : null);
        request.setDealerId(dealer != null ? dealer.getId() : null);
        // The image is passed as its id, the same as the other references, even though the request
        // setter is not named for an id.
        request.setImage(image != null ? image.getId() : null);
        // The remaining fields are copied as they are, nulls included.
        request.setDeviceNumber(deviceNumber);
        request.setMileage(mileage);
        request.setYear(year);
        request.setDateSold(dateSold);
        request.setLicenseNumber(licenseNumber);
        request.setVin(vin);
        request.setRegCertNumber(regCertNumber);
        return request;
    }
}
