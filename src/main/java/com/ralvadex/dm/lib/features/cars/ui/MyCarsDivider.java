/*
 * Item decoration that paints a divider drawable along the bottom edge of each visible
 * RecyclerView row, drawn over the row content. The divider spans the full width only for the
 * first and last adapter positions.
 */
package com.ralvadex.dm.lib.features.cars.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class MyCarsDivider extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public MyCarsDivider(Context context) {
        mDivider = ContextCompat.getDrawable(context,
                R.drawable.recyclerview_divider);
    }

    @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int left = 0;
        final int right = parent.getWidth();

        final int childCount = parent.getChildCount();
        for (int i = 0 ; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            int itemCount = parent.getAdapter().getItemCount();
            // Only the first and last items get a full-width divider; others get an empty one
            int leftDivider = position==0 || position == --itemCount ? left : right;
            Rect bounds = new Rect();
            parent.getDecoratedBoundsWithMargins(child, bounds);

            // Adding translationY keeps the divider attached to a row while that row is being
            // animated.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(leftDivider, top, right, bottom);
            mDivider.draw(c);
        }

        c.restore();
    }
}
