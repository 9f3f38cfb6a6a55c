/*
 * Wraps an SDK InsuranceCreateRequest and carries a list of named images that the SDK request
 * itself does not hold. Every accessor except the image pair reads or writes straight through to
 * that one wrapped request object. A caller fills the wrapper with setters and then takes the same
 * request back through getInsuranceCreateRequest, so changes made through either reference are
 * visible to the other.
 */
package com.ralvadex.dm.lib.features.insurance.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.InsuranceCategory;
import com.melvitec.sdk.model.InsuranceCreateRequest;
import com.melvitec.sdk.model.NamedImageInfo;

import java.util.Collections;
import java.util.List;

public class ExtendedInsuranceCreateRequest {
    private final InsuranceCreateRequest request;
    /**
     * Starts as an immutable empty list, so getImages returns a non-null list until setImages is
     * called, and adding to this initial list directly would throw.
     */
    private List<NamedImageInfo> images = Collections.emptyList();

    public ExtendedInsuranceCreateRequest() {
        this(new InsuranceCreateRequest());
    }

    public ExtendedInsuranceCreateRequest(@NonNull InsuranceCreateRequest request) {
        this.request = request;
    }

    @Nullable
    public List<String> getPhotoCollection() {
        return request.getPhotoCollection();
    }

    public void setPhotoCollection(@Nullable List<String> photoCollection) {
        request.setPhotoCollection(photoCollection);
    }

    @NonNull
    public InsuranceCategory getInsuranceType() {
        return request.getInsuranceType();
    }

    public void setInsuranceType(@NonNull InsuranceCategory insuranceType) {
        request.setInsuranceType(insuranceType);
    }

    @NonNull
    public String getBrandId() {
        return request.getBrandId();
    }

    public void setBrandId(@NonNull String brandId) {
        request.setBrandId(brandId);
    }

    @Nullable
    public String getVehicleId() {
        return request.getVehicleId();
    }

    public void setVehicleId(@Nullable String vehicleId) {
        request.setVehicleId(vehicleId);
    }

    @NonNull
    public String getDealerId() {
        return request.getDealerId();
    }

    public void setDealerId(@NonNull String dealerId) {
        request.setDealerId(dealerId);
    }

    @Nullable
    public Integer getMonths() {
        return request.getMonths();
    }

    public void setMonths(@Nullable Integer months) {
        request.setMonths(months);
    }

    /**
     * Returns the wrapped instance itself, not a copy, and it does not include the images list.
     */
    public InsuranceCreateRequest getInsuranceCreateRequest() {
        return request;
    }

    public void setImages(@NonNull List<NamedImageInfo> images) {
        this.images = images;
    }

    public List<NamedImageInfo> getImages() {
        return images;
    }
}
