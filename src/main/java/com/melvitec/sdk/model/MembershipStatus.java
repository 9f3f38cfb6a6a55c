/*
 * Gson-mapped status record for a membership. It ties a vehicle id and a user id to a
 * PlanSelection and a MembershipStatusActuality, with start, paid, finish and prolongation times.
 * Unlike Membership, every field here is marked @NonNull, including prolongationDate. Those marks
 * are lint hints only, so an instance built with the no-arg constructor, or from JSON missing a
 * key, still holds null there. MembershipStatusList carries a list of these records.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class MembershipStatus implements Serializable {

    @SerializedName("startDate")
    @NonNull
    private ZonedDateTime startDate;
    @SerializedName("vehicleId")
    @NonNull
    private String vehicleId;
    @SerializedName("userId")
    @NonNull
    private String userId;
    @SerializedName("paidAt")
    @NonNull
    private ZonedDateTime paidAt;
    @SerializedName("finishDate")
    @NonNull
    private ZonedDateTime finishDate;
    @SerializedName("plan")
    @NonNull
    private PlanSelection plan;
    @SerializedName("actuality")
    @NonNull
    private MembershipStatusActuality actuality;
    @SerializedName("prolongationDate")
    @NonNull
    private ZonedDateTime prolongationDate;

    /**
     * No-arg constructor for Gson; all eight fields stay null until assigned.
     */
    public MembershipStatus() {

    }

    /**
     * Parameter order matches field declaration order, which interleaves dates and ids. The fourth
     * argument is paidAt, the fifth finishDate and the last prolongationDate. Any of the four
     * ZonedDateTime arguments can be swapped with another without a compile error.
     */
    public MembershipStatus(@NonNull ZonedDateTime startDate, @NonNull String vehicleId, @NonNull String userId, @NonNull ZonedDateTime paidAt, @NonNull ZonedDateTime finishDate, @NonNull PlanSelection plan, @NonNull MembershipStatusActuality actuality, @NonNull ZonedDateTime prolongationDate) {

        this.startDate = startDate;
        this.vehicleId = vehicleId;
        this.userId = userId;
        this.paidAt = paidAt;
        this.finishDate = finishDate;
        this.plan = plan;
        this.actuality = actuality;
        this.prolongationDate = prolongationDate;

    }

    @NonNull
    public ZonedDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(@NonNull ZonedDateTime startDate) {
        this.startDate = startDate;
    }

    @NonNull
    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(@NonNull String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    public ZonedDateTime getPaidAt() {
        return paidAt;
    }

    public void setPaidAt(@NonNull ZonedDateTime paidAt) {
        this.paidAt = paidAt;
    }

    @NonNull
    public ZonedDateTime getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(@NonNull ZonedDateTime finishDate) {
        this.finishDate = finishDate;
    }

    @NonNull
    public PlanSelection getPlan() {
        return plan;
    }

    public void setPlan(@NonNull PlanSelection plan) {
        this.plan = plan;
    }

    @NonNull
    public MembershipStatusActuality getActuality() {
        return actuality;
    }

    public void setActuality(@NonNull MembershipStatusActuality actuality) {
        this.actuality = actuality;
    }

    @NonNull
    public ZonedDateTime getProlongationDate() {
        return prolongationDate;
    }

    public void setProlongationDate(@NonNull ZonedDateTime prolongationDate) {
        this.prolongationDate = prolongationDate;
    }

    @NonNull
    @Override
    public String toString() {
        // The nested plan and actuality objects print through their own toString methods.
        return "MembershipStatus {" +
                "startDate='" + getStartDate() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", userId='" + getUserId() + '\'' +
                ", paidAt='" + getPaidAt() + '\'' +
                ", finishDate='" + getFinishDate() + '\'' +
                ", plan='" + getPlan() + '\'' +
                ", actuality='" + getActuality() + '\'' +
                ", prolongationDate='" + getProlongationDate() + '\'' +
                "}";
    }
}
