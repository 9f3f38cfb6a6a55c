/*
 * Carries an ordered list of Location points under the JSON key points, stored as given with no
 * sorting or copying.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryPath implements Serializable {
    @SerializedName("points")
    @NonNull
    private List<Location> points;

    public HistoryPath() {

    }

    /**
     * Java serialization of this object works only if the list implementation and every Location
     * in it are serializable.
     */
    public HistoryPath(@NonNull List<Location> points) {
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
        return "HistoryPath {"
                + "points='" + getPoints() + '\''
                + '}';
    }
}
