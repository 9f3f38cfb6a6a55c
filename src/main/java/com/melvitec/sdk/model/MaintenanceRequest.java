/*
 * Extends MaintenanceCreateRequest with record fields such as id, created time, status, dealer
 * name, dealer summary and show type, all Gson-mapped. Identity rests on the id alone. Two objects
 * with the same id but a different status or dates compare equal and collide in hash-based
 * collections. With no explicit constructor, the inherited no-arg constructor runs and leaves
 * every field null until Gson or the setters fill it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class MaintenanceRequest extends MaintenanceCreateRequest {

    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;
    @SerializedName("dealer")
    @Nullable
    private DealerShort dealer;
    @SerializedName("dealerName")
    @NonNull
    private String dealerName;
    /**
     * Boxed Boolean: auto-unboxing it while it is still null throws NullPointerException.
     */
    @SerializedName("deletedByUser")
    @NonNull
    private Boolean deletedByUser;
    @SerializedName("id")
    @NonNull
    private String id;
    @SerializedName("showType")
    @NonNull
    private TimeSlotsShowType showType;
    @SerializedName("status")
    @NonNull
    private RequestState status;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(@NonNull String dealerName) {
        this.dealerName = dealerName;
    }

    @Nullable
    public DealerShort getDealer() {
        return dealer;
    }

    public void setDealer(@Nullable DealerShort dealer) {
        this.dealer = dealer;
    }

    @NonNull
    public RequestState getStatus() {
        return status;
    }

    public void setStatus(@NonNull RequestState status) {
        this.status = status;
    }

    @NonNull
    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(@NonNull ZonedDateTime created) {
        this.created = created;
    }

    @NonNull
    public Boolean getDeletedByUser() {
        return deletedByUser;
    }

    public void setDeletedByUser(@NonNull Boolean deletedByUser) {
        this.deletedByUser = deletedByUser;
    }

    @NonNull
    public TimeSlotsShowType getShowType() {
        return showType;
    }

    public void setShowType(@NonNull TimeSlotsShowType showType) {
        this.showType = showType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass instead of instanceof means a subclass instance never equals a
        // plain MaintenanceRequest, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        MaintenanceRequest that = (MaintenanceRequest) o;
        // Objects.equals treats two null ids as equal, so any two instances whose id is unset
        // match each other.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, to stay consistent with equals. For example, a null id gives
        // Objects.hash(null) = 31 * 1 + 0 = 31.
        return Objects.hash(getId());
    }

    @NonNull
    @Override
    public String toString() {
        // Lists the inherited fields first, then this class's own. Because it does not call
        // super.toString, a field added to the parent appears here only if it is also added to
        // this method.
        return "MaintenanceRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", dateStart='" + getDateStart() + '\'' +
                ", dateEnd='" + getDateEnd() + '\'' +
                ", serviceId='" + getServiceId() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", servicemanId='" + getServicemanId() + '\'' +
                ", id='" + getId() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", showType='" + getShowType() + '\'' +
                ", deletedByUser='" + getDeletedByUser() + '\'' +
                '}';
    }
}
