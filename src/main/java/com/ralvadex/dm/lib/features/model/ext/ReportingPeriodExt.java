/*
 * Maps a reporting period to its settings label string, and NEVER shares the "never" label with
 * any other constant.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.StringRes;

import com.melvitec.sdk.model.ReportingPeriod;
import com.ralvadex.dm.lib.R;

public class ReportingPeriodExt {
    @StringRes
    public static int getStringResId(ReportingPeriod item) {
        // item must be non-null, since switching on a null enum throws NullPointerException.
        switch (item) {
            case WEEKLY:
                return R.string.settings_email_trip_report_weekly;
            case MONTHLY:
                return R.string.settings_email_trip_report_monthly;
            case NEVER:
            default:
                return R.string.settings_email_trip_report_never;
        }
    }
}
