/*
 * Collects the telematics screen keys, argument keys and request codes. It builds ScreenStruct
 * values that pair a key with an optional Bundle of arguments. The methods without parameters wrap
 * only the key; the card and period screens attach their data under DEVICE_FEED_ITEM, or under
 * FROM_DATE and TILL_DATE.
 */
package com.ralvadex.dm.lib.features.telematics.routing;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.HistoryItem;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import org.threeten.bp.LocalDate;

public class TelematicsScreens {

    public final String KEY_HISTORY = "KEY_HISTORY";
    public final String KEY_HISTORY_LIST = "KEY_HISTORY_LIST";
    public final String KEY_HISTORY_CARD = "KEY_HISTORY_CARD";
    public final String KEY_HISTORY_FILTER = "KEY_HISTORY_FILTER";
    public final String KEY_CHOOSE_PERIOD = "KEY_CHOOSE_PERIOD";
    public final String KEY_PERIOD_SELECT = "KEY_PERIOD_SELECT";
    public final String KEY_CONNECTING_WITH_DEVICE = "KEY_CONNECTING_WITH_DEVICE";

    public final String FROM_DATE = "FROM_DATE";
    public final String TILL_DATE = "TILL_DATE";
    public final String DEVICE_FEED_ITEM = "DEVICE_FEED_ITEM";

    /**
     * Results are matched to listeners by request code, so the codes here (2 and 1) must stay
     * distinct. The two bundle keys name the flags read from a device-block result.
     */
    public final int REQUEST_DEVICE_BLOCK = 2;
    public final String BUNDLE_DEVICE_BLOCK_SUCCESS = "bundle_device_block_success";
    public final String BUNDLE_DEVICE_BLOCK_POO = "bundle_device_block_poo";

    public final int REQUEST_CHOOSE_PERIOD = 1;

    public ScreenStruct createHistory() {
        return new ScreenStruct(KEY_HISTORY);
    }

    public ScreenStruct createHistoryList() {
        return new ScreenStruct(KEY_HISTORY_LIST);
    }

    public ScreenStruct createHistoryCard(HistoryItem item) {
        Bundle bundle = new Bundle();
        // putSerializable only accepts a Serializable, so HistoryItem must stay serializable for
        // this call to compile.
        bundle.putSerializable(DEVICE_FEED_ITEM, item);
        return new ScreenStruct(KEY_HISTORY_CARD, bundle);
    }

    public ScreenStruct createHistoryFilter() {
        return new ScreenStruct(KEY_HISTORY_FILTER);
    }

    public ScreenStruct createPeriodSelect() {
        return new ScreenStruct(KEY_PERIOD_SELECT);
    }

    /**
     * Either date may be null; a null is stored under its key and read back as null.
     */
    public ScreenStruct createChoosePeriod(@Nullable LocalDate dateFrom, @Nullable LocalDate dateTill) {
        Bundle args = new Bundle();
        args.putSerializable(FROM_DATE, dateFrom);
        args.putSerializable(TILL_DATE, dateTill);
        return new ScreenStruct(KEY_CHOOSE_PERIOD, args);
    }

}
