/*
 * A response model with a single url string under the JSON key url. Gson fills it, since there is
 * no setter or constructor argument.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadUserPhotoResult implements Serializable {

    @SerializedName("url")
    @NonNull
    private String url;

    public UploadUserPhotoResult() {
    }

    @NonNull
    public String getUrl() {
        return url;
    }
}
