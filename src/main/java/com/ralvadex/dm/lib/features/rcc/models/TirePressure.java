/*
 * Tire pressure readings that Gson fills from the JSON keys leftFore, rightFore, leftRear,
 * rightRear and overallStatus, with each tire holding its own status. calculatePressureStatus
 * folds the overall status and the four tire statuses into the single worst one, ranked by each
 * StatusType's trouble value.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TirePressure extends ModelAbstract {

    @SerializedName("leftFore")
    private TirePressureInfo leftFore;

    @SerializedName("rightFore")
    private TirePressureInfo rightFore;

    @SerializedName("leftRear")
    private TirePressureInfo leftRear;

    @SerializedName("rightRear")
    private TirePressureInfo rightRear;

    @SerializedName("overallStatus")
    private StatusType overallStatus;

    public TirePressureInfo getLeftFore() {
        return leftFore;
    }

    public void setLeftFore(TirePressureInfo leftFore) {
        this.leftFore = leftFore;
    }

    public TirePressureInfo getRightFore() {
        return rightFore;
    }

    public void setRightFore(TirePressureInfo rightFore) {
        this.rightFore = rightFore;
    }

    public TirePressureInfo getLeftRear() {
        return leftRear;
    }

    public void setLeftRear(TirePressureInfo leftRear) {
        this.leftRear = leftRear;
    }

    public TirePressureInfo getRightRear() {
        return rightRear;
    }

    public void setRightRear(TirePressureInfo rightRear) {
        this.rightRear = rightRear;
    }

    public StatusType getOverallStatus() {
        return overallStatus;
    }

    public void setOverallStatus(StatusType overallStatus) {
        this.overallStatus = overallStatus;
    }

    /**
     * Collects every non-null status among the overall one and the four tires, skipping a tire
     * that is null or has no status. It then returns the status with the highest trouble value.
     * Example: overall NORMAL(1), leftFore LOW(2) and rightRear ALERT(4) gives ALERT. Returns null
     * when nothing was collected.
     */
    public StatusType calculatePressureStatus() {
        List<StatusType> statusTypes = new ArrayList<>();
        if (overallStatus != null) {
            statusTypes.add(overallStatus);
        }

        if (leftFore != null && leftFore.getTirePressureStatus() != null) {
            statusTypes.add(leftFore.getTirePressureStatus());
        }

        if (leftRear != null && leftRear.getTirePressureStatus() != null) {
            statusTypes.add(leftRear.getTirePressureStatus());
        }

        if (rightFore != null && rightFore.getTirePressureStatus() != null) {
            statusTypes.add(rightFore.getTirePressureStatus());
        }

        if (rightRear != null && rightRear.getTirePressureStatus() != null) {
            statusTypes.add(rightRear.getTirePressureStatus());
        }

        if (!statusTypes.isEmpty()) {
            // Subtracting trouble values cannot overflow, because they lie in 0..4.
            return Collections.max(statusTypes, (o1, o2) -> o1.troubleValue - o2.troubleValue);
        }

        return null;
    }

    /**
     * Gson maps the JSON strings "Unknown", "Normal", "Low", "Fault" and "Alert" to these
     * constants. The number is the severity rank used by calculatePressureStatus, from 0 for
     * UNKNOWN up to 4 for ALERT.
     */
    public enum StatusType {
        @SerializedName("Unknown")
        UNKNOWN(0),
        @SerializedName("Normal")
        NORMAL(1),
        @SerializedName("Low")
        LOW(2),
        @SerializedName("Fault")
        FAULT(3),
        @SerializedName("Alert")
        ALERT(4);

        private final int troubleValue;

        StatusType(int troubleValue) {
            this.troubleValue = troubleValue;
        }
    }
}
