/*
 * Employee rating with a required integer rating and an optional message, built through the
 * two-argument constructor or filled by Gson. It has no setters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmployeeRating implements Serializable {

    @SerializedName("message")
    @Nullable
    private String message;

    @SerializedName("rating")
    @NonNull
    private Integer rating;

    public EmployeeRating() {
    }

    public EmployeeRating(@Nullable String message, @NonNull Integer rating) {
        this.message = message;
        this.rating = rating;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    /**
     * Boxed Integer, so it is null if the JSON lacked "rating", and unboxing it would then throw.
     * No range is checked here.
     */
    @NonNull
    public Integer getRating() {
        return rating;
    }
}
