/*
 * A request body with one phone string under the JSON key phone. The one-argument constructor sets
 * it, and the empty constructor serves Gson.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserVehicleRequest implements Serializable {

    @SerializedName("phone")
    @NonNull
    private String phone;

    public UserVehicleRequest() {
    }

    public UserVehicleRequest(@NonNull String phone) {
        this.phone = phone;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }
}
