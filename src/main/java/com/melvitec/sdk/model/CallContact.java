/*
 * Holds a phone number to call, with the optional id and name of the dealer it belongs to, and
 * implements Serializable. Only phone is marked non-null, but that marker is checked only by lint,
 * so a JSON body that lacks the key still leaves phone null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallContact implements Serializable {

    @SerializedName("dealerId")
    @Nullable
    private String dealerId;

    @SerializedName("dealerName")
    @Nullable
    private String dealerName;

    @SerializedName("phone")
    @NonNull
    private String phone;

    /**
     * Leaves all three fields null until they are set; Gson starts from this state when it builds
     * an instance.
     */
    public CallContact() {
    }

    public CallContact(@Nullable String dealerId, @Nullable String dealerName, @NonNull String phone) {
        this.dealerId = dealerId;
        this.dealerName = dealerName;
        this.phone = phone;
    }

    @Nullable
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@Nullable String dealerId) {
        this.dealerId = dealerId;
    }

    @Nullable
    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(@Nullable String dealerName) {
        this.dealerName = dealerName;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

    public void setPhone(@NonNull String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Reads each value through its getter, so a subclass that overrides a getter changes the
        // printed text.
        return "CallContact {" +
                "dealerId='" + getDealerId() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", phone='" + getPhone() + '\'' +
                '}';
    }
}
