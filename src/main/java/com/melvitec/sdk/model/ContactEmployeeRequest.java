/*
 * Extends the create-request type with the fields a stored request comes back with: its id, the
 * employee, dealer and department names and ids, a status, a creation time and a deleted-by-user
 * flag. Gson maps each field by its @SerializedName key. Fields with no matching key keep null,
 * including those marked @NonNull, since those marks are only annotations. Equality and hashing
 * rest on the id alone, so the object works as a set element or map key by id.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class ContactEmployeeRequest extends ContactEmployeeCreateRequest {
    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("employeeName")
    @Nullable
    private String employeeName;

    @SerializedName("dealerId")
    @Nullable
    private String dealerId;

    @SerializedName("dealerName")
    @NonNull
    private String dealerName;

    /**
     * Holds the nested dealer object as its own nullable field. This class does not fill it from
     * dealerId or dealerName, so the three can differ.
     */
    @SerializedName("dealer")
    @Nullable
    private DealerShort dealer;

    @SerializedName("departmentId")
    @Nullable
    private String departmentId;

    @SerializedName("departmentName")
    @Nullable
    private String departmentName;

    @SerializedName("status")
    @NonNull
    private RequestState status;

    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;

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

    @Nullable
    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(@Nullable String employeeName) {
        this.employeeName = employeeName;
    }

    @Nullable
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@Nullable String dealerId) {
        this.dealerId = dealerId;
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

    @Nullable
    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(@Nullable String departmentId) {
        this.departmentId = departmentId;
    }

    @Nullable
    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(@Nullable String departmentName) {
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this uses getClass rather than instanceof, an instance of a subclass or of the
        // parent create-request type is never equal to this one, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        ContactEmployeeRequest that = (ContactEmployeeRequest) o;
        // Compares ids only. Two requests with id "a1" but a different status or message are
        // equal. Two with null ids are also equal, since Objects.equals(null, null) is true.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals. A null id gives Objects.hash(null) =
        // 31, the same value for every request that lacks an id.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Starts with employeeId and message, read through the inherited getters, then prints this
        // class's fields. A null value prints as 'null' inside the quotes, and the dealer prints
        // through its own toString.
        return "ContactEmployeeRequest {" +
                "employeeId='" + getEmployeeId() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", id='" + getId() + '\'' +
                ", employeeName='" + getEmployeeName() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", departmentId='" + getDepartmentId() + '\'' +
                ", departmentName='" + getDepartmentName() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", deletedByUser='" + getDeletedByUser() + '\'' +
                '}';
    }
}
