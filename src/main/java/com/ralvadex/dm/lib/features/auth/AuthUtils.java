package com.ralvadex.dm.lib.features.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity;

/**
 * Starts the auth screens. From an activity they are started for a result, which BaseActivity
 * handles under the same request codes; from any other context they start in a new task.
 */
public class AuthUtils {

    public static final int PIN_CONFIRMATION_REQUEST_CODE = 559;
    public static final int AUTH_REGISTRATION_REQUEST_CODE = 562;

    public static void startAuthRegistration(Context context) {
        start(context, AuthFullFlowActivity.class, AUTH_REGISTRATION_REQUEST_CODE);
    }

    public static void startPinConfirmation(Context context) {
        start(context, PinCheckActivity.class, PIN_CONFIRMATION_REQUEST_CODE);
    }

    /**
     * A successful deletion restarts the app, so no result is awaited.
     */
    public static void startAccountRemoving(Context context) {
        Intent intent = new Intent(context, DeleteUserActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void start(Context context, Class<? extends Activity> activityClass, int requestCode) {
        Intent intent = new Intent(context, activityClass);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
