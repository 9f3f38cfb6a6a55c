/*
 * Gathers settings navigation in two forms. Instance methods wrap string keys in ScreenStruct
 * values for the router. Static methods start settings activities with an Intent from the given
 * Context or Activity. The open-source libraries entry shows a dialog instead of opening a screen.
 */
package com.ralvadex.dm.lib.features.settings.routing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.profile.activities.UserProfileActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarCareActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity;
import com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity;

/**
 * Screen keys of the app and car settings, read through Screens.SETTINGS, and the starters of the
 * settings screens that are opened directly.
 */
public class SettingsScreens {

    /**
     * The keys are instance fields, so they are read through an instance; each createX method
     * wraps one key in a ScreenStruct with no arguments.
     */
    public final String KEY_SETTINGS = "KEY_SETTINGS";
    public final String KEY_EULA_SETTINGS = "KEY_EULA_SETTINGS";
    /**
     * The router matches on this exact spelling, so a navigator that registers the screen must use
     * the same string.
     */
    public final String KEY_GEOFENCE_SETINGS = "KEY_GEOFENCE_SETINGS";
    public final String KEY_PROMOTION_CHANNELS = "KEY_PROMOTION_CHANNELS";
    /**
     * No create method here wraps this key.
     */
    public final String KEY_PROMOTION_CHANNELS_SCREEN = "KEY_PROMOTION_CHANNELS_SCREEN";

    public ScreenStruct createSettings() {
        return new ScreenStruct(KEY_SETTINGS);
    }

    public ScreenStruct createEulaSettings() {
        return new ScreenStruct(KEY_EULA_SETTINGS);
    }

    public ScreenStruct createGeofenceSettings() {
        return new ScreenStruct(KEY_GEOFENCE_SETINGS);
    }

    public ScreenStruct createPromotionChannels() {
        return new ScreenStruct(KEY_PROMOTION_CHANNELS);
    }

    public static void openCarSettings(Context context) {
        context.startActivity(CarSettingsActivity.getCreateIntent(context));
    }

    public static void openNotifications(Context context) {
        context.startActivity(NotificationsSettingsActivity.getCreateIntent(context));
    }

    public static void openPrivacyAndSecurity(Context context) {
        // Builds its Intent directly, while the other starters use their activity's
        // getCreateIntent.
        context.startActivity(new Intent(context, PrivacySecuritySettingsActivity.class));
    }

    public static void openDriverComfort(Context context) {
        context.startActivity(DriverComfortActivity.getCreateIntent(context));
    }

    public static void openCarCare(Context context) {
        context.startActivity(CarCareActivity.getCreateIntent(context));
    }

    public static void openEmailTripReport(Context context) {
        context.startActivity(EmailTripLogbookActivity.getCreateIntent(context));
    }

    /**
     * Takes an Activity rather than a Context, so the schedule screen starts from the caller's
     * activity.
     */
    public static void openScheduledStart(Activity activity) {
        activity.startActivity(ScheduledStartActivity.getCreateIntent(activity));
    }

    /**
     * The trip logbook goes to the user's e-mail, which is edited in the profile.
     */
    public static void openEmailEdit(Activity activity) {
        // Opens the whole profile screen, where the e-mail is one of the fields.
        activity.startActivity(new Intent(activity, UserProfileActivity.class));
    }

    public static void openOpenSourceLibraries(Context context) {
        // The dialog is built and shown at once, and no positive-button listener is set here. The
        // text comes from string resources, so the list is localised with the app.
        new BaseDialog.Builder(context)
                .title(context.getString(R.string.settings_open_source_libraries))
                .description(context.getString(R.string.open_source_libraries_list))
                .positiveText(R.string.ok)
                .show();
    }
}
