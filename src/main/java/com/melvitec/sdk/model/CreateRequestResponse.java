/*
 * Response holding only the "id" of a newly created request, read by Gson and exposed through a
 * getter.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateRequestResponse implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    public CreateRequestResponse() {
    }

    @NonNull
    public String getId() {
        return id;
    }
}
