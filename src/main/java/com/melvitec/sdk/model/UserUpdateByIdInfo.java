/*
 * Extends the user update payload with a nullable phone number, which Gson reads and writes under
 * the JSON key "phone"; all other fields and their accessors come from the parent.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The UserUpdateByIdInfo model
 */
public class UserUpdateByIdInfo extends UserUpdateInfo {

    /**
     * phone
     */
    @SerializedName(value = "phone")
    @Nullable
    private String phone;

    /**
     * @return phone (be null)
     */
    @Nullable
    public String getPhone() {
        return phone;
    }

    /**
     * @param phone phone (be null)
     */
    public void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Reads the inherited values through the parent's getters, since its fields are private,
        // then appends phone last; a null phone prints as the text null.
        return "UserUpdateByIdInfo {name='" + getName() + "', lastName='" + getLastName() +
                "', image='" + getImage() + "', cityId='" + getCityId() + "', email='" +
                getEmail() + "', birthDate='" + getBirthDate() + "', sex='" + isSex() +
                "', inn='" + getInn() + "', driverLicence='" + getDriverLicence() +
                "', nationalSalesCompanyId='" + getNationalSalesCompanyId() + "', phone='" +
                getPhone() + "'}";
    }

}
