package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Tire pressure condition information
 */
public class TirePressure implements Serializable {
    @SerializedName("leftFore")
    @NonNull
    private TirePressureInfo leftFore;

    @SerializedName("rightFore")
    @NonNull
    private TirePressureInfo rightFore;

    @SerializedName("leftRear")
    @NonNull
    private TirePressureInfo leftRear;

    @SerializedName("rightRear")
    @NonNull
    private TirePressureInfo rightRear;

    /**
     * overallStatus is the only optional field. It is stored separately from the four wheel
     * entries and is never derived from them here.
     */
    @SerializedName("overallStatus")
    @Nullable
    private TirePressureStatusType overallStatus;

    public TirePressure() {

    }

    /**
     * The argument order is front left, front right, rear left, rear right. All four share one
     * type, so swapped wheels still compile.
     */
    public TirePressure(
            @NonNull TirePressureInfo leftFore,
            @NonNull TirePressureInfo rightFore,
            @NonNull TirePressureInfo leftRear,
            @NonNull TirePressureInfo rightRear,
            @Nullable TirePressureStatusType overallStatus) {

        this.leftFore = leftFore;
        this.rightFore = rightFore;
        this.leftRear = leftRear;
        this.rightRear = rightRear;
        this.overallStatus = overallStatus;
    }

    /**
     * Gets front left tire pressure information.
     *
     * @return Front left tire pressure information.
     */
    @NonNull
    public TirePressureInfo getLeftFore() {
        return leftFore;
    }

    /**
     * Sets front left tire pressure information.
     *
     * @param leftFore Front left tire pressure information.
     */
    public void setLeftFore(@NonNull TirePressureInfo leftFore) {
        this.leftFore = leftFore;
    }

    /**
     * Gets front right tire pressure information.
     *
     * @return Front right tire pressure information.
     */
    @NonNull
    public TirePressureInfo getRightFore() {
        return rightFore;
    }

    /**
     * Sets front right tire pressure information.
     *
     * @param rightFore Front right tire pressure information.
     */
    public void setRightFore(@NonNull TirePressureInfo rightFore) {
        this.rightFore = rightFore;
    }

    /**
     * Gets back left tire pressure information.
     *
     * @return Back left tire pressure information.
     */
    @NonNull
    public TirePressureInfo getLeftRear() {
        return leftRear;
    }

    /**
     * Sets back left tire pressure information.
     *
     * @param leftRear Back left tire pressure information.
     */
    public void setLeftRear(@NonNull TirePressureInfo leftRear) {
        this.leftRear = leftRear;
    }

    /**
     * Gets back right tire pressure information.
     *
     * @return Back right tire pressure information.
     */
    @NonNull
    public TirePressureInfo getRightRear() {
        return rightRear;
    }

    /**
     * Sets back right tire pressure information.
     *
     * @param rightRear Back right tire pressure information.
     */
    public void setRightRear(@NonNull TirePressureInfo rightRear) {
        this.rightRear = rightRear;
    }

    /**
     * Gets tire pressure status common for all wheels.
     *
     * @return Tire pressure status common for all wheels.
     */
    @Nullable
    public TirePressureStatusType getOverallStatus() {
        return overallStatus;
    }

    /**
     * Sets tire pressure status common for all wheels.
     *
     * @param overallStatus Tire pressure status common for all wheels.
     */
    public void setOverallStatus(@Nullable TirePressureStatusType overallStatus) {
        this.overallStatus = overallStatus;
    }

    /**
     * Each wheel prints through its own toString, and a null entry prints as 'null'.
     */
    @Override
    public String toString() {
        return "TirePressure " +
                "{" +
                "leftFore='" + getLeftFore() + "', " +
                "rightFore='" + getRightFore() + "', " +
                "leftRear='" + getLeftRear() + "', " +
                "rightRear='" + getRightRear() + "', " +
                "overallStatus='" + getOverallStatus() + "'" +
                "}";
    }
}
