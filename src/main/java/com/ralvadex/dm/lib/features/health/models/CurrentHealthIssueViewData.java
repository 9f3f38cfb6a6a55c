package com.ralvadex.dm.lib.features.health.models;

import com.melvitec.sdk.model.ReportCategoryItemDtc;
import com.melvitec.sdk.model.ReportCategoryItemIndicator;
import com.melvitec.sdk.model.Severity;

/**
 * An issue of the current report: a trouble code (with its code) or an indicator (with its value).
 */
public class CurrentHealthIssueViewData {

    public final String title;
    /**
     * The trouble code, or the indicator's value.
     */
    public final String value;
    public final Severity severity;

    public CurrentHealthIssueViewData(ReportCategoryItemDtc dtc) {
        this(dtc.getTitle(), dtc.getDtc(), dtc.getSeverity());
    }

    public CurrentHealthIssueViewData(ReportCategoryItemIndicator indicator) {
        this(indicator.getTitle(), indicator.getIndicatorValue(), indicator.getSeverity());
    }

    protected CurrentHealthIssueViewData(String title, String value, Severity severity) {
        this.title = title;
        this.value = value;
        this.severity = severity;
    }
}
