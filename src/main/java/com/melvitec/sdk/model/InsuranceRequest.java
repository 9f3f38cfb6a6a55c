/*
 * Holds a stored insurance request: id, brand and dealer names, optional dealer summary, status,
 * creation time, optional images and a deleted-by-user flag, on top of the base request fields.
 * Equality and hashing use only the id, so two objects with the same id count as the same request
 * whatever their other values.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class InsuranceRequest extends InsuranceBaseRequest {
    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("brandName")
    @Nullable
    private String brandName;

    @SerializedName("dealerName")
    @NonNull
    private String dealerName;

    @SerializedName("dealer")
    @Nullable
    private DealerShort dealer;

    @SerializedName("status")
    @NonNull
    private RequestState status;

    /**
     * Gson has no built-in adapter for ThreeTenBP's ZonedDateTime, so parsing created depends on
     * the Gson instance in use.
     */
    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;

    @SerializedName("images")
    @Nullable
    private List<NamedImageInfo> images;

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
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(@Nullable String brandName) {
        this.brandName = brandName;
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

    @Nullable
    public List<NamedImageInfo> getImages() {
        return images;
    }

    public void setImages(@Nullable List<NamedImageInfo> images) {
        this.images = images;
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
        // Using getClass() rather than instanceof means an instance of a subclass never equals a
        // plain InsuranceRequest, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        InsuranceRequest request = (InsuranceRequest) o;
        // Only the id is compared: two requests with id abc but different status are equal, so
        // adding both to a HashSet keeps just the first; two null ids also compare equal.
        return Objects.equals(getId(), request.getId());
    }

    @Override
    public int hashCode() {

        // Matches equals by hashing the id alone; for a null id Objects.hash gives 31, and
        // changing the id while the object sits in a hash-based collection leaves it in the old
        // bucket.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "InsuranceRequest {"
                + "insuranceType='" + getInsuranceType() + '\''
                + ", brandId='" + getBrandId() + '\''
                + ", vehicleId='" + getVehicleId() + '\''
                + ", dealerId='" + getDealerId() + '\''
                + ", months='" + getMonths() + '\''
                + ", id='" + getId() + '\''
                + ", brandName='" + getBrandName() + '\''
                + ", dealerName='" + getDealerName() + '\''
                + ", dealer='" + getDealer() + '\''
                + ", status='" + getStatus() + '\''
                + ", created='" + getCreated() + '\''
                + ", images='" + getImages() + '\''
                + ", deletedByUser='" + getDeletedByUser() + '\''
                + '}';
    }
}
