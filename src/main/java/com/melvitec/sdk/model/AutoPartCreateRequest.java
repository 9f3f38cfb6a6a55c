/*
 * Adds an optional list of photo strings, sent under the key photoCollection, to the dealer,
 * vehicle and description fields inherited from AutoPartRequestBase.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoPartCreateRequest extends AutoPartRequestBase {
    /**
     * When this is left null, Gson's default settings omit the key from the serialised JSON
     * instead of writing null.
     */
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
        return "AutoPartCreateRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", photoCollection='" + getPhotoCollection() + '\'' +
                '}';
    }
}
