package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Device configuration request.
 */
public class DeviceConfigurationRequestV2 implements Serializable {

    /**
     * Same body as DeviceConfigurationRequest, but with "configurationId" in place of "modelId".
     * The other three keys match. By default Gson leaves out any field that is null, so an unset
     * field is absent from the JSON.
     */
    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    /**
     * Takes the place of modelId, so a body built from this class never carries a "modelId" key.
     */
    @SerializedName("configurationId")
    @NonNull
    private String configurationId;

    /**
     * Boxed Integer, written as a JSON number. Unboxing getYear() throws NullPointerException if
     * it was never set.
     */
    @SerializedName("year")
    @NonNull
    private Integer year;

    @SerializedName("vin")
    @NonNull
    private String vin;

    public DeviceConfigurationRequestV2() {
        // empty constructor
    }

    /**
     * DeviceConfigurationRequestV2 constructor
     *
     * @param dealerId  the dealer identifier
     * @param configurationId the config identifier
     * @param year      the year
     * @param vin       the vin
     */
    public DeviceConfigurationRequestV2(@NonNull final String dealerId,
                                        @NonNull final String configurationId,
                                        @NonNull final Integer year,
                                        @NonNull final String vin) {
        this.dealerId = dealerId;
        this.configurationId = configurationId;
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
     * Gets configuration id.
     *
     * @return the config id
     */
    @NonNull
    public String getConfigurationId() {
        return configurationId;
    }

    /**
     * Sets configuration id.
     *
     * @param configurationId the config id
     */
    public void setConfigurationId(@NonNull final String configurationId) {
        this.configurationId = configurationId;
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
        // Quotes year like the string fields, although Gson writes it unquoted as a number.
        return "DeviceConfigurationRequestV2 {"
                + "dealerId='"
                + getDealerId()
                + '\''
                + ", configurationId='"
                + getConfigurationId()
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
