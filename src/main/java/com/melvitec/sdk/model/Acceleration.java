/*
 * Holds three acceleration components, x, y and z, as boxed Double values that Gson reads from and
 * writes to the JSON keys of the same names. The class is Serializable and gives each component a
 * plain getter and setter.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Acceleration implements Serializable {

    @SerializedName("x")
    @NonNull
    private Double x;

    @SerializedName("y")
    @NonNull
    private Double y;

    @SerializedName("z")
    @NonNull
    private Double z;

  public Acceleration() {
  }

  public Acceleration(
        @NonNull Double x,
        @NonNull Double y,
        @NonNull Double z
  ) {
        this.x = x;
        this.y = y;
        this.z = z;
  }

    @NonNull
    public Double getX() {
        return x;
    }

    public void setX(@NonNull Double x) {
        this.x = x;
    }

    @NonNull
    public Double getY() {
        return y;
    }

    public void setY(@NonNull Double y) {
        this.y = y;
    }

    @NonNull
    public Double getZ() {
        return z;
    }

    public void setZ(@NonNull Double z) {
        this.z = z;
    }

    @Override
    public String toString() {
        return "Acceleration {"
                + "x='" + getX() + "'"
                + ", y='" + getY() + "'"
                + ", z='" + getZ() + "'"
                + "}";
    }
}
