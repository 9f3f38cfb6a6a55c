/*
 * Short dealer view that adds an optional image, coordinates and address to the id and name from
 * DealerBase. Every field has a getter and setter, and copy() builds an independent instance.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DealerShort extends DealerBase {

    @SerializedName("image")
    @Nullable
    private ImageInfo image;

    @SerializedName("latitude")
    @Nullable
    private Double latitude;

    @SerializedName("longitude")
    @Nullable
    private Double longitude;

    @SerializedName("address")
    @Nullable
    private String address;

    public DealerShort() {
    }

    @Nullable
    public ImageInfo getImage() {
        return image;
    }

    public void setImage(@Nullable ImageInfo image) {
        this.image = image;
    }

    @Nullable
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(@Nullable Double latitude) {
        this.latitude = latitude;
    }

    @Nullable
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(@Nullable Double longitude) {
        this.longitude = longitude;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    public void setAddress(@Nullable String address) {
        this.address = address;
    }

    /**
     * Copies the id, name, coordinates and address references, which are immutable Strings and
     * Doubles. The image is copied through ImageInfo.copy(), so changing the copy's image through
     * its setters leaves the original unchanged; a null image stays null.
     */
    @NonNull
    public DealerShort copy() {
        DealerShort res = new DealerShort();
        res.setId(getId());
        res.setName(getName());
        res.setImage(getImage() != null ? getImage().copy() : null);
        res.setLatitude(getLatitude());
        res.setLongitude(getLongitude());
        res.setAddress(getAddress());
        return res;
    }
}
