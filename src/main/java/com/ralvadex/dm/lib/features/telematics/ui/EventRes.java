/*
 * Maps each history event type to a title string and an icon drawable. getTitle turns the resource
 * id from getTitleRes into text through the given context.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.HistoryActionType;
import com.ralvadex.dm.lib.R;

/**
 * The title and icon of each kind of event on a trip.
 */
public class EventRes {

    public static String getTitle(Context context, HistoryActionType type) {
        return context.getString(getTitleRes(type));
    }

    @StringRes
    private static int getTitleRes(HistoryActionType type) {
        // The type must not be null, because a switch on a null enum throws NullPointerException.
        // Any type not listed here gets the unknown title.
        switch (type) {
            case OVERSPEED:
                return R.string.history_event_overspeed;
            case HIT:
                return R.string.history_event_hit;
            case SERVICE_MODE:
                return R.string.history_event_service_mode;
            case OUT_OF_ZONE:
                return R.string.history_event_out_of_zone;
            default:
                return R.string.history_event_unknown;
        }
    }

    @DrawableRes
    public static int getIcon(HistoryActionType type) {
        // OUT_OF_ZONE has no case here, so it and every other unlisted type get the default
        // out-of-zone icon. getTitleRes instead gives unlisted types the unknown title.
        switch (type) {
            case OVERSPEED:
                return R.drawable.ic_history_event_overspeed;
            case HIT:
                return R.drawable.ic_history_event_hit;
            case SERVICE_MODE:
                return R.drawable.ic_history_event_service_mode;
            default:
                return R.drawable.ic_history_event_out_of_zone;
        }
    }
}
