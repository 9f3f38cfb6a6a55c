/*
 * Holds a registration request body: a required phone and nationalSalesCompanyId with an optional
 * sessionToken, each mapped by Gson to its SerializedName key. Values arrive through the
 * three-argument constructor or the setters and leave through the getters and toString.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRegistrationRequest implements Serializable{

    @SerializedName("phone")
    @NonNull
    private String phone;

    /**
     * Nullable, so a request may be built without a token. With Gson's default settings a null
     * value is left out of the JSON.
     */
    @SerializedName("sessionToken")
    @Nullable
    private String sessionToken;

    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    public UserRegistrationRequest() {
        // Default constructor
    }

    /**
     * The session token sits between the two required values. All three are Strings, so a swap
     * compiles unnoticed.
     */
    public UserRegistrationRequest(
        @NonNull String phone,
        @Nullable String sessionToken,
        @NonNull String nationalSalesCompanyId
    ) {
        this.phone = phone;
        this.sessionToken = sessionToken;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

    public void setPhone(@NonNull String phone) {
        this.phone = phone;
    }

    @Nullable
    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(@Nullable String sessionToken) {
        this.sessionToken = sessionToken;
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
        return "UserRegistrationRequest {" +
                "phone='" + getPhone() + '\'' +
                ", sessionToken='" + getSessionToken() + '\'' +
                ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + '\'' +
                '}';
    }
}
