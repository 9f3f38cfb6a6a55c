/*
 * Summarises the latest report: its id, when it was last created or updated, its state and its
 * severity. Gson fills it through the no-arg constructor; the four-argument constructor and the
 * setters only store values. With no equals or hashCode override, two instances are equal only
 * when they are the same object, even if every field matches.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class LastReportInfo implements Serializable {

    @SerializedName("reportId")
    @NonNull
    private String reportId;

    /**
     * ZonedDateTime keeps its zone, and its toString prints ISO-8601 text with the offset.
     */
    @SerializedName("timestamp")
    @NonNull
    private ZonedDateTime timestamp;

    @SerializedName("state")
    @NonNull
    private ReportState state;

    @SerializedName("severity")
    @NonNull
    private Severity severity;

    /**
     * Leaves all four fields null until Gson or the setters fill them, despite the NonNull marks.
     */
    public LastReportInfo() {
    }

    public LastReportInfo(
            @NonNull String reportId,
            @NonNull ZonedDateTime timestamp,
            @NonNull ReportState state,
            @NonNull Severity severity
    ) {
        this.reportId = reportId;
        this.timestamp = timestamp;
        this.state = state;
        this.severity = severity;
    }

    /**
     * {@code NonNull String } The report Id
     *
     * @return reportId
     */
    @NonNull
    public String getReportId() {
        return reportId;
    }

    public void setReportId(@NonNull String reportId) {
        this.reportId = reportId;
    }

    /**
     * {@code NonNull ZonedDateTime} The date & time when last<br/>
     * report was created or updated
     *
     * @return timestamp
     */
    @NonNull
    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(@NonNull ZonedDateTime timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * {@code NonNull ReportState} The state
     * of the last report
     *
     * @return state
     */
    @NonNull
    public ReportState getState() {
        return state;
    }

    public void setState(@NonNull ReportState state) {
        this.state = state;
    }

    /**
     * {@code NonNull Severity} Severity
     *
     * @return severity
     */
    @NonNull
    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(@NonNull Severity severity) {
        this.severity = severity;
    }

    @Override
    public String toString() {
        // Reads through the getters, so a field left null prints as null rather than throwing.
        return "LastReportInfo {" +
                "reportId='" + getReportId() + "\'" +
                ", timestamp='" + getTimestamp() + "\'" +
                ", state='" + getState() + "\'" +
                ", severity='" + getSeverity() + "\'" +
                '}';
    }
}
