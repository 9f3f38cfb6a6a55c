package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Device configuration request.
 */
public class DeviceConfigurationRequest implements Serializable {

    /**
     * Request body with the JSON keys "dealerId", "modelId", "year" and "vin". Gson skips null
     * fields when writing by default. A field left unset after the no-arg constructor is therefore
     * missing from the body rather than sent as null.
     */
    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    @SerializedName("modelId")
    @NonNull
    private String modelId;

    /**
     * Boxed Integer, so Gson writes it as a JSON number, not a string. Unboxing getYear() throws
     * NullPointerException if it was never set.
     */
    @SerializedName("year")
    @NonNull
    private Integer year;

    @SerializedName("vin")
    @NonNull
    private String vin;

    public DeviceConfigurationRequest() {
        // empty constructor
    }

    /**
     * DeviceConfigurationRequest constructor
     *
     * @param dealerId  the dealer identifier
     * @param modelId   the model identifier
     * @param year      the year
     * @param vin       the vin
     */
    public DeviceConfigurationRequest(@NonNull final String dealerId,
            @NonNull final String modelId,
            @NonNull final Integer year,
            @NonNull final String vin) {
        this.dealerId = dealerId;
        this.modelId = modelId;
        this.year = year;
        this.vin = vin;
    }

    /**
     * Gets dealer id.
     *
     * @return the dealer id
     */
    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    /**
     * Sets dealer id.
     *
     * @param dealerId the dealer id
     */
    public void setDealerId(@NonNull final String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Gets model id.
     *
     * @return the model id
     */
    @NonNull
    public String getModelId() {
        return modelId;
    }

    /**
     * Sets model id.
     *
     * @param modelId the model id
     */
    public void setModelId(@NonNull final String modelId) {
        this.modelId = modelId;
    }

    /**
     * Gets year.
     *
     * @return the year
     */
    @NonNull
    public Integer getYear() {
        return year;
    }

    /**
     * Sets year.
     *
     * @param year the year
     */
    public void setYear(@NonNull final Integer year) {
        this.year = year;
    }

    /**
     * Gets vin.
     *
     * @return the vin
     */
    @NonNull
    public String getVin() {
        return vin;
    }

    /**
     * Sets vin.
     *
     * @param vin the vin
     */
    public void setVin(@NonNull final String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Quotes year the same way as the string fields, even though it is a number in the JSON.
        return "DeviceConfigurationRequest {"
                + "dealerId='"
                + getDealerId()
                + '\''
                + ", modelId='"
                + getModelId()
                + '\''
                + ", year='"
                + getYear()
                + '\''
                + ", vin='"
                + getVin()
                + '\''
                + '}'
                ;
    }
}
