/*
 * Shows a list dialog of the dealer_navigation_apps items and maps the tapped position to one
 * NavigationChoiceCallback method, passing the given point. Cancel only closes the dialog.
 */
package com.ralvadex.dm.lib.features.dealers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.LatLng;

/**
 * Asks which navigation app builds the route to a point, and reports the choice.
 */
public class ChooseNavigationAppDialog {

    public interface NavigationChoiceCallback {
        void onYandexClick(LatLng latLng);

        void onGoogleClick(LatLng latLng);

        void onWazeClick(LatLng latLng);
    }

    private final Context context;

    public ChooseNavigationAppDialog(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Each call builds and shows a new dialog. The callback runs at most once, and not at all on
     * cancel.
     */
    public void showChooseNavigatorDialog(LatLng latLng, @NonNull NavigationChoiceCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dealer_choose_navigation_app)
                .setItems(R.array.dealer_navigation_apps, (dialog, which) -> {
                    dialog.dismiss();
                    // The order of the items in dealer_navigation_apps
                    if (which == 0) {
                        callback.onYandexClick(latLng);
                    } else if (which == 1) {
                        callback.onGoogleClick(latLng);
                    } else {
                        callback.onWazeClick(latLng);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
