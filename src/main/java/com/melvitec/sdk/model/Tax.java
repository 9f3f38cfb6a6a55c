/*
 * A read-only Gson model of a tax charge. The id, name and amount are marked non-null. The amount
 * with fee, bill date, validity end, authority and status may be absent and then stay null.
 * Without setters, Gson's reflection fills every field. The two dates are ZonedDateTime values.
 * The status is a free string rather than an enum, so whatever text the backend sends is kept as
 * it is.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.ZonedDateTime;

import java.io.Serializable;

public class Tax implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("amount")
    @NonNull
    private Double amount;

    @SerializedName("amountWithFee")
    @Nullable
    private Double amountWithFee;

    @SerializedName("dateBill")
    @Nullable
    private ZonedDateTime dateBill;

    @SerializedName("validUntil")
    @Nullable
    private ZonedDateTime validUntil;

    @SerializedName("authority")
    @Nullable
    private String authority;

    @SerializedName("status")
    @Nullable
    private String status;

    public Tax() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public Double getAmount() {
        return amount;
    }

    @Nullable
    public Double getAmountWithFee() {
        return amountWithFee;
    }

    @Nullable
    public ZonedDateTime getDateBill() {
        return dateBill;
    }

    @Nullable
    public ZonedDateTime getValidUntil() {
        return validUntil;
    }

    @Nullable
    public String getAuthority() {
        return authority;
    }

    @Nullable
    public String getStatus() {
        return status;
    }
}
