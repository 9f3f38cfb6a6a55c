/*
 * Extends the credit create request with what a stored credit request carries: its id, the dealer
 * name and nested dealer, brand and model names, status, creation time, currency symbol and a
 * deleted-by-user flag. Equality and hashing use the id alone, so two objects with the same id
 * compare equal whatever their status or amounts.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class CreditRequest extends CreditCreateRequest {
    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("dealerName")
    @NonNull
    private String dealerName;

    /**
     * The nested dealer is nullable and set apart from dealerName and the inherited dealerId, and
     * nothing keeps the three in step.
     */
    @SerializedName("dealer")
    @Nullable
    private DealerShort dealer;

    @SerializedName("brandName")
    @NonNull
    private String brandName;

    @SerializedName("modelName")
    @NonNull
    private String modelName;

    @SerializedName("status")
    @NonNull
    private RequestState status;

    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;

    /**
     * Kept as a separate string next to the inherited integer amount. toString prints the two
     * apart and does not join them.
     */
    @SerializedName("currencySymbol")
    @NonNull
    private String currencySymbol;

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
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(@NonNull String brandName) {
        this.brandName = brandName;
    }

    @NonNull
    public String getModelName() {
        return modelName;
    }

    public void setModelName(@NonNull String modelName) {
        this.modelName = modelName;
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
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(@NonNull String currencySymbol) {
        this.currencySymbol = currencySymbol;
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
        // Because this uses getClass, a plain CreditCreateRequest never equals a CreditRequest,
        // even with matching fields.
        if (o == null || getClass() != o.getClass()) return false;
        CreditRequest request = (CreditRequest) o;
        // Two requests that both have id "r1" are equal even if their status and amount differ.
        // Two with null ids are also equal.
        return Objects.equals(getId(), request.getId());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id. Any request with a null id hashes to 31, the
        // value Objects.hash gives for a single null.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Prints the five inherited create fields first, then the fields added here, each in
        // quotes. Null values show as 'null'.
        return "CreditRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", type='" + getType() + '\'' +
                ", amount='" + getAmount() + '\'' +
                ", months='" + getMonths() + '\'' +
                ", id='" + getId() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", brandName='" + getBrandName() + '\'' +
                ", modelName='" + getModelName() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", currencySymbol='" + getCurrencySymbol() + '\'' +
                ", deletedByUser='" + getDeletedByUser() + '\'' +
                '}';
    }
}
