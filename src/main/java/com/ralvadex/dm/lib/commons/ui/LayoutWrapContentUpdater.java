package com.ralvadex.dm.lib.commons.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes a subtree whose views wrap their content take its size again after a content change.
 */
public final class LayoutWrapContentUpdater {

    private LayoutWrapContentUpdater() {
    }

    /**
     * Drops the measurements cached in the subtree, measures it again within the width it has now
     * and asks for a new layout pass.
     */
    public static void wrapContentAgain(ViewGroup subTreeRoot) {
        forceLayout(subTreeRoot);
        int width = subTreeRoot.getWidth();
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        subTreeRoot.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        subTreeRoot.requestLayout();
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                forceLayout(group.getChildAt(i));
            }
        }
    }
}
