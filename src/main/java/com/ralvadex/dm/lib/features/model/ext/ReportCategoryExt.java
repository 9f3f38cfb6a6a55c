/*
 * Maps a report category's severity to a 24-size status drawable. It returns 0, meaning no
 * resource, for a null category or an unlisted severity.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ReportCategory;
import com.ralvadex.dm.lib.R;

public final class ReportCategoryExt {

    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private ReportCategoryExt() {
    }

    @DrawableRes
    public static int getCategorySeverityIcon(@Nullable ReportCategory category) {
        if(category == null){
            return 0;
        }
        // The four named severities each get their own icon, and any other constant falls through
        // to default and yields 0.
        switch (category.getSeverity()) {
            case OK:
                return R.drawable.ic_24_health_category_status_success;
            case WARNING:
                return R.drawable.ic_24_health_category_status_warning;
            case ERROR:
                return R.drawable.ic_24_health_category_status_alert;
            case UNKNOWN:
                return  R.drawable.ic_24_health_category_status_soft;
            default:
                return 0;
        }
    }
}
