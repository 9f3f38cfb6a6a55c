/*
 * Holds the support phone number and the list of working days, both optional. Gson fills them from
 * the "phone" and "workDays" keys. Either value may be null, and nothing here checks their
 * contents.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Model for support info
 */
public class SupportSettings implements Serializable {

    @SerializedName("phone")
    @Nullable
    private String phone;

    /**
     * The accessors are named getWorkingDays and setWoringkDays, but Gson reads the field
     * directly, so the JSON key stays "workDays" whatever the accessors are called.
     */
    @SerializedName("workDays")
    @Nullable
    private List<WorkingDay> workDays;

    public SupportSettings() {
    }

    /**
     * Keeps the passed list itself rather than a copy.
     */
    public SupportSettings(@Nullable String phone, @Nullable List<WorkingDay> workDays) {
        this.phone = phone;
        this.workDays = workDays;
    }

    @Nullable
    public String getPhone() {
        return phone;
    }

    public void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    /**
     * May return null when the JSON has no "workDays" key, so callers must check before iterating.
     */
    @Nullable
    public List<WorkingDay> getWorkingDays() {
        return workDays;
    }

    public void setWoringkDays(@Nullable List<WorkingDay> workDays) {
        this.workDays = workDays;
    }

    @Override
    public String toString() {
        return "SupportSettings {" +
                "phone='" + getPhone() + '\'' +
                ", workDays='" + getWorkingDays() + '\'' +
                '}';
    }
}
