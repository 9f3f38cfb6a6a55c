/*
 * Records whether each window, the trunk and the sunroof of a vehicle is in a given state, mapped
 * by Gson from JSON keys of the same names. Every flag is a nullable Boolean, so each has three
 * states: true, false, or null when no value was given. The is-getters return the Boolean object
 * itself, so a caller that unboxes one directly, as in if (status.isTrunk()), throws
 * NullPointerException on null; Boolean.TRUE.equals(...) avoids that.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Информация о состоянии стекол транспортного средства
 */
public class WindowStatus implements Serializable {
    /**
     * Leaves every flag null, meaning unknown rather than false.
     */
    public WindowStatus() {
    }

    /**
     * Parameters follow the same order as the fields and toString: driver, passenger, leftRear,
     * rightRear, trunk, sunroof; swapping two Boolean arguments still compiles.
     */
    public WindowStatus(@Nullable Boolean driver, @Nullable Boolean passenger, @Nullable Boolean leftRear,
                        @Nullable Boolean rightRear, @Nullable Boolean trunk, @Nullable Boolean sunroof) {
        this.driver = driver;
        this.passenger = passenger;
        this.leftRear = leftRear;
        this.rightRear = rightRear;
        this.trunk = trunk;
        this.sunroof = sunroof;
    }

    /**
     * Состояние стекла водителя
     */
    @SerializedName("driver")
    @Nullable
    private Boolean driver;

    public @Nullable Boolean isDriver() {
        return driver;
    }

    public void setDriver(@Nullable Boolean driver) {
        this.driver = driver;
    }

    /**
     * Состояние стекла пассажира
     */
    @SerializedName("passenger")
    @Nullable
    private Boolean passenger;

    public @Nullable Boolean isPassenger() {
        return passenger;
    }

    public void setPassenger(@Nullable Boolean passenger) {
        this.passenger = passenger;
    }

    /**
     * Состояние левого заднего стекла
     */
    @SerializedName("leftRear")
    @Nullable
    private Boolean leftRear;

    public @Nullable Boolean isLeftRear() {
        return leftRear;
    }

    public void setLeftRear(@Nullable Boolean leftRear) {
        this.leftRear = leftRear;
    }

    /**
     * Состояние правого заднего стекла
     */
    @SerializedName("rightRear")
    @Nullable
    private Boolean rightRear;

    public @Nullable Boolean isRightRear() {
        return rightRear;
    }

    public void setRightRear(@Nullable Boolean rightRear) {
        this.rightRear = rightRear;
    }

    /**
     * Состояние багажника
     */
    @SerializedName("trunk")
    @Nullable
    private Boolean trunk;

    public @Nullable Boolean isTrunk() {
        return trunk;
    }

    public void setTrunk(@Nullable Boolean trunk) {
        this.trunk = trunk;
    }

    /**
     * Состояние люка
     */
    @SerializedName("sunroof")
    @Nullable
    private Boolean sunroof;

    public @Nullable Boolean isSunroof() {
        return sunroof;
    }

    public void setSunroof(@Nullable Boolean sunroof) {
        this.sunroof = sunroof;
    }


    @Override
    public String toString() {
        // Goes through the getters, so a null flag prints as 'null' rather than 'false', and an
        // unknown state stays distinguishable in logs.
        return "WindowStatus {" +
                "driver='" + isDriver() + '\'' +
                ", passenger='" + isPassenger() + '\'' +
                ", leftRear='" + isLeftRear() + '\'' +
                ", rightRear='" + isRightRear() + '\'' +
                ", trunk='" + isTrunk() + '\'' +
                ", sunroof='" + isSunroof() + '\'' +
                '}';
    }
}
