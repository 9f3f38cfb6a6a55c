/*
 * Maps a history category to its label string resource. BUSINESS and PRIVATE have labels, and any
 * other value yields 0, which is not a valid resource id.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.StringRes;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.ralvadex.dm.lib.R;

public class HistoryItemCategoryExt {

    @StringRes
    public static int getStringResId(HistoryItemCategory historyItemCategory) {
        // The argument must not be null, since switching on a null enum throws
        // NullPointerException.
        switch (historyItemCategory) {
            case BUSINESS:
                return R.string.category_business;
            case PRIVATE:
                return R.string.category_private;
            default:
                return 0;
        }
    }

}
