/*
 * Optional name and address fields for updating a payment profile; each is nullable and can only
 * be read from Java.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentProfileUpdate implements Serializable {

    @SerializedName("firstName")
    @Nullable
    private String firstName;

    @SerializedName("middleName")
    @Nullable
    private String middleName;

    @SerializedName("lastName")
    @Nullable
    private String lastName;

    @SerializedName("address")
    @Nullable
    private String address;

    /**
     * No setters or other constructors exist, so a new instance holds four nulls until reflection
     * such as Gson deserialization writes them.
     */
    public PaymentProfileUpdate() {
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    public String getMiddleName() {
        return middleName;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getAddress() {
        return address;
    }
}
