/*
 * Turns a request state into display text and colors. The color methods group the states in a
 * similar way: cancelled and done use the disabled text color, and the remaining states use the
 * secondary color. The resource-id path is the exception, because it gives both accepted states
 * the success color. getRequestStatusColor resolves the id from getRequestStatusColorResId through
 * the context's resources.
 */
package com.ralvadex.dm.lib.features.model.ext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.RequestState;
import com.ralvadex.dm.lib.R;

public class RequestStateExt {

    /**
     * A null state or a null context returns an empty string before any resource is read. Both
     * accepted states map to the same confirmed label.
     */
    public static String formatStatus(@Nullable RequestState requestState, @Nullable Context context) {
        String textStatus;
        if (context == null || requestState == null) {
            return "";
        }

        final Resources res = context.getResources();

        switch (requestState) {
            case ACCEPTED_WITH_CHANGES:
                textStatus = res.getString(R.string.confirmed_requests);
                break;
            case CANCELLED:
                textStatus = res.getString(R.string.canceled_requests);
                break;
            case DONE:
                textStatus = res.getString(R.string.completed_requests);
                break;
            case ACCEPTED:
                textStatus = res.getString(R.string.confirmed_requests);
                break;
            case PENDING:
                textStatus = res.getString(R.string.request_sent);
                break;
            default:
                textStatus = "";
        }

        return textStatus;
    }

    /**
     * Unlike getRequestStatusColorResId, the accepted states get the secondary color here rather
     * than the success color. Null inputs give opaque black instead of a resource color.
     */
    public static int getRequestStatusTitleColor(@Nullable RequestState requestState, @Nullable Context context) {
        if (requestState == null || context == null) {
            return Color.BLACK;
        }

        if (requestState == RequestState.CANCELLED
                || requestState == RequestState.DONE) {
            return context.getResources().getColor(R.color.txt_disabled);
        } else {
            return context.getResources().getColor(R.color.txt_secondary);
        }
    }

    @ColorRes
    public static int getRequestStatusColorResId(@Nullable RequestState status) {
        if (status == null) {
            // 0 stands for no color resource.
            return 0;
        }
        switch (status) {
            case ACCEPTED_WITH_CHANGES:
            case ACCEPTED:
                return R.color.txt_success;
            case CANCELLED:
            case DONE:
                return R.color.txt_disabled;
            case PENDING:
            default:
                return R.color.txt_secondary;
        }
    }

    @ColorInt
    public static int getRequestStatusColor(@NonNull RequestState requestState,
                                            @NonNull Context context) {
        // Both arguments must be non-null: the context is dereferenced, and a null state would
        // produce id 0, which is not a valid color resource.
        return context.getResources().getColor(getRequestStatusColorResId(requestState));
    }
}
