/*
 * Null-safe readers for an indicator's title and value text. Each returns the empty string when
 * the indicator or the field is null, so the result is never null.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ReportCategoryItemIndicator;

public class ReportCategoryItemIndicatorExt {

    @NonNull
    public static String getTitle(@Nullable ReportCategoryItemIndicator indicator) {
        if (indicator == null || indicator.getTitle() == null) {
            return "";
        }
        return indicator.getTitle();
    }

    @NonNull
    public static String getIndicatorValue(@Nullable ReportCategoryItemIndicator indicator) {
        // Uses the same fallback rule as getTitle, giving an empty string rather than null.
        if (indicator == null || indicator.getIndicatorValue() == null) {
            return "";
        }
        return indicator.getIndicatorValue();
    }
}
