/*
 * Builds alert dialogs for car connection failures. One instance method shows a fixed "try again"
 * alert over the activity passed in. A static factory turns a CarConnectionError into a
 * preconfigured BaseDialog.Builder, which the caller still has to build and show. The factory
 * picks the icon from the error type and the description from the error text or support code. It
 * adds a support button that opens an email only when a positive support code and a feedback
 * address are both present.
 */
package com.ralvadex.dm.lib.features.cars;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;

public class CarConnectionDialogs {

    /**
     * Serves as the dialog owner and as the source of the drawables, colors and strings used by
     * the instance dialog.
     */
    private BaseActivity activity;

    public CarConnectionDialogs(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds and shows the dialog in one chain, so no dialog reference is returned and the caller
     * cannot dismiss it programmatically.
     */
    public void showServerNotRespondingDialog() {
        new BaseDialog.Builder(activity)
                .cancelable(false)
                .icon(ContextCompat.getDrawable(activity, R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(activity, R.color.notify_alert))
                .description(activity.getString(R.string.error_try_again_message))
                .positiveText(R.string.ok)
                .build()
                .show();
    }

    /**
     * Returns the builder unbuilt, so callers can still add or override options before calling
     * build() and show().
     */
    public static BaseDialog.Builder createCarConnectionDialog(final Context context, CarConnectionError error) {
        BaseDialog.Builder builder = new BaseDialog.Builder(context);

        int icon;
        // Only BLOCK gets the steps icon; REGULAR, OFFLINE and any other type fall back to the sad
        // icon. A null type makes the switch throw a NullPointerException.
        switch (error.type) {
            case REGULAR:
                icon = R.drawable.ic_72_sad_light;
                break;
            case BLOCK:
                icon = R.drawable.ic_72_steps_light;
                break;
            case OFFLINE:
                icon = R.drawable.ic_72_sad_light;
                break;
            default:
                icon = R.drawable.ic_72_sad_light;
                break;
        }

        builder.cancelable(false)
                .icon(ContextCompat.getDrawable(context, icon))
                .background(ContextCompat.getColor(context, R.color.notify_alert))
                .title(error.message);
        // A code of zero or below counts as having no support code, which disables both the code
        // description and the support button.
        boolean supportCode = error.supportCode > 0;
        // Kept outside the branches because the support mail body below embeds it. It stays ""
        // when there is neither an error description nor a positive code. The error description
        // takes priority: errorDescription "Timeout" with supportCode 42 gives "Timeout", and the
        // code is not shown.
        String description = "";
        if (!TextUtils.isEmpty(error.errorDescription)) {
            description = error.errorDescription;
            builder.description(description);
        } else if (supportCode) {
            description = context.getString(R.string.error_with_support_code, error.supportCode);
            builder.description(description);
        }

        builder.positiveText(R.string.ok);

        // Both conditions are needed. For example, a feedback email with supportCode 0 yields only
        // the OK button.
        if (supportCode && !TextUtils.isEmpty(error.feedbackEmail)) {
            String subject = Utils.getAppName(context) + ": " + context.getString(R.string.support_subject);
            // A null VIN or serial number is replaced by the not-found string, so every format
            // argument of the body is filled.
            String body = context.getString(R.string.car_connection_support_body, error.message, description,
                    error.vin != null ? error.vin : context.getString(R.string.car_connection_support_field_not_found),
                    error.serialNumber != null ? error.serialNumber : context.getString(R.string.car_connection_support_field_not_found)
            );

            builder.negativeText(R.string.Support_button)
                    .negativeCallback((dialog, which) -> Utils.sendToEmail(context, error.feedbackEmail, subject, body));
        }

        return builder;
    }
}
