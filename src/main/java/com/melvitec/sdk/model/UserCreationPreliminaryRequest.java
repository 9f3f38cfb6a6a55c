/*
 * Bundles the fields of a preliminary user-creation request body. phone and nationalSalesCompanyId
 * are marked required, while firstName, lastName and dealerId are optional and may be null. Gson
 * maps each field through its SerializedName key. Values come in through the five-argument
 * constructor or the setters and go out through the getters and toString.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCreationPreliminaryRequest implements Serializable {

    /**
     * Kept as a String, so any formatting such as a leading plus sign or spaces is sent exactly as
     * stored.
     */
    @SerializedName("phone")
    @NonNull
    private String phone;

    @SerializedName("firstName")
    @Nullable
    private String firstName;

    @SerializedName("lastName")
    @Nullable
    private String lastName;

    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    /**
     * Nullable. With Gson's default settings a null field is left out of the JSON output rather
     * than written as null.
     */
    @SerializedName("dealerId")
    @Nullable
    private String dealerId;

    public UserCreationPreliminaryRequest() {
        // Default constructor
    }

    /**
     * Argument order matters: both names come between phone and nationalSalesCompanyId, and all
     * five are Strings, so swapped arguments compile without error.
     */
    public UserCreationPreliminaryRequest(
        @NonNull String phone,
        @Nullable String firstName,
        @Nullable String lastName,
        @NonNull String nationalSalesCompanyId,
        @Nullable String dealerId
    ) {
        this.phone = phone;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
        this.dealerId = dealerId;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

    public void setPhone(@NonNull String phone) {
        this.phone = phone;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    @NonNull
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @Nullable
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@Nullable String dealerId) {
        this.dealerId = dealerId;
    }

    @Override
    public String toString() {
        return "UserCreationPreliminaryRequest {" +
                "phone='" + getPhone() + '\'' +
                ", firstName='" + getFirstName() + '\'' +
                ", lastName='" + getLastName() + '\'' +
                ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                '}';
    }
}
