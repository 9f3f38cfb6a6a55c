/*
 * Describes one device by its number and configuration state, plus optional vehicle details, each
 * read by Gson from the JSON key of the same name. Two NonNull Boolean flags sit beside that data,
 * named for whether the vehicle details and the vin may be edited. The class stores the flags but
 * does not enforce them, so its setters change brand, model or vin whatever the flags hold. The
 * NonNull marks are hints only: the no-argument constructor leaves every field null until the JSON
 * or a setter fills it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DevicePreliminaryFull implements Serializable {

    /**
     * deviceNumber is a String, so leading zeros and letters are kept exactly as sent.
     */
    @SerializedName("deviceNumber")
    @NonNull
    private String deviceNumber;
    @SerializedName("configurationState")
    @NonNull
    private DeviceConfigurationState configurationState;
    @SerializedName("brand")
    @Nullable
    private PreliminaryBrand brand;
    @SerializedName("model")
    @Nullable
    private PreliminaryModel model;
    @SerializedName("configuration")
    @Nullable
    private Configuration configuration;
    @SerializedName("dealer")
    @Nullable
    private PreliminaryDealer dealer;
    /**
     * year is a boxed Integer: null means no year was given, and unboxing it into an int throws a
     * NullPointerException.
     */
    @SerializedName("year")
    @Nullable
    private Integer year;
    /**
     * Both editability flags are boxed Booleans even though marked NonNull, so a missing key still
     * gives null, and if (x.isVehicleDataEditable()) then throws on unboxing.
     */
    @SerializedName("isVehicleDataEditable")
    @NonNull
    private Boolean isVehicleDataEditable;
    @SerializedName("vin")
    @Nullable
    private String vin;
    @SerializedName("isVinEditable")
    @NonNull
    private Boolean isVinEditable;

    public DevicePreliminaryFull() {
    }

    /**
     * Arguments follow field order. brand, model, configuration, dealer, year and vin may be null,
     * while the NonNull ones are not checked here, so a null passed in is stored as is.
     */
    public DevicePreliminaryFull(@NonNull String deviceNumber, @NonNull DeviceConfigurationState configurationState, @Nullable PreliminaryBrand brand, @Nullable PreliminaryModel model, @Nullable Configuration configuration, @Nullable PreliminaryDealer dealer, @Nullable Integer year, @NonNull Boolean isVehicleDataEditable, @Nullable String vin, @NonNull Boolean isVinEditable) {
        this.deviceNumber = deviceNumber;
        this.configurationState = configurationState;
        this.brand = brand;
        this.model = model;
        this.configuration = configuration;
        this.dealer = dealer;
        this.year = year;
        this.isVehicleDataEditable = isVehicleDataEditable;
        this.vin = vin;
        this.isVinEditable = isVinEditable;
    }

    @NonNull
    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(@NonNull String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    @NonNull
    public DeviceConfigurationState getConfigurationState() {
        return configurationState;
    }

    public void setConfigurationState(@NonNull DeviceConfigurationState configurationState) {
        this.configurationState = configurationState;
    }

    @Nullable
    public PreliminaryBrand getBrand() {
        return brand;
    }

    public void setBrand(@Nullable PreliminaryBrand brand) {
        this.brand = brand;
    }

    @Nullable
    public PreliminaryModel getModel() {
        return model;
    }

    public void setModel(@Nullable PreliminaryModel model) {
        this.model = model;
    }

    @Nullable
    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(@Nullable Configuration configuration) {
        this.configuration = configuration;
    }

    @Nullable
    public PreliminaryDealer getDealer() {
        return dealer;
    }

    public void setDealer(@Nullable PreliminaryDealer dealer) {
        this.dealer = dealer;
    }

    @Nullable
    public Integer getYear() {
        return year;
    }

    public void setYear(@Nullable Integer year) {
        this.year = year;
    }

    @NonNull
    public Boolean isVehicleDataEditable() {
        return isVehicleDataEditable;
    }

    public void setIsVehicleDataEditable(@NonNull Boolean isVehicleDataEditable) {
        this.isVehicleDataEditable = isVehicleDataEditable;
    }

    @Nullable
    public String getVin() {
        return vin;
    }

    public void setVin(@Nullable String vin) {
        this.vin = vin;
    }

    @NonNull
    public Boolean isVinEditable() {
        return isVinEditable;
    }

    public void setIsVinEditable(@NonNull Boolean isVinEditable) {
        this.isVinEditable = isVinEditable;
    }

    @Override
    public String toString() {
        // toString prints the vin among the other fields, so logging this object writes the vin
        // out in full.
        return "DevicePreliminaryFull {" +
                "deviceNumber='" + getDeviceNumber() + '\'' +
                ", configurationState='" + getConfigurationState() + '\'' +
                ", brand='" + getBrand() + '\'' +
                ", model='" + getModel() + '\'' +
                ", configuration='" + getConfiguration() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", year='" + getYear() + '\'' +
                ", isVehicleDataEditable='" + isVehicleDataEditable() + '\'' +
                ", vin='" + getVin() + '\'' +
                ", isVinEditable='" + isVinEditable() + '\'' +
                '}';
    }
}
