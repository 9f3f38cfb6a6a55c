/*
 * Static helpers that show the authentication error dialogs: temporary lock, permanent lock, too
 * many one-time-code attempts and wrong PIN. Each builds a BaseDialog with the same sad icon,
 * alert background and a single OK button, varying only the title and description strings. For the
 * temporary lock, formatLockTime turns a lock time in seconds into a days, hours, minutes or
 * seconds phrase that fills the description.
 */
package com.ralvadex.dm.lib.features.auth.ui.error;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;

public class AuthErrorDialogs {
    /**
     * Thresholds are counted in seconds, the unit formatLockTime assumes for lockTime.
     */
    private static final int ONE_MINUTE = 60;
    private static final int ONE_HOUR = 60 * 60;
    private static final int ONE_DAY = 24 * 60 * 60;

    public static void showTemporaryLocked(BaseActivity baseActivity) {
        // With -1, every threshold test in formatLockTime fails, so the seconds string is
        // formatted with -1.
        showTemporaryLocked(baseActivity, -1);
    }

    public static void showTemporaryLocked(BaseActivity baseActivity, int lockTime) {
        String title = baseActivity.getString(R.string.locked_title);
        // The locked_description string takes the formatted lock time as its format argument.
        String description = baseActivity.getString(R.string.locked_description, formatLockTime(baseActivity, lockTime));

        new BaseDialog.Builder(baseActivity)
                .icon(ContextCompat.getDrawable(baseActivity, R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(baseActivity, R.color.notify_alert))
                .title(title)
                .description(description)
                .positiveText(R.string.ok)
                .build()
                .show();
    }

    /**
     * Each test is a strict greater-than and each division is an integer division, so the result
     * is truncated. For example, 7200 gives 2 hours, 3600 gives 60 minutes because it is not
     * greater than ONE_HOUR, and 90 gives 1 minute.
     */
    private static String formatLockTime(Context context, int lockTime) {
        if (lockTime > ONE_DAY) {
            return context.getString(R.string.lock_time_days, (lockTime / ONE_DAY));
        }

        if (lockTime > ONE_HOUR) {
            return context.getString(R.string.lock_time_hours, (lockTime / ONE_HOUR));
        }

        if (lockTime > ONE_MINUTE) {
            return context.getString(R.string.lock_time_mins, (lockTime / ONE_MINUTE));
        }
        return context.getString(R.string.lock_time_secs, lockTime);
    }

    /**
     * Same dialog as the temporary lock, but with a fixed description and no lock time.
     */
    public static void showPermanentLocked(BaseActivity baseActivity) {
        String title = baseActivity.getString(R.string.locked_title);
        String description = baseActivity.getString(R.string.locked_permanent);
        new BaseDialog.Builder(baseActivity)
                .icon(ContextCompat.getDrawable(baseActivity, R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(baseActivity, R.color.notify_alert))
                .title(title)
                .description(description)
                .positiveText(R.string.ok)
                .build()
                .show();
    }

    public static void showOtpTooManyAttemptDialog(BaseActivity baseActivity) {
        String title = baseActivity.getString(R.string.otp_too_many_attempt_title);
        String description = baseActivity.getString(R.string.otp_too_many_attempt_description);

        new BaseDialog.Builder(baseActivity)
                .icon(ContextCompat.getDrawable(baseActivity, R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(baseActivity, R.color.notify_alert))
                .title(title)
                .description(description)
                .positiveText(R.string.ok)
                .build()
                .show();
    }

    public static void showPinIncorrectDialog(BaseActivity baseActivity) {
        String title = baseActivity.getString(R.string.wrong_pin);
        String description = baseActivity.getString(R.string.incorrect_pin);

        new BaseDialog.Builder(baseActivity)
                .icon(ContextCompat.getDrawable(baseActivity, R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(baseActivity, R.color.notify_alert))
                .title(title)
                .description(description)
                .positiveText(R.string.ok)
                .build()
                .show();
    }
}
