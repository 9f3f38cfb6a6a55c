/*
 * Service history entry that adds service and parts attribute lists, mileage in kilometres and
 * recommendation text to ServiceHistoryItemBase; every added field is optional and filled by Gson.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ServiceHistoryItem extends ServiceHistoryItemBase {

    @SerializedName("service")
    @Nullable
    private ServiceHistoryItemAttributeList service;

    @SerializedName("parts")
    @Nullable
    private ServiceHistoryItemAttributeList parts;

    /**
     * Boxed Integer that is null when mileage is absent, so check it before unboxing or comparing.
     */
    @SerializedName("mileageInKm")
    @Nullable
    private Integer mileageInKm;

    @SerializedName("recommendations")
    @Nullable
    private String recommendations;

    public ServiceHistoryItem() {
    }

    @Nullable
    public ServiceHistoryItemAttributeList getService() {
        return service;
    }

    @Nullable
    public ServiceHistoryItemAttributeList getParts() {
        return parts;
    }

    @Nullable
    public Integer getMileageInKm() {
        return mileageInKm;
    }

    @Nullable
    public String getRecommendations() {
        return recommendations;
    }
}
