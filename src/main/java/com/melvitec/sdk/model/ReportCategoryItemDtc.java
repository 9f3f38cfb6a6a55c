/*
 * Describes one dtc entry: a required dtc string and Severity, plus an optional ecu and title,
 * mapped to the JSON keys "ecu", "dtc", "severity" and "title". The constructor takes its
 * arguments in field order, with ecu first even though it is nullable, and the no-arg constructor
 * leaves every field null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportCategoryItemDtc implements Serializable {
    /**
     * Nullable: toString prints ecu='null' when it is absent, which is not a literal value from
     * the payload.
     */
    @SerializedName("ecu")
    @Nullable
    private String ecu;
    /**
     * Marked NonNull but unchecked; a payload without "dtc" leaves it null after Gson runs.
     */
    @SerializedName("dtc")
    @NonNull
    private String dtc;
    @SerializedName("severity")
    @NonNull
    private Severity severity;
    @SerializedName("title")
    @Nullable
    private String title;

    public ReportCategoryItemDtc() {
    }

    public ReportCategoryItemDtc(@Nullable String ecu,
                                 @NonNull String dtc,
                                 @NonNull Severity severity,
                                 @Nullable String title) {
        this.ecu = ecu;
        this.dtc = dtc;
        this.severity = severity;
        this.title = title;
    }

    @Nullable
    public String getEcu() {
        return ecu;
    }

    public void setEcu(@Nullable String ecu) {
        this.ecu = ecu;
    }

    @NonNull
    public String getDtc() {
        return dtc;
    }

    public void setDtc(@NonNull String dtc) {
        this.dtc = dtc;
    }

    @NonNull
    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(@NonNull Severity severity) {
        this.severity = severity;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ReportCategoryItemDtc {" +
                "ecu='" + getEcu() + '\'' +
                ", dtc='" + getDtc() + '\'' +
                ", severity='" + getSeverity() + '\'' +
                ", title='" + getTitle() + '\'' +
                '}';
    }
}
