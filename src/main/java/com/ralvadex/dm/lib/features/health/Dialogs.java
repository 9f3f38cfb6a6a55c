/*
 * Shows the two error dialogs of the health check feature. The plain failure inflates a custom
 * error layout into a MaterialDialog. The failure that carries a server error shows that error's
 * message through the app's BaseDialog builder. Both use the same title string but differ in
 * background color, icon and where the description comes from. Neither method returns its dialog,
 * so callers cannot keep a handle to dismiss it.
 */
package com.ralvadex.dm.lib.features.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.melvitec.sdk.model.BaseErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;

public class Dialogs {

    /**
     * Title and message are fixed resources, so no detail from the failed request reaches the
     * user.
     */
    public static void showHealthCheckError(Context context) {
        showError(
                context,
                context.getString(R.string.dialog_error_health_check_title),
                context.getString(R.string.dialog_error_health_check_message),
                R.drawable.ic_72_sad_light
        );
    }

    /**
     * vhcError and its getError() are both dereferenced, so neither may be null. The only button's
     * callback dismisses the dialog and does nothing else.
     */
    public static void showVHCErrorDialog(Context context, BaseErrorResponse vhcError) {
        new BaseDialog.Builder(context)
                .background(ContextCompat.getColor(context, R.color.alert))
                .icon(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_72_sad_face_light, null))
                .title(context.getString(R.string.dialog_error_health_check_title))
                .description(vhcError.getError().getMessage())
                .positiveText(context.getString(R.string.ok))
                .positiveCallback(((dialog, which) -> dialog.dismiss()))
                .show();
    }

    private static void showError(Context context, String title, String description,
                                  @DrawableRes int icon) {

        // With a null parent, the layout root's own layout params are not applied; the view is
        // only placed once customView receives it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_error, null);

        ((ImageView) view.findViewById(R.id.icon)).setImageResource(icon);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.description)).setText(description);

        // The false argument keeps MaterialDialogs from wrapping the custom view in a scroll view.
        new MaterialDialog.Builder(context)
                .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                .customView(view, false)
                .positiveText(R.string.ok)
                .positiveColor(ContextCompat.getColor(context, R.color.txt_brand))
                .theme(Theme.LIGHT)
                .show();
    }
}
