/*
 * Represents a stored call on top of the creation fields inherited from CallCreateRequest. It adds
 * the call's id, the dealer and department names, an optional DealerShort, a RequestState status,
 * the creation time and a flag for deletion by the user. Equality and hashing read only getId, so
 * two records with the same id but a different status or dealer count as one entry in a set or one
 * map key. The class declares no constructor, so only the implicit no-argument one exists, and
 * fields are filled by Gson or by the setters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Call info
 */
public class CallRequest extends CallCreateRequest {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("dealerName")
    @NonNull
    private String dealerName;

    @SerializedName("dealer")
    @Nullable
    private DealerShort dealer;

    @SerializedName("departmentName")
    @NonNull
    private String departmentName;

    @SerializedName("status")
    @NonNull
    private RequestState status;

    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;

    /**
     * This is a boxed Boolean, so a payload without deletedByUser leaves it null rather than
     * false; any caller that unboxes it must handle null.
     */
    @SerializedName("deletedByUser")
    @NonNull
    private Boolean deletedByUser;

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
    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(@NonNull String departmentName) {
        this.departmentName = departmentName;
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Because the classes must match exactly, a CallCreateRequest never equals a CallRequest,
        // even when their shared fields match.
        if (obj == null || getClass() != obj.getClass()) return false;
        CallRequest that = (CallRequest) obj;
        // Two records whose ids are both null are equal, since Objects.equals treats two nulls as
        // the same.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, to match equals; a null id gives 31 times 1 plus 0, which is 31.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "CallRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", departmentId='" + getDepartmentId() + '\'' +
                ", carId='" + getCarId() + '\'' +
                ", usedCarId='" + getUsedCarId() + '\'' +
                ", accessoryId='" + getAccessoryId() + '\'' +
                ", id='" + getId() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", departmentName='" + getDepartmentName() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", deletedByUser='" + getDeletedByUser() + '\'' +
                '}';
    }
}
