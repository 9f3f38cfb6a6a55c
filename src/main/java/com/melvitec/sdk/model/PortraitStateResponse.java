/*
 * Wraps one Boolean read from the JSON key "state" and returned by isState. Because the value is
 * boxed, an object left at its no-arg constructor yields null, and unboxing that in a condition
 * throws NullPointerException.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PortraitStateResponse implements Serializable {
    @SerializedName("state")
    @NonNull
    private Boolean state;

    public PortraitStateResponse() {
    }

    public PortraitStateResponse(@NonNull Boolean state) {
        this.state = state;
    }

    @NonNull
    public Boolean isState() {
        return state;
    }

    public void setState(@NonNull Boolean state) {
        this.state = state;
    }

    @NonNull
    @Override
    public String toString() {
        return "PortraitStateResponse {" +
                "state='" + isState() +
                "'}";
    }
}
