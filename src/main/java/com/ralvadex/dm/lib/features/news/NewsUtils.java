package com.ralvadex.dm.lib.features.news;

import android.graphics.Rect;
import android.view.View;

/**
 * Helpers of the video rows of the news lists.
 */
public final class NewsUtils {

    private NewsUtils() {
    }

    /**
     * How much of the view's height is on screen, in percent: 0 for a missing, hidden, unlaid or
     * scrolled-out view, 100 for a whole one.
     */
    public static int getVisibilityPercents(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return 0;
        }
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return 0;
        }
        return rect.height() * 100 / view.getHeight();
    }
}
