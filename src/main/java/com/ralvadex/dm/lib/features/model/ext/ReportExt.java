/*
 * Turns a health report into display values: small and large status icons, a status caption and a
 * detail line, a list of carousel entries for error-level indicators, and availability checks for
 * contact-service and trouble-code actions. The icon and text lookups share one decision order.
 * They check for a null report first, then the report state, and look at severity only for a
 * complete report. Any state other than COMPLETE or PROCESSING falls through to the caller's
 * default or an empty string.
 */
package com.ralvadex.dm.lib.features.model.ext;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.ReportCategory;
import com.melvitec.sdk.model.ReportCategoryItemIndicator;
import com.melvitec.sdk.model.ReportState;
import com.melvitec.sdk.model.Severity;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.widget.vhc.CarouselItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReportExt {

    @DrawableRes
    public static int getStatusIconResSmall(Report report, @DrawableRes int defValue) {
        if (report == null) {
            return R.drawable.ic_44_health_status_empty;
        }

        switch (report.getState()) {
            case COMPLETE:
                switch (report.getSeverity()) {
                    case OK:
                        return R.drawable.ic_44_health_status_success;
                    case WARNING:
                        return R.drawable.ic_44_health_status_warning;
                    case ERROR:
                        return R.drawable.ic_44_health_status_alert;
                    case UNKNOWN:
                        return R.drawable.ic_44_health_status_soft;
                    // Severity constants beyond the four named ones fall back to the processing
                    // icon rather than to defValue.
                    default:
                        return R.drawable.ic_44_health_status_processing;
                }
            case PROCESSING:
                return R.drawable.ic_44_health_status_processing;
        }
        return defValue;
    }

    @DrawableRes
    public static int getStatusIconResBig(Report report, @DrawableRes int defValue) {
        if (report == null) {
            return R.drawable.ic_88_health_status_empty;
        }

        switch (report.getState()) {
            case COMPLETE:
                switch (report.getSeverity()) {
                    case OK:
                        return R.drawable.ic_88_health_status_success;
                    case WARNING:
                        return R.drawable.ic_88_health_status_warning;
                    case ERROR:
                        return R.drawable.ic_88_health_status_alert;
                    case UNKNOWN:
                        return R.drawable.ic_88_health_status_soft;
                    default:
                        return R.drawable.ic_88_health_status_processing;
                }
            case PROCESSING:
                return R.drawable.ic_88_health_status_processing;
        }
        return defValue;
    }

    @StringRes
    public static int getStatusDescriptionRes(Report report, @StringRes int defValue) {
        // A null report gives the generic report title string. Otherwise it follows the same
        // state-then-severity order as the icon methods and returns defValue for other states.
        if (report == null) {
            return R.string.title_health_report;
        }

        switch (report.getState()) {
            case COMPLETE:
                switch (report.getSeverity()) {
                    case OK:
                        return R.string.health_status_good;
                    case WARNING:
                        return R.string.health_status_warn;
                    case ERROR:
                        return R.string.health_status_bad;
                    case UNKNOWN:
                        return R.string.health_status_unknown;
                    default:
                        return R.string.health_status_processing;
                }
            case PROCESSING:
                return R.string.health_status_processing;
        }
        return defValue;
    }

    /**
     * A complete report shows its timestamp as a date and time without the year, and a processing
     * report shows the processing message. A null report shows the generic status string, and any
     * other state yields an empty string.
     */
    public static String getStatusDetail(Report report, Context context) {
        if (report == null) {
            return context.getString(R.string.health_check_status);
        }

        switch (report.getState()) {
            case COMPLETE:
                return DateFormatUtils.getDateTimeWithoutYear(report.getTimestamp());
            case PROCESSING:
                return context.getString(R.string.health_check_message_processing);
        }
        return "";
    }

    /**
     * Walks every category and its indicators and adds one carousel item per ERROR indicator, in
     * category order and then indicator order. A null report gives Collections.emptyList(), which
     * is immutable; otherwise the result is a new mutable list. For example, categories with
     * indicators [ERROR, OK] and [ERROR] give two items.
     */
    public static List<CarouselItem> getIndicatorsErrorStatuses(@Nullable Report report) {
        if (report == null) {
            return Collections.emptyList();
        }
        List<CarouselItem> errors = new ArrayList<>();
        for (ReportCategory category : report.getCategories()) {
            // Categories whose indicator list is null contribute nothing.
            if (category.getIndicators() == null) {
                continue;
            }
            for (ReportCategoryItemIndicator indicator : category.getIndicators()) {
                if (indicator.getSeverity() == Severity.ERROR) {
                    // A null indicator title is replaced by an empty string, while the category
                    // title and the icon link are passed as they are.
                    errors.add(new CarouselItem(category.getTitle(), indicator.getTitle() != null ? indicator.getTitle() : "", indicator.getIconLink()));
                }
            }
        }
        return errors;
    }

    /**
     * True only for a non-processing report whose severity is neither OK nor UNKNOWN. For example,
     * COMPLETE with ERROR gives true, and COMPLETE with OK gives false.
     */
    public static boolean isContactServiceAvailable(@Nullable Report report) {
        return report != null
                && report.getState() != ReportState.PROCESSING
                && report.getSeverity() != Severity.OK
                && report.getSeverity() != Severity.UNKNOWN;
    }

    /**
     * Unlike isContactServiceAvailable, OK severity still passes here; only a null report,
     * PROCESSING state or UNKNOWN severity gives false.
     */
    public static boolean isTroubleCodesAvailable(@Nullable Report report) {
        return report != null
                && report.getState() != ReportState.PROCESSING
                && report.getSeverity() != Severity.UNKNOWN;
    }

    /**
     * Returns true at the first category that has a non-null indicator list and a non-empty DTC
     * list. It returns false for a null report or when no category qualifies.
     */
    public static boolean hasTroubleCodes(@Nullable Report report) {
        if (report == null) {
            return false;
        }
        for (ReportCategory category : report.getCategories()) {
            if (category.getIndicators() == null) {
                continue;
            }
            if (category.getDtcs() == null) {
                continue;
            }
            if (category.getDtcs().isEmpty()) {
                continue;
            }
            return true;
        }
        return false;
    }
}
