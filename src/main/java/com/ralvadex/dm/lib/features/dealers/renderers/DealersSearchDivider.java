/*
 * Draws a divider along the bottom of each visible row, over the content. When the topmost
 * attached row is a ButtonMapViewHolder, the first row gets no divider, the second and last rows
 * get full-width dividers, and the rest are inset from the left. Without that row, every divider
 * is full width.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.renderers.buttononmap.ButtonMapViewHolder;

public class DealersSearchDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int leftMargin;

    public DealersSearchDivider(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider);
        leftMargin = (int) context.getResources().getDimension(R.dimen.offset_72);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Drawing is wrapped in save and restore so canvas state does not leak into later drawing.
        canvas.save();

        int right = parent.getWidth();
        int childCount = parent.getChildCount();

        // Checks the first attached child, the top row on screen, to decide whether the map button
        // row is present.
        View child = parent.getLayoutManager().getChildAt(0);
        boolean buttonMapExists = child != null && parent.getChildViewHolder(child) instanceof ButtonMapViewHolder;

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();

            int left = 0;

            if (buttonMapExists) {
                if (position == 0) {
                    // Setting left to right gives a zero-width divider, so nothing is drawn under
                    // the map button row.
                    left = right;
                } else if (position == 1 || position == itemCount - 1) {
                    left = 0;
                } else {
                    left = leftMargin;
                }
            }

            Rect decoratedBounds = new Rect();
            parent.getDecoratedBoundsWithMargins(view, decoratedBounds);
            // The bottom follows translationY so dividers move with animating rows. The top is the
            // bottom minus the drawable height, so the line sits inside the row's bottom edge.
            int bottom = decoratedBounds.bottom + Math.round(view.getTranslationY());
            int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }
}
