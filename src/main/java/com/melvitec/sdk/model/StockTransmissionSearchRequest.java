/*
 * Paged filter for searching transmissions, with take and skip inherited from PagedSearchRequest.
 * It adds a company id, an optional transmission type id and an optional free-text value, each
 * written by Gson under the key shown. There is only the implicit no-argument constructor, so
 * every field here starts null and is filled through setters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class StockTransmissionSearchRequest extends PagedSearchRequest {
    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId = null;

    @SerializedName("carTransmissionTypeId")
    @Nullable
    private String carTransmissionTypeId = null;

    @SerializedName("text")
    @Nullable
    private String text = null;

    @NonNull
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @Nullable
    public String getCarTransmissionTypeId() {
        return carTransmissionTypeId;
    }

    public void setCarTransmissionTypeId(@Nullable String carTransmissionTypeId) {
        this.carTransmissionTypeId = carTransmissionTypeId;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Prints the inherited take and skip before this class's own fields.
        return "StockTransmissionSearchRequest {" +
                "take=" + "'" + getTake() + "'" +
                ", skip=" + "'" + getSkip() + "'" +
                ", nationalSalesCompanyId=" + "'" + getNationalSalesCompanyId() + "'" +
                ", carTransmissionTypeId=" + "'" + getCarTransmissionTypeId() + "'" +
                ", text=" + "'" + getText() + "'" +
                "}";
    }
}
