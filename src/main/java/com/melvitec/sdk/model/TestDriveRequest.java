package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Data structure with Test drive information
 */
public class TestDriveRequest extends TestDriveCreateRequest {
    /**
     * This class declares no constructor, so every instance starts from the inherited no-arg
     * constructor with all fields null, and Gson or the setters fill them. Only id decides
     * equality and hash code.
     */
    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("dealerName")
    @NonNull
    private String dealerName;

    @SerializedName("dealer")
    @Nullable
    private DealerShort dealer;

    @SerializedName("vehicleName")
    @NonNull
    private String vehicleName;

    @SerializedName("salesmanName")
    @Nullable
    private String salesmanName;

    @SerializedName("status")
    @NonNull
    private RequestState status;

    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;

    @SerializedName("showType")
    @NonNull
    private TimeSlotsShowType showType;

    /**
     * This is a boxed Boolean. Unboxing it while it is still null, as in if
     * (r.getDeletedByUser()), throws NullPointerException.
     */
    @SerializedName("deletedByUser")
    @NonNull
    private Boolean deletedByUser;

    /**
     * Gets test drive identificator.
     *
     * @return Test drive identificator.
     */
    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Sets test drive identificator.
     *
     * @param id Test drive identificator.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    /**
     * Gets dealer name.
     *
     * @return Dealer name.
     */
    @NonNull
    public String getDealerName() {
        return dealerName;
    }

    /**
     * Sets dealer name.
     *
     * @param dealerName Dealer name.
     */
    public void setDealerName(@NonNull String dealerName) {
        this.dealerName = dealerName;
    }

    /**
     * Gets dealer details.
     *
     * @return Dealer details.
     */
    @Nullable
    public DealerShort getDealer() {
        return dealer;
    }

    /**
     * Sets dealer details.
     *
     * @param dealer Dealer details.
     */
    public void setDealer(@Nullable DealerShort dealer) {
        this.dealer = dealer;
    }

    /**
     * Gets vehicle name.
     *
     * @return Vehicle name.
     */
    @NonNull
    public String getVehicleName() {
        return vehicleName;
    }

    /**
     * Sets vehicle name.
     *
     * @param vehicleName Vehicle name.
     */
    public void setVehicleName(@NonNull String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * Gets salesman name.
     *
     * @return Salesman name.
     */
    @Nullable
    public String getSalesmanName() {
        return salesmanName;
    }

    /**
     * Sets salesman name.
     *
     * @param salesmanName Salesman name.
     */
    public void setSalesmanName(@Nullable String salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * Gets request status.
     *
     * @return Request status.
     */
    @NonNull
    public RequestState getStatus() {
        return status;
    }

    /**
     * Sets request status.
     *
     * @param status Request status.
     */
    public void setStatus(@NonNull RequestState status) {
        this.status = status;
    }

    /**
     * Gets test drive registration creation date.
     *
     * @return Test drive registration creation date.
     */
    @NonNull
    public ZonedDateTime getCreated() {
        return created;
    }

    /**
     * Sets test drive registration creation date.
     *
     * @param created Test drive registration creation date.
     */
    public void setCreated(@NonNull ZonedDateTime created) {
        this.created = created;
    }

    /**
     * Gets whether the request was deleted by the user.
     *
     * @return Deleted by user flag.
     */
    @NonNull
    public Boolean getDeletedByUser() {
        return deletedByUser;
    }

    /**
     * Sets whether the request was deleted by the user.
     * @param deletedByUser Deleted by user flag.
     */
    public void setDeletedByUser(@NonNull Boolean deletedByUser) {
        this.deletedByUser = deletedByUser;
    }

    /**
     * Gets time schedule type.
     *
     * @return Time schedule type.
     */
    @NonNull
    public TimeSlotsShowType getShowType() {
        return showType;
    }

    /**
     * Sets time schedule type.
     * @param showType Time schedule type.
     */
    public void setShowType(@NonNull TimeSlotsShowType showType) {
        this.showType = showType;
    }

    /**
     * Two requests are equal when their ids match, whatever their status, dates or names differ.
     * An updated copy with the same id therefore counts as the same element in sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a TestDriveCreateRequest or a subclass
        // instance never equals a TestDriveRequest.
        if (o == null || getClass() != o.getClass()) return false;
        TestDriveRequest that = (TestDriveRequest) o;
        // Two requests whose ids are both null compare equal.
        return Objects.equals(getId(), that.getId());
    }

    /**
     * Only id is hashed, matching equals, and a null id hashes to 31. Calling setId on an instance
     * already held in a HashSet, or used as a HashMap key, leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * The inherited fields print first through their getters, then this class's fields. A null
     * dealer prints as 'null'.
     */
    @Override
    public String toString() {
        return "TestDriveRequest " +
                "{" +
                "dealerId='" + getDealerId() + "', " +
                "vehicleId='" + getVehicleId() + "', " +
                "dateStart='" + getDateStart() + "', " +
                "dateEnd='" + getDateEnd() + "', " +
                "salesmanId='" + getSalesmanId() + "', " +
                "id='" + getId() + "', " +
                "dealerName='" + getDealerName() + "', " +
                "dealer='" + getDealer() + "', " +
                "vehicleName='" + getVehicleName() + "', " +
                "salesmanName='" + getSalesmanName() + "', " +
                "status='" + getStatus() + "', " +
                "created='" + getCreated() + "', " +
                "showType='" + getShowType() + "', " +
                "deletedByUser='" + getDeletedByUser() + "'" +
                "}";
    }
}
