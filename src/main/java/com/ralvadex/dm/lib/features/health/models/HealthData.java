package com.ralvadex.dm.lib.features.health.models;

import com.melvitec.sdk.model.SessionSource;

import org.threeten.bp.LocalDate;

/**
 * What the health screens open on: nothing known yet, the first start (no report so far), the
 * car's current report, a report from the history, or a scan someone requested.
 */
public class HealthData {

    private enum Kind { UNKNOWN, FIRST_START, FIRST_START_ERROR, REPORT, PREVIOUS_REPORT, REQUEST }

    private final Kind kind;
    private final String reportID;
    private final String requestID;
    private final SessionSource source;
    private final LocalDate reportDate;

    private HealthData(Kind kind, String reportID, String requestID, SessionSource source, LocalDate reportDate) {
        this.kind = kind;
        this.reportID = reportID;
        this.requestID = requestID;
        this.source = source;
        this.reportDate = reportDate;
    }

    public static HealthData createUnknown() {
        return new HealthData(Kind.UNKNOWN, null, null, null, null);
    }

    public static HealthData createFirstStart() {
        return new HealthData(Kind.FIRST_START, null, null, null, null);
    }

    /**
     * No report so far and the last scan failed.
     */
    public static HealthData createFirstStartError() {
        return new HealthData(Kind.FIRST_START_ERROR, null, null, null, null);
    }

    /**
     * The current report; a null id means the latest one.
     */
    public static HealthData createReport(String reportID) {
        return new HealthData(Kind.REPORT, reportID, null, null, null);
    }

    public static HealthData createPreviousReport(String reportID, LocalDate reportDate) {
        return new HealthData(Kind.PREVIOUS_REPORT, reportID, null, null, reportDate);
    }

    public static HealthData createRequest(String requestID, SessionSource source) {
        return new HealthData(Kind.REQUEST, null, requestID, source, null);
    }

    public boolean isUnknownState() {
        return kind == Kind.UNKNOWN;
    }

    public boolean isFirstStart() {
        return kind == Kind.FIRST_START;
    }

    public boolean isFirstStartError() {
        return kind == Kind.FIRST_START_ERROR;
    }

    public boolean isRequest() {
        return kind == Kind.REQUEST;
    }

    /**
     * True for the car's current report, or the one a requested scan makes; false for a report
     * from the history.
     */
    public boolean isActual() {
        return kind == Kind.REPORT || kind == Kind.REQUEST;
    }

    public String getReportID() {
        return reportID;
    }

    public String getRequestID() {
        return requestID;
    }

    public SessionSource getSource() {
        return source;
    }

    public LocalDate getReportDate() {
        return reportDate;
    }
}
