package com.ralvadex.dm.lib.features.health.models;

import com.melvitec.sdk.model.ReportCategoryItemDtc;
import com.melvitec.sdk.model.ReportCategoryItemIndicator;

import org.threeten.bp.ZonedDateTime;

/**
 * An issue of the same category in an earlier report, with the date of that report.
 */
public class PreviousHealthIssueViewData extends CurrentHealthIssueViewData {

    public final ZonedDateTime date;

    public PreviousHealthIssueViewData(ReportCategoryItemDtc dtc, ZonedDateTime date) {
        super(dtc);
        this.date = date;
    }

    public PreviousHealthIssueViewData(ReportCategoryItemIndicator indicator, ZonedDateTime date) {
        super(indicator);
        this.date = date;
    }
}
