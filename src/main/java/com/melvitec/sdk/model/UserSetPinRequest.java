/*
 * Holds a set-PIN request body: phone, otpOperationTicket and pin are marked required, vin is
 * optional, and each is mapped to its JSON key by Gson. Values come in through the four-argument
 * constructor or the setters and go out through the getters. toString prints all four fields, pin
 * included.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSetPinRequest implements Serializable{

    @SerializedName("phone")
    @NonNull
    private String phone;

    @SerializedName("otpOperationTicket")
    @NonNull
    private String otpOperationTicket;

    /**
     * Stored as a String, so leading zeros in the PIN are kept as typed.
     */
    @SerializedName("pin")
    @NonNull
    private String pin;

    @SerializedName("vin")
    @Nullable
    private String vin;

    /**
     * Leaves every field null until set.
     */
    public UserSetPinRequest() {
        // Default constructor
    }

    /**
     * The three required String parameters come first; vin is last and may be null.
     */
    public UserSetPinRequest(
        @NonNull String phone,
        @NonNull String otpOperationTicket,
        @NonNull String pin,
        @Nullable String vin
    ) {
        this.phone = phone;
        this.otpOperationTicket = otpOperationTicket;
        this.pin = pin;
        this.vin = vin;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

    public void setPhone(@NonNull String phone) {
        this.phone = phone;
    }

    @NonNull
    public String getOtpOperationTicket() {
        return otpOperationTicket;
    }

    public void setOtpOperationTicket(@NonNull String otpOperationTicket) {
        this.otpOperationTicket = otpOperationTicket;
    }

    @NonNull
    public String getPin() {
        return pin;
    }

    public void setPin(@NonNull String pin) {
        this.pin = pin;
    }

    @Nullable
    public String getVin() {
        return vin;
    }

    public void setVin(@Nullable String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        return "UserSetPinRequest {" +
                "phone='" + getPhone() + '\'' +
                ", otpOperationTicket='" + getOtpOperationTicket() + '\'' +
                ", pin='" + getPin() + '\'' +
                ", vin='" + getVin() + '\'' +
                '}';
    }
}
