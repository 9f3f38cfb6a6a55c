/*
 * Describes an activation by its ActivationStatus, start and end times, and a flag for whether it
 * can be continued, each mapped to the JSON key in its annotation. ActivationStartInfo extends it
 * and adds a device number. Every field is marked @NonNull, yet the no-argument constructor leaves
 * all four null until Gson or the setters fill them; the four-argument constructor sets them
 * together.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class ActivationInfo implements Serializable {

    @SerializedName("status")
    @NonNull
    private ActivationStatus status;

    @SerializedName("startDate")
    @NonNull
    private ZonedDateTime startDate;

    @SerializedName("endDate")
    @NonNull
    private ZonedDateTime endDate;

    /**
     * Boxed Boolean: if the JSON omits this key the value is null, and using isCanBeContinued()
     * directly in an if statement then throws NullPointerException on unboxing. Nothing here
     * checks that endDate falls after startDate.
     */
    @SerializedName("canBeContinued")
    @NonNull
    private Boolean canBeContinued;

    public ActivationInfo() {

    }

    public ActivationInfo(@NonNull ActivationStatus status, @NonNull ZonedDateTime startDate, @NonNull ZonedDateTime endDate, @NonNull Boolean canBeContinued) {
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
        this.canBeContinued = canBeContinued;
    }

    @NonNull
    public ActivationStatus getStatus() {
        return this.status;
    }

    public void setStatus(@NonNull ActivationStatus status) {
        this.status = status;
    }

    @NonNull
    public ZonedDateTime getStartDate() {
        return this.startDate;
    }

    public void setStartDate(@NonNull ZonedDateTime startDate) {
        this.startDate = startDate;
    }

    @NonNull
    public ZonedDateTime getEndDate() {
        return this.endDate;
    }

    public void setEndDate(@NonNull ZonedDateTime endDate) {
        this.endDate = endDate;
    }

    @NonNull
    public Boolean isCanBeContinued() {
        return this.canBeContinued;
    }

    public void setCanBeContinued(@NonNull Boolean canBeContinued) {
        this.canBeContinued = canBeContinued;
    }

    @Override
    public String toString() {
        // ActivationStartInfo repeats these four fields in its own toString, so a change here has
        // to be mirrored there.
        return "ActivationInfo {status='" + getStatus() + "', startDate='" + getStartDate() + "', endDate='" + getEndDate() + "', canBeContinued='" + isCanBeContinued() + "'}";
    }
}
