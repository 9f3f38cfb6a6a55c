/*
 * Carries a phone, a PIN and a session token as the JSON keys "phone", "pin" and "sessionToken".
 * All three are plain strings with no format checks here, and toString masks two of them.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinAuthRequest implements Serializable {
    @SerializedName("phone")
    @NonNull
    private String phone;

    @SerializedName("pin")
    @NonNull
    private String pin;

    @SerializedName("sessionToken")
    @NonNull
    private String sessionToken;

    public PinAuthRequest() {
    }

    public PinAuthRequest(@NonNull String phone, @NonNull String pin, @NonNull String sessionToken) {
        this.phone = phone;
        this.pin = pin;
        this.sessionToken = sessionToken;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

    public void setPhone(@NonNull String phone) {
        this.phone = phone;
    }

    @NonNull
    public String getPin() {
        return pin;
    }

    public void setPin(@NonNull String pin) {
        this.pin = pin;
    }

    @NonNull
    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(@NonNull String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the phone appears in the printed text; pin and sessionToken always print as ***
        // whatever their values, null included, so logging this object does not write them out.
        return "PinAuthRequest {" +
                "phone='" + getPhone() +
                "', pin='***" +
                "', sessionToken='***" +
                "'}";
    }
}
