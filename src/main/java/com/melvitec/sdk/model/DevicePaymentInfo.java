/*
 * Holds a device's payment and trial data as Gson reads it: two flags, two end times as threetenbp
 * ZonedDateTime values, and two whole-number amounts. Every field is boxed and nullable, so a
 * missing JSON key reads as null rather than false or 0. Nothing here checks the flags against the
 * dates, so the values are kept as sent even when they disagree.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class DevicePaymentInfo implements Serializable {

    @SerializedName("isPaid")
    @Nullable
    private Boolean isPaid;
    @SerializedName("isTrial")
    @Nullable
    private Boolean isTrial;
    /**
     * ZonedDateTime.equals also compares the zone, so two end times for the same instant can be
     * unequal under equals; isEqual compares only the instant.
     */
    @SerializedName("paidTill")
    @Nullable
    private ZonedDateTime paidTill;
    @SerializedName("trialTill")
    @Nullable
    private ZonedDateTime trialTill;
    /**
     * balance and amountToPay are Integers with no unit given in this code. Null is distinct from
     * 0, and unboxing a null into an int throws a NullPointerException.
     */
    @SerializedName("balance")
    @Nullable
    private Integer balance;
    @SerializedName("amountToPay")
    @Nullable
    private Integer amountToPay;

    public DevicePaymentInfo() {
    }

    public DevicePaymentInfo(@Nullable Boolean isPaid, @Nullable Boolean isTrial, @Nullable ZonedDateTime paidTill, @Nullable ZonedDateTime trialTill, @Nullable Integer balance, @Nullable Integer amountToPay) {
        this.isPaid = isPaid;
        this.isTrial = isTrial;
        this.paidTill = paidTill;
        this.trialTill = trialTill;
        this.balance = balance;
        this.amountToPay = amountToPay;
    }

    @Nullable
    public Boolean isPaid() {
        return isPaid;
    }

    public void setIsPaid(@Nullable Boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Nullable
    public Boolean isTrial() {
        return isTrial;
    }

    public void setIsTrial(@Nullable Boolean isTrial) {
        this.isTrial = isTrial;
    }

    @Nullable
    public ZonedDateTime getPaidTill() {
        return paidTill;
    }

    public void setPaidTill(@Nullable ZonedDateTime paidTill) {
        this.paidTill = paidTill;
    }

    @Nullable
    public ZonedDateTime getTrialTill() {
        return trialTill;
    }

    public void setTrialTill(@Nullable ZonedDateTime trialTill) {
        this.trialTill = trialTill;
    }

    @Nullable
    public Integer getBalance() {
        return balance;
    }

    public void setBalance(@Nullable Integer balance) {
        this.balance = balance;
    }

    @Nullable
    public Integer getAmountToPay() {
        return amountToPay;
    }

    public void setAmountToPay(@Nullable Integer amountToPay) {
        this.amountToPay = amountToPay;
    }

    @Override
    public String toString() {
        return "DevicePaymentInfo {" +
                "isPaid='" + isPaid() + '\'' +
                ", isTrial='" + isTrial() + '\'' +
                ", paidTill='" + getPaidTill() + '\'' +
                ", trialTill='" + getTrialTill() + '\'' +
                ", balance='" + getBalance() + '\'' +
                ", amountToPay='" + getAmountToPay() + '\'' +
                '}';
    }
}
