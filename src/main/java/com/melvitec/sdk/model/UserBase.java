/*
 * A mutable Gson model of a user: a required id, an optional first name under the JSON key name,
 * an optional lastName and an optional ImageInfo image. Every field has a getter and a setter, so
 * the model can be built in code as well as from JSON. The @NonNull on id is a lint hint and is
 * not checked.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBase implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    @Nullable
    private String name;

    @SerializedName("lastName")
    @Nullable
    private String lastName;

    @SerializedName("image")
    @Nullable
    private ImageInfo image;

    public UserBase() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    @Nullable
    public ImageInfo getImage() {
        return image;
    }

    public void setImage(@Nullable ImageInfo image) {
        this.image = image;
    }
}
