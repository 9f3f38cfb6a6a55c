package com.ralvadex.dm.lib.commons.image.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Bitmaps from drawables, and image sizes from an aspect ratio (width / height).
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, @DrawableRes int drawableId) {
        return drawable2Bitmap(AppCompatResources.getDrawable(context, drawableId));
    }

    /**
     * The screen's full width in pixels and the height that keeps the ratio.
     */
    public static Point getImageSizeByFullWidth(Context context, double ratio) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        return new Point(width, (int) Math.round(width / ratio));
    }

    public static Point getImageSizeByFullWidth(Context context, Double ratio) {
        return getImageSizeByFullWidth(context, ratio.doubleValue());
    }

    /**
     * The given height in dp and the width in dp that keeps the ratio.
     */
    public static Point getImageSizeByHeightInDp(Context context, double ratio, int heightDp) {
        return new Point((int) Math.round(heightDp * ratio), heightDp);
    }
}
