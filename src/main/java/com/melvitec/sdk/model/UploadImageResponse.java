/*
 * Wraps the list of NamedImageInfo entries found under the JSON key result.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UploadImageResponse implements Serializable {

    /**
     * The list is stored and returned by reference, so changes made through getResult affect this
     * object. It stays null after the no-arg constructor despite the NonNull mark.
     */
    @NonNull
    @SerializedName("result")
    private List<NamedImageInfo> result;

    public UploadImageResponse() {
    }

    public UploadImageResponse(@NonNull List<NamedImageInfo> result) {
        this.result = result;
    }

    @NonNull
    public List<NamedImageInfo> getResult() {
        return result;
    }

    public void setResult(@NonNull List<NamedImageInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UploadImageResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
