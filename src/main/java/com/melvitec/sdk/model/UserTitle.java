/*
 * A mutable Gson model of a title with an optional id and a required name. A title built in code
 * may have no id, while name is non-null only by annotation.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserTitle implements Serializable {

    @SerializedName("id")
    @Nullable
    private String id;

    @SerializedName("name")
    @NonNull
    private String name;

    public UserTitle() {
    }

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
}
