/*
 * Pairs one dealer id with a list of brand names. The constructor and the setter keep the passed
 * list reference, not a copy, so later changes to that list show here.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreditDealerBrands implements Serializable {
    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    /**
     * An empty list and null are different states here. The empty constructor leaves this null,
     * and toString then prints brands='null' rather than brands='[]'.
     */
    @SerializedName("brands")
    @NonNull
    private List<String> brands;

    public CreditDealerBrands() {
    }

    public CreditDealerBrands(@NonNull String dealerId, @NonNull List<String> brands) {
        this.dealerId = dealerId;
        this.brands = brands;
    }

    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@NonNull String dealerId) {
        this.dealerId = dealerId;
    }

    @NonNull
    public List<String> getBrands() {
        return brands;
    }

    public void setBrands(@NonNull List<String> brands) {
        this.brands = brands;
    }

    @Override
    public String toString() {
        return "CreditDealerBrands {" +
                "dealerId='" + getDealerId() + '\'' +
                ", brands='" + getBrands() + '\'' +
                '}';
    }
}
