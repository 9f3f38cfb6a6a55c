package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Data structure with Test drive registration
 */
public class TestDriveCreateRequest implements Serializable {
    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    @SerializedName("vehicleId")
    @NonNull
    private String vehicleId;

    @SerializedName("dateStart")
    @NonNull
    private ZonedDateTime dateStart;

    /**
     * dateEnd may be null, and no check here keeps it after dateStart.
     */
    @SerializedName("dateEnd")
    @Nullable
    private ZonedDateTime dateEnd;

    @SerializedName("salesmanId")
    @Nullable
    private String salesmanId;

    /**
     * Gson calls this constructor, and so does TestDriveRequest through its implicit constructor.
     * Required fields stay null until they are set.
     */
    public TestDriveCreateRequest() {

    }

    public TestDriveCreateRequest(
            @NonNull String dealerId,
            @NonNull String vehicleId,
            @NonNull ZonedDateTime dateStart,
            @Nullable ZonedDateTime dateEnd,
            @Nullable String salesmanId) {

        this.dealerId = dealerId;
        this.vehicleId = vehicleId;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.salesmanId = salesmanId;
    }

    /**
     * Gets dealer identificator.
     *
     * @return Dealer identificator.
     */
    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    /**
     * Sets dealer identificator.
     *
     * @param dealerId Dealer identificator.
     */
    public void setDealerId(@NonNull String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Gets vehicle identificator.
     *
     * @return Vehicle identificator.
     */
    @NonNull
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Sets vehicle identificator.
     *
     * @param vehicleId Vehicle identificator.
     */
    public void setVehicleId(@NonNull String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Gets test drive arrival date.
     *
     * @return Test drive arrival date.
     */
    @NonNull
    public ZonedDateTime getDateStart() {
        return dateStart;
    }

    /**
     * Sets test drive arrival date.
     *
     * @param dateStart Test drive arrival date.
     */
    public void setDateStart(@NonNull ZonedDateTime dateStart) {
        this.dateStart = dateStart;
    }

    /**
     * Gets test drive departure date.
     *
     * @return Test drive departure date.
     */
    @Nullable
    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    /**
     * Sets test drive departure date.
     *
     * @param dateEnd Test drive departure date.
     */
    public void setDateEnd(@Nullable ZonedDateTime dateEnd) {
        this.dateEnd = dateEnd;
    }

    /**
     * Gets salesman identificator.
     *
     * @return Salesman identificator.
     */
    @Nullable
    public String getSalesmanId() {
        return salesmanId;
    }

    /**
     * Sets salesman identificator.
     *
     * @param salesmanId Salesman identificator.
     */
    public void setSalesmanId(@Nullable String salesmanId) {
        this.salesmanId = salesmanId;
    }

    /**
     * This covers only the five request fields. TestDriveRequest overrides it to print its own
     * fields as well.
     */
    @Override
    public String toString() {
        return "TestDriveCreateRequest " +
                "{" +
                "dealerId='" + getDealerId() + "', " +
                "vehicleId='" + getVehicleId() + "', " +
                "dateStart='" + getDateStart() + "', " +
                "dateEnd='" + getDateEnd() + "', " +
                "salesmanId='" + getSalesmanId() + "'" +
                "}";
    }
}
