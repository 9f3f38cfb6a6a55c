package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.melvitec.sdk.api.exception.RemotoApiException;

import java.io.Serializable;

/**
 * The 409 answer of a device configuration: the error is read from the JSON key "error".
 */
public class ConfigurationErrorResponse extends RemotoApiException implements Serializable {

    @SerializedName("error")
    @NonNull
    private PreliminaryErrorInfoV1 error;

    public ConfigurationErrorResponse() {
    }

    @NonNull
    public PreliminaryErrorInfoV1 getError() {
        return error;
    }
}
