/*
 * Immutable holder that pairs a report category with the id of the report it comes from; both are
 * set at construction and may be null.
 */
package com.ralvadex.dm.lib.features.health.models;

import com.melvitec.sdk.model.ReportCategory;

/**
 * A category of a report, opened to see its issues.
 */
public class HealthCategoryData {

    private final ReportCategory reportCategory;
    private final String reportId;

    public HealthCategoryData(ReportCategory reportCategory, String reportId) {
        this.reportCategory = reportCategory;
        this.reportId = reportId;
    }

    public ReportCategory getReportCategory() {
        return reportCategory;
    }

    public String getReportId() {
        return reportId;
    }
}
