/*
 * Read-only insurance type whose id is an InsuranceCategory constant, not a string, together with
 * a display name.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceType implements Serializable {

    @SerializedName("id")
    @NonNull
    private InsuranceCategory id;

    @SerializedName("name")
    @NonNull
    private String name;

    public InsuranceType() {
    }

    @NonNull
    public InsuranceCategory getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
