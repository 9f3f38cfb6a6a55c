/*
 * A read-only Gson model of a service history entry: id, number, total sum, an optional currency
 * code, a ZonedDateTime date and a DealerShort dealer. It has no setters, so Gson's reflection
 * fills the fields. The @NonNull marks are lint hints only: a key missing from the JSON leaves its
 * field null despite them.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.ZonedDateTime;

import java.io.Serializable;

public class ServiceHistoryItemBase implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("number")
    @NonNull
    private String number;

    @SerializedName("totalSum")
    @NonNull
    private Double totalSum;

    @SerializedName("currencyCode")
    @Nullable
    private String currencyCode;

    @SerializedName("date")
    @NonNull
    private ZonedDateTime date;

    @SerializedName("dealer")
    @NonNull
    private DealerShort dealer;

    public ServiceHistoryItemBase() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getNumber() {
        return number;
    }

    @NonNull
    public Double getTotalSum() {
        return totalSum;
    }

    @Nullable
    public String getCurrencyCode() {
        return currencyCode;
    }

    @NonNull
    public ZonedDateTime getDate() {
        return date;
    }

    @NonNull
    public DealerShort getDealer() {
        return dealer;
    }
}
