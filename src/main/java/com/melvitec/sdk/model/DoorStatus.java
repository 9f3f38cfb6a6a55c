package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Door and lock flags as Gson reads them from JSON. Each flag is a boxed Boolean, so it has three
 * states: true, false, or null when the key is missing or explicitly null.
 */
public class DoorStatus implements Serializable {
    /**
     * The SerializedName strings are the JSON keys. Renaming a field leaves the wire format alone,
     * but editing a string breaks parsing of existing payloads.
     */
    @SerializedName("centralLock")
    @Nullable
    private Boolean centralLock;

    @SerializedName("driver")
    @Nullable
    private Boolean driver;

    @SerializedName("passenger")
    @Nullable
    private Boolean passenger;

    @SerializedName("leftRear")
    @Nullable
    private Boolean leftRear;

    @SerializedName("rightRear")
    @Nullable
    private Boolean rightRear;

    @SerializedName("trunk")
    @Nullable
    private Boolean trunk;

    @SerializedName("hood")
    @Nullable
    private Boolean hood;


    /**
     * Gson's entry point. Every flag stays null until the payload or a setter fills it.
     */
    public DoorStatus() {
    }

    /**
     * Construct a new {@link DoorStatus} object.
     *
     * @param centralLock  is vehicle locked
     * @param driver       is open driver door
     * @param passenger    is open passenger door
     * @param leftRear     is open left rear door
     * @param rightRear    is open right rear door
     * @param trunk        is open trunk
     * @param hood         is open hood
     */
    public DoorStatus(@Nullable final Boolean centralLock,
                      @Nullable final Boolean driver,
                      @Nullable final Boolean passenger,
                      @Nullable final Boolean leftRear,
                      @Nullable final Boolean rightRear,
                      @Nullable final Boolean trunk,
                      @Nullable final Boolean hood) {
        this.centralLock = centralLock;
        this.driver = driver;
        this.passenger = passenger;
        this.leftRear = leftRear;
        this.rightRear = rightRear;
        this.trunk = trunk;
        this.hood = hood;
    }

    /**
     * Get is vehicle locked.
     */
    @Nullable
    public Boolean isCentralLock() {
        // Gson reads and writes the fields directly, so these is-prefixed getters play no part in
        // serialization. Using the returned box in a condition unboxes it and throws
        // NullPointerException when the flag was not reported.
        return centralLock;
    }

    /**
     * Set is vehicle locked.
     */
    public void setCentralLock(@Nullable final Boolean centralLock) {
        this.centralLock = centralLock;
    }

    /**
     * Get is open driver door.
     */
    @Nullable
    public Boolean isDriver() {
        return driver;
    }

    /**
     * Set is open driver door.
     */
    public void setDriver(@Nullable final Boolean driver) {
        this.driver = driver;
    }

    /**
     * Get is open passenger door.
     */
    @Nullable
    public Boolean isPassenger() {
        return passenger;
    }

    /**
     * Set is open passenger door.
     */
    public void setPassenger(@Nullable final Boolean passenger) {
        this.passenger = passenger;
    }

    /**
     * Get is open left rear door.
     */
    @Nullable
    public Boolean isLeftRear() {
        return leftRear;
    }

    /**
     * Set is open left rear door.
     */
    public void setLeftRear(@Nullable final Boolean leftRear) {
        this.leftRear = leftRear;
    }

    /**
     * Get is open right rear door.
     */
    @Nullable
    public Boolean isRightRear() {
        return rightRear;
    }

    /**
     * Set is open right rear door.
     */
    public void setRightRear(@Nullable final Boolean rightRear) {
        this.rightRear = rightRear;
    }

    /**
     * Get is open trunk.
     */
    @Nullable
    public Boolean isTrunk() {
        return trunk;
    }

    /**
     * Set is open trunk.
     */
    public void setTrunk(@Nullable final Boolean trunk) {
        this.trunk = trunk;
    }

    /**
     * Get is open hood.
     */
    @Nullable
    public Boolean isHood() {
        return hood;
    }

    /**
     * Set is open hood.
     */
    public void setHood(@Nullable final Boolean hood) {
        this.hood = hood;
    }

    /**
     * Returns representation of DoorStatus as a string.
     *
     * @return DoorStatus as a string
     */
    @Override
    public String toString() {
        // Builds text through the getters, so a missing flag prints as 'null', for example
        // centralLock='true', driver='null'.
        return "DoorStatus {" +
                "centralLock=\'" + isCentralLock() + "\'" +
                ", driver=\'" + isDriver() + "\'" +
                ", passenger=\'" + isPassenger() + "\'" +
                ", leftRear=\'" + isLeftRear() + "\'" +
                ", rightRear=\'" + isRightRear() + "\'" +
                ", trunk=\'" + isTrunk() + "\'" +
                ", hood=\'" + isHood() + "\'" +
                "}";
    }
}
