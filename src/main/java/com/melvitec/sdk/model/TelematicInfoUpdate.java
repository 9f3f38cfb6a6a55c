package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Data structure with telematics information of vehicle for update
 */
public class TelematicInfoUpdate implements Serializable {
    @SerializedName("modelId")
    @Nullable
    private String modelId;

    @SerializedName("userId")
    @NonNull
    private String userId;

    /**
     * This is Integer rather than int, so an unset year stays null instead of becoming 0. With
     * Gson's default settings, null fields are left out of the JSON.
     */
    @SerializedName("year")
    @Nullable
    private Integer year;

    @SerializedName("vin")
    @Nullable
    private String vin;

    @SerializedName("deviceNumber")
    @Nullable
    private String deviceNumber;

    @SerializedName("plateNumber")
    @Nullable
    private String plateNumber;

    @SerializedName("proofOfOwnershipStatus")
    @Nullable
    private ProofOfOwnershipSystemStatus proofOfOwnershipStatus;

    /**
     * Nothing in this class ties proofConfirmed to proofStarted: either may be set without the
     * other, and no order between them is checked.
     */
    @SerializedName("proofConfirmed")
    @Nullable
    private ZonedDateTime proofConfirmed;

    @SerializedName("proofStarted")
    @Nullable
    private ZonedDateTime proofStarted;

    @SerializedName("dealerId")
    @Nullable
    private String dealerId;

    /**
     * Gson builds instances through this no-arg constructor, so any field missing from the JSON,
     * userId included, stays null.
     */
    public TelematicInfoUpdate() {
    }

    /**
     * Every argument is stored as given, with no validation. Several neighbouring parameters are
     * Strings (modelId, userId, vin, deviceNumber, plateNumber), so swapped arguments still
     * compile.
     */
    public TelematicInfoUpdate(
            @Nullable String modelId,
            @NonNull String userId,
            @Nullable Integer year,
            @Nullable String vin,
            @Nullable String deviceNumber,
            @Nullable String plateNumber,
            @Nullable ProofOfOwnershipSystemStatus proofOfOwnershipStatus,
            @Nullable ZonedDateTime proofConfirmed,
            @Nullable ZonedDateTime proofStarted,
            @Nullable String dealerId) {

        this.modelId = modelId;
        this.userId = userId;
        this.year = year;
        this.vin = vin;
        this.deviceNumber = deviceNumber;
        this.plateNumber = plateNumber;
        this.proofOfOwnershipStatus = proofOfOwnershipStatus;
        this.proofConfirmed = proofConfirmed;
        this.proofStarted = proofStarted;
        this.dealerId = dealerId;
    }

    /**
     * Gets vehicle model identificator.
     *
     * @return Vehicle model identificator.
     */
    @Nullable
    public String getModelId() {
        return modelId;
    }

    /**
     * Sets vehicle model identificator.
     *
     * @param modelId Vehicle model identificator.
     */
    public void setModelId(@Nullable String modelId) {
        this.modelId = modelId;
    }

    /**
     * Gets vehicle user identificator.
     *
     * @return Vehicle user identificator.
     */
    @NonNull
    public String getUserId() {
        return userId;
    }

    /**
     * Sets vehicle user identificator.
     *
     * @param userId Vehicle user identificator.
     */
    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    /**
     * Gets vehicle production year.
     *
     * @return Vehicle production year.
     */
    @Nullable
    public Integer getYear() {
        return year;
    }

    /**
     * Sets vehicle production year.
     *
     * @param year Vehicle production year.
     */
    public void setYear(@Nullable Integer year) {
        this.year = year;
    }

    /**
     * Gets vehicle VIN.
     *
     * @return Vehicle VIN.
     */
    @Nullable
    public String getVin() {
        return vin;
    }

    /**
     * Sets vehicle VIN.
     *
     * @param vin Vehicle VIN.
     */
    public void setVin(@Nullable String vin) {
        this.vin = vin;
    }

    /**
     * Gets telematics device number.
     *
     * @return Telematics device number.
     */
    @Nullable
    public String getDeviceNumber() {
        return deviceNumber;
    }

    /**
     * Sets telematics device number.
     *
     * @param deviceNumber Telematics device number.
     */
    public void setDeviceNumber(@Nullable String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /**
     * Gets license plate number.
     *
     * @return License plate number.
     */
    @Nullable
    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Sets license plate number.
     *
     * @param plateNumber License plate number.
     */
    public void setPlateNumber(@Nullable String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Gets registration document status.
     *
     * @return Registration document status.
     */
    @Nullable
    public ProofOfOwnershipSystemStatus getProofOfOwnershipStatus() {
        return proofOfOwnershipStatus;
    }

    /**
     * Sets registration document status.
     *
     * @param proofOfOwnershipStatus Registration document status.
     */
    public void setProofOfOwnershipStatus(@Nullable ProofOfOwnershipSystemStatus proofOfOwnershipStatus) {
        this.proofOfOwnershipStatus = proofOfOwnershipStatus;
    }

    /**
     * Gets the date of data submission for verification.
     *
     * @return The date of data submission for verification.
     */
    @Nullable
    public ZonedDateTime getProofConfirmed() {
        return proofConfirmed;
    }

    /**
     * Sets the date of data submission for verification.
     *
     * @param proofConfirmed The date of data submission for verification.
     */
    public void setProofConfirmed(@Nullable ZonedDateTime proofConfirmed) {
        this.proofConfirmed = proofConfirmed;
    }

    /**
     * Gets the date of starting the verification process.
     *
     * @return The date of starting the verification process.
     */
    @Nullable
    public ZonedDateTime getProofStarted() {
        return proofStarted;
    }

    /**
     * Sets the date of starting the verification process.
     *
     * @param proofStarted The date of starting the verification process.
     */
    public void setProofStarted(@Nullable ZonedDateTime proofStarted) {
        this.proofStarted = proofStarted;
    }

    /**
     * Gets the dealer identificator of created request.
     *
     * @return Dealer identificator of created request.
     */
    @Nullable
    public String getDealerId() {
        return dealerId;
    }

    /**
     * Sets the dealer identificator of created request.
     *
     * @param dealerId Dealer identificator of created request.
     */
    public void setDealerId(@Nullable String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null', just like the text
     * null. Year 2020 prints as year='2020'.
     */
    @Override
    public String toString() {
        return "TelematicInfoUpdate " +
                "{" +
                "modelId='" + getModelId() + "', " +
                "userId='" + getUserId() + "', " +
                "year='" + getYear() + "', " +
                "vin='" + getVin() + "', " +
                "deviceNumber='" + getDeviceNumber() + "', " +
                "plateNumber='" + getPlateNumber() + "', " +
                "proofOfOwnershipStatus='" + getProofOfOwnershipStatus() + "', " +
                "proofConfirmed='" + getProofConfirmed() + "', " +
                "proofStarted='" + getProofStarted() + "', " +
                "dealerId='" + getDealerId() + "'" +
                "}";
    }
}
