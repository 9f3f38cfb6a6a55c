/*
 * Makes marker icon bitmaps from a view. makeIcon writes the text into the first TextView found in
 * the view, measures and lays the view out at its own size, and draws it onto a new bitmap.
 */
package com.ralvadex.dm.lib.commons.map.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Draws a content view, with a text put into its first TextView, into a bitmap for a marker icon.
 */
public class IconGenerator {

    private final Context context;
    /**
     * Reused on every call, so each makeIcon overwrites the text from the call before.
     */
    private View contentView;

    public IconGenerator(Context context) {
        this.context = context;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public Bitmap makeIcon(String text) {
        View view = contentView;
        if (view == null) {
            // Without a content view, a new TextView is made on each call.
            view = new TextView(context);
        }
        TextView textView = findTextView(view);
        if (textView != null) {
            textView.setText(text);
        }
        // UNSPECIFIED lets the view take the size its content asks for.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // At least 1 pixel, because Bitmap.createBitmap rejects a width or height of 0.
        int width = Math.max(view.getMeasuredWidth(), 1);
        int height = Math.max(view.getMeasuredHeight(), 1);
        // Layout gives the view its bounds; without it the view would draw at a size of zero.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static TextView findTextView(View view) {
        // Searches depth first, so the first TextView met in child order wins.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
