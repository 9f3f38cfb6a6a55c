/*
 * Describes one report: its id, a timestamp, a ReportState, a list of ReportCategory entries and
 * an overall Severity, each read from its JSON key through Gson. The five-argument constructor
 * sets all fields; the no-arg one leaves them null for the deserializer.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class Report implements Serializable {
    @SerializedName("reportId")
    @NonNull
    private String reportId;
    @SerializedName("timestamp")
    @NonNull
    private ZonedDateTime timestamp;
    @SerializedName("state")
    @NonNull
    private ReportState state;
    /**
     * Kept by reference: the constructor and setCategories store the caller's list and
     * getCategories returns it, so edits on either side are shared.
     */
    @SerializedName("categories")
    @NonNull
    private List<ReportCategory> categories;
    /**
     * Severity also appears on ReportCategoryItemDtc and ReportCategoryItemIndicator; nothing in
     * this class derives one from the other, so the report-level value is whatever the source
     * sent.
     */
    @SerializedName("severity")
    @NonNull
    private Severity severity;

    public Report() {
    }

    public Report(@NonNull String reportId, @NonNull ZonedDateTime timestamp, @NonNull ReportState state, @NonNull List<ReportCategory> categories, @NonNull Severity severity) {
        this.reportId = reportId;
        this.timestamp = timestamp;
        this.state = state;
        this.categories = categories;
        this.severity = severity;
    }

    @NonNull
    public String getReportId() {
        return reportId;
    }

    public void setReportId(@NonNull String reportId) {
        this.reportId = reportId;
    }

    @NonNull
    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(@NonNull ZonedDateTime timestamp) {
        this.timestamp = timestamp;
    }

    @NonNull
    public ReportState getState() {
        return state;
    }

    public void setState(@NonNull ReportState state) {
        this.state = state;
    }

    @NonNull
    public List<ReportCategory> getCategories() {
        return categories;
    }

    public void setCategories(@NonNull List<ReportCategory> categories) {
        this.categories = categories;
    }

    @NonNull
    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(@NonNull Severity severity) {
        this.severity = severity;
    }

    @Override
    public String toString() {
        // There is no equals or hashCode override, so two reports with the same reportId differ
        // unless they are the same object.
        return "Report {" +
                "reportId='" + getReportId() + '\'' +
                ", timestamp='" + getTimestamp() + '\'' +
                ", state='" + getState() + '\'' +
                ", categories='" + getCategories() + '\'' +
                ", severity='" + getSeverity() + '\'' +
                '}';
    }
}
