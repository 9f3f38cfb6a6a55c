/*
 * Wraps a LifestyleCreateRequest and forwards the dealer id, description, lifestyle id and
 * photo-id accessors to it. It also carries the full image objects, which the wrapped request has
 * no field for. The interactor fills ids and images side by side and later turns the images into
 * attachments.
 */
package com.ralvadex.dm.lib.features.lifestyle.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.LifestyleCreateRequest;
import com.melvitec.sdk.model.NamedImageInfo;

import java.util.Collections;
import java.util.List;

public class ExtendedLifestyleCreateRequest {
    private final LifestyleCreateRequest request;
    /**
     * Starts as an immutable empty list, so getImages does not return null unless setImages was
     * given null. Adding to the default list throws UnsupportedOperationException.
     */
    private List<NamedImageInfo> images = Collections.emptyList();

    public ExtendedLifestyleCreateRequest(LifestyleCreateRequest request) {
        this.request = request;
    }

    /**
     * Wraps a new, empty LifestyleCreateRequest.
     */
    public ExtendedLifestyleCreateRequest() {
        this(new LifestyleCreateRequest());
    }

    @Nullable
    public List<String> getPhotoCollection() {
        return request.getPhotoCollection();
    }

    public void setPhotoCollection(@Nullable List<String> photoCollection) {
        request.setPhotoCollection(photoCollection);
    }

    @NonNull
    public String getDealerId() {
        return request.getDealerId();
    }

    public void setDealerId(@NonNull String dealerId) {
        request.setDealerId(dealerId);
    }

    @Nullable
    public String getLifestyleId() {
        return request.getLifestyleId();
    }

    public void setLifestyleId(@Nullable String lifestyleId) {
        request.setLifestyleId(lifestyleId);
    }

    @NonNull
    public String getDescription() {
        return request.getDescription();
    }

    public void setDescription(@NonNull String description) {
        request.setDescription(description);
    }

    public List<NamedImageInfo> getImages() {
        return images;
    }

    public void setImages(List<NamedImageInfo> images) {
        this.images = images;
    }

    /**
     * Returns the wrapped object itself, so changes made to it show through this wrapper's
     * getters.
     */
    public LifestyleCreateRequest getLifestyleCreateRequest() {
        return request;
    }
}
