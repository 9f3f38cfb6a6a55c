/*
 * Extends the shared insurance request fields with an optional list of photo strings under the key
 * photoCollection.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Java does not inherit constructors, so only the implicit no-argument one exists here and every
 * value, including the five base ones, must be set through setters.
 */
public class InsuranceCreateRequest extends InsuranceBaseRequest {

    @SerializedName("photoCollection")
    @Nullable
    private List<String> photoCollection;


    @Nullable
    public List<String> getPhotoCollection() {
        return photoCollection;
    }

    public void setPhotoCollection(@Nullable List<String> photoCollection) {
        this.photoCollection = photoCollection;
    }

    @Override
    public String toString() {
        return "InsuranceCreateRequest {"
                + "insuranceType='" + getInsuranceType() + '\''
                + ", brandId='" + getBrandId() + '\''
                + ", vehicleId='" + getVehicleId() + '\''
                + ", dealerId='" + getDealerId() + '\''
                + ", months='" + getMonths() + '\''
                + ", photoCollection='" + getPhotoCollection() + '\''
                + '}';
    }
}
