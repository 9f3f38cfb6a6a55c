/*
 * Dashboard health tile backed by the latest report summary. The loading constructor leaves the
 * report null and sets isLoading. In the data constructor a null report means no report exists
 * yet. getIcon, getTitle and getSubtitle copy the summary into a Report and hand it to ReportExt,
 * passing null when there is no report.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.melvitec.sdk.model.LastReportInfo;
import com.melvitec.sdk.model.Report;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.model.ext.ReportExt;

public class DashboardHealthState extends DashboardViewState {

    private LastReportInfo mReport;

    public DashboardHealthState(Context context) {
        super(context);
        isLoading = true;
    }

    /**
     * report is null for create new report case
     */
    public DashboardHealthState(Context context, LastReportInfo report) {
        super(context);
        this.mReport = report;
        isLoading = false;
    }

    @Override
    public ScreenStruct getDetailScreen() {
        // While loading there is no target. Once loaded, a missing report opens the first-start
        // flow and an existing one opens that report's health check.
        if (!isLoading) return mReport == null ? Screens.HEALTH.createHealthCheckFirstStart() : Screens.HEALTH.createHealthCheck(mReport.getReportId());
        return null;
    }

    public @DrawableRes
    int getIcon() {
        return ReportExt.getStatusIconResSmall(convertToReport(), R.color.transparent);
    }

    public String getTitle() {
        int stringRes = ReportExt.getStatusDescriptionRes(convertToReport(), R.string.empty);
        // A resource id of -1 from ReportExt gives an empty title instead of a string lookup.
        return stringRes == -1 ? "" : context.getString(stringRes);
    }

    public String getSubtitle() {
        return ReportExt.getStatusDetail(convertToReport(), context);
    }

    /**
     * Builds a new Report on each call, copying only the id, state, severity and timestamp.
     */
    private Report convertToReport() {
        if (mReport != null) {
            Report report = new Report();
            report.setReportId(mReport.getReportId());
            report.setState(mReport.getState());
            report.setSeverity(mReport.getSeverity());
            report.setTimestamp(mReport.getTimestamp());

            return report;
        }
        return null;
    }

}
