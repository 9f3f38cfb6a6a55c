/*
 * Response holding only the "id" of a created item, read by Gson and exposed through a getter.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateResponse implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    public CreateResponse() {
    }

    @NonNull
    public String getId() {
        return id;
    }
}
