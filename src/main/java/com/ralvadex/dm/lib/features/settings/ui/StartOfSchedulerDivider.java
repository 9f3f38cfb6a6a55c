/*
 * RecyclerView decoration that draws one drawable as a horizontal line under each laid-out child.
 * The drawable is loaded once in the constructor, and onDrawOver repositions and redraws it for
 * every child on each frame, on top of the item content.
 */
package com.ralvadex.dm.lib.features.settings.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * A {@link RecyclerView.ItemDecoration} that draws a divider below every visible child
 */
public class StartOfSchedulerDivider extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public StartOfSchedulerDivider(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The line spans the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // Starts just past the child's bottom margin and is as tall as the drawable's
            // intrinsic height. No item offsets are added, so the line is painted over whatever
            // lies below the child.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
