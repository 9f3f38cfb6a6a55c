/*
 * A request body with one string under the JSON key data. The one-argument constructor sets it,
 * while the no-argument one leaves it null for Gson.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThirdPartyRoadAssistanceRequest implements Serializable {

    @SerializedName("data")
    @NonNull
    private String data;

    public ThirdPartyRoadAssistanceRequest() {
    }

    public ThirdPartyRoadAssistanceRequest(@NonNull String data) {
        this.data = data;
    }

    @NonNull
    public String getData() {
        return data;
    }
}
