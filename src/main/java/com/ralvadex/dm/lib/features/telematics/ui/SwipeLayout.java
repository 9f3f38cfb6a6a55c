package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A history row whose front can be slid aside to show the actions behind it; close() slides it
 * back.
 */
public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void close() {
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).setTranslationX(0f);
        }
    }
}
