/*
 * Builds the three service history error dialogs, each a non-cancelable MessageErrorDialog with an
 * icon, a title, a description, an OK button and a support button. Each method takes optional
 * actions for OK, support and cancel. A given action replaces the default handling, and a null one
 * makes that handler just dismiss the dialog. Only the forbidden-access dialog carries data from
 * the caller: the formatted lock time.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.sys.function.Action;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

public class ServiceHistoryErrorDialogs {
    /**
     * The lock time from the error body is formatted for this context and inserted into the ban
     * description. Callers that pass an action for a button take over closing, because the
     * callbacks here dismiss the dialog only on the null branch.
     */
    public static void showServiceHistoryForbiddenError(@NonNull Context context,
                                                        @NonNull ServiceHistoryForbiddenErrorResponse serviceHistoryForbiddenErrorResponse,
                                                        @Nullable Action action,
                                                        @Nullable Action supportAction,
                                                        @Nullable Action cancelAction) {
        String date = DateFormatUtils.formatLockTime(
                context,
                serviceHistoryForbiddenErrorResponse.getError().getLockTime()
        );
        new MessageErrorDialog.Builder(context)
                .icon(ContextCompat.getDrawable(context, R.drawable.ic_72_clock))
                .title(context.getString(R.string.service_history_error_ban_title))
                .description(context.getString(R.string.service_history_error_ban_description, date))
                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> {
                    // With an action, this code does not dismiss the dialog, so the action has to
                    // close it or navigate away itself. Without one, OK simply closes the dialog.
                    if (action != null) {
                        action.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .negativeText(R.string.Support_button)
                .negativeCallback((dialog, which) -> {
                    if (supportAction != null) {
                        supportAction.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .cancelListener(dialogInterface -> {
                    // The cancel listener follows the same rule as the buttons: it runs
                    // cancelAction if one is given and otherwise dismisses the dialog interface.
                    if (cancelAction != null) {
                        cancelAction.run();
                    } else {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same structure as the forbidden dialog, but with fixed not-found texts and no data from the
     * caller. The null-action fallbacks behave the same way.
     */
    public static void showServiceHistoryNotFoundError(@NonNull Context context,
                                                       @Nullable Action action,
                                                       @Nullable Action supportAction,
                                                       @Nullable Action cancelAction) {
        new MessageErrorDialog.Builder(context)
                .icon(ContextCompat.getDrawable(context, R.drawable.ic_72_sad_face_light))
                .title(context.getString(R.string.service_history_error_not_found_title))
                .description(context.getString(R.string.service_history_error_not_found_description))
                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> {
                    if (action != null) {
                        action.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .negativeText(R.string.Support_button)
                .negativeCallback((dialog, which) -> {
                    // When supportAction is null, support falls back to dismissal, so the button
                    // still closes the dialog.
                    if (supportAction != null) {
                        supportAction.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .cancelListener(dialogInterface -> {
                    if (cancelAction != null) {
                        cancelAction.run();
                    } else {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * Generic failure dialog with the attention icon. It differs from the not-found dialog only in
     * its icon and strings.
     */
    public static void showSomethingWentWrongError(@NonNull Context context,
                                                   @Nullable Action action,
                                                   @Nullable Action supportAction,
                                                   @Nullable Action cancelAction) {
        new MessageErrorDialog.Builder(context)
                .icon(ContextCompat.getDrawable(context, R.drawable.ic_72_atention))
                .title(context.getString(R.string.service_history_error_something_went_wrong_title))
                .description(context.getString(R.string.service_history_error_something_went_wrong_description))
                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> {
                    // Same action-or-dismiss rule for OK: a given action runs, and without one the
                    // dialog just closes.
                    if (action != null) {
                        action.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .negativeText(R.string.Support_button)
                .negativeCallback((dialog, which) -> {
                    if (supportAction != null) {
                        supportAction.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .cancelListener(dialogInterface -> {
                    if (cancelAction != null) {
                        cancelAction.run();
                    } else {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }
}
