/*
 * Holds a list of Location points, kept in list order and read from the JSON key points.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Feed path entity.
 */

public class FeedPath implements Serializable {

    @SerializedName("points")
    @NonNull
    private List<Location> points;

    public FeedPath() {

    }

    /**
     * Keeps the given list reference, so the caller and this path share one list.
     */
    public FeedPath(@NonNull List<Location> points) {
        this.points = points;
    }

    @NonNull
    public List<Location> getPoints() {
        return points;
    }

    public void setPoints(@NonNull List<Location> points) {
        this.points = points;
    }

    @Override
    public String toString() {
        // The list prints through its own toString.
        return "FeedPath {points='" + getPoints() + "'}";
    }
}
