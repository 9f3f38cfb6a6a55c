/*
 * Holds the two required values of a user-creation request, phone and nationalSalesCompanyId, as a
 * Gson-mapped bean with a matching two-argument constructor, setters, getters and toString.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCreationRequest implements Serializable{

    @SerializedName("phone")
    @NonNull
    private String phone;

    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    /**
     * Leaves both fields null; set them before the object is serialized or read.
     */
    public UserCreationRequest() {
        // Default constructor
    }

    /**
     * Both parameters are Strings, so passing them in the wrong order still compiles; phone comes
     * first.
     */
    public UserCreationRequest(@NonNull String phone, @NonNull String nationalSalesCompanyId) {
        this.phone = phone;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

    public void setPhone(@NonNull String phone) {
        this.phone = phone;
    }

    @NonNull
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @Override
    public String toString() {
        return "UserCreationRequest {" +
                "phone='" + getPhone() + '\'' +
                ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + '\'' +
                '}';
    }
}
