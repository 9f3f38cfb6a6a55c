/*
 * Draws the recyclerview_divider drawable under each child that is currently laid out, spanning
 * the RecyclerView's width inside its left and right padding. It draws in onDrawOver, on top of
 * the children, and reserves no item offsets, so each divider overlaps whatever lies just below
 * the child's bottom margin.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class FeedDivider extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public FeedDivider(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The right edge is the view width minus the right padding, so the divider stays inside
        // the padding on both sides.
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider starts just below the child's bottom margin. For example, a child with
            // bottom 300, a margin of 8 and a drawable 2 px high gets bounds from 308 to 310.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
