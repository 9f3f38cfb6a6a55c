package com.ralvadex.dm.lib.commons.sys.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.ralvadex.dm.lib.commons.sys.Settings;

public final class UIUtils {

    private static final long KEYBOARD_DELAY_MS = 200;

    private UIUtils() {
    }

    public static float convertDipToPx(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    public static int dip2px(float dip) {
        return Math.round(convertDipToPx(dip));
    }

    public static float dpToPixels(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Gives a full-width view the height of the app's pictures: the screen width over CAR_RATIO.
     */
    public static void applyHeightFromWidthDefaultRatio(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = (int) (getScreenWidth(view.getContext()) / Settings.CAR_RATIO);
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Colours the item's icon, and its title where it has no icon.
     */
    public static void changeMenuItemColor(MenuItem item, int color) {
        Drawable icon = item.getIcon();
        if (icon != null) {
            icon = icon.mutate();
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            item.setIcon(icon);
        } else if (item.getTitle() != null) {
            SpannableString title = new SpannableString(item.getTitle().toString());
            title.setSpan(new ForegroundColorSpan(color), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(title);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardWithDelay(View view) {
        view.postDelayed(() -> hideKeyboard(view.getContext(), view), KEYBOARD_DELAY_MS);
    }

    public static void showKeyboardWithDelay(View view) {
        view.postDelayed(() -> {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, KEYBOARD_DELAY_MS);
    }

    public static AlertDialog createSubmitAlertDialog(Context context, String message,
                                                      DialogInterface.OnClickListener positiveListener,
                                                      DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, negativeListener)
                .create();
    }

    /**
     * Starts the app anew from its launcher activity, dropping every activity of the task.
     */
    public static void startClearApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static Drawable createUserPhotoPlaceholder(Context context, User user, @ColorRes int bgColor,
                                                      @ColorRes int textColor, @DimenRes int textSize) {
        return createUserPhotoPlaceholder(context, user.getName(), user.getLastName(), bgColor, textColor, textSize);
    }

    public static Drawable createUserPhotoPlaceholder(Context context, UserVehicleAccess user, @ColorRes int bgColor,
                                                      @ColorRes int textColor, @DimenRes int textSize) {
        return createUserPhotoPlaceholder(context, user.getName(), user.getLastName(), bgColor, textColor, textSize);
    }

    private static Drawable createUserPhotoPlaceholder(Context context, String name, String lastName, int bgColor,
                                                       int textColor, int textSize) {
        StringBuilder initials = new StringBuilder();
        if (name != null && !name.trim().isEmpty()) initials.append(name.trim().charAt(0));
        if (lastName != null && !lastName.trim().isEmpty()) initials.append(lastName.trim().charAt(0));
        return new InitialsDrawable(initials.toString().toUpperCase(),
                ContextCompat.getColor(context, bgColor), ContextCompat.getColor(context, textColor),
                context.getResources().getDimension(textSize));
    }

    /**
     * A filled circle with the initials in its middle.
     */
    private static final class InitialsDrawable extends Drawable {
        private final String text;
        private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        InitialsDrawable(String text, int bgColor, int textColor, float textSize) {
            this.text = text;
            background.setColor(bgColor);
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, background);
            float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), y, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            background.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            background.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
