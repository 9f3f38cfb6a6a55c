/*
 * A read-only Gson model of one user's access to a vehicle. The id, phone and access type are
 * marked required, while name, last name and image may be null. The accessType is a
 * VehicleAccessType, so the JSON string Guest or Master selects a constant. Any other string,
 * matched case-sensitively, leaves it null despite @NonNull.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserVehicleAccess implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @Nullable
    private String name;

    @SerializedName("lastName")
    @Nullable
    private String lastName;

    @SerializedName("phone")
    @NonNull
    private String phone;

    @SerializedName("image")
    @Nullable
    private ImageInfo image;

    @SerializedName("accessType")
    @NonNull
    private VehicleAccessType accessType;

    public UserVehicleAccess() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

    @Nullable
    public ImageInfo getImage() {
        return image;
    }

    @NonNull
    public VehicleAccessType getAccessType() {
        return accessType;
    }
}
