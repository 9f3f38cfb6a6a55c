/*
 * Draws a divider under each visible row of a RecyclerView whose adapter is a RendererViewAdapter.
 * For each child it asks the adapter which renderer produced the row. Info, title and button rows
 * and the last row get a full-width line, and all other rows get bounds of zero width. The line
 * sits at the bottom edge of the child's decorated bounds and follows its vertical translation.
 */
package com.ralvadex.dm.lib.features.roadassist.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemCheckPlansButtonRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemInfoRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemLocationDisabledButtonRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemProveOwnershipButtonRenderer;

public class RoadSideAssistanceDivider extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public RoadSideAssistanceDivider(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The canvas is saved before the loop and restored after it, so this drawing leaves the
        // canvas as RecyclerView passed it in.
        c.save();
        int left;
        final int right = parent.getWidth();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(child);
            int count = parent.getAdapter().getItemCount();

            ViewRenderer renderer = ((RendererViewAdapter) parent.getAdapter()).getRenderer(position);

            if (renderer instanceof ItemInfoRenderer ||
                    renderer instanceof TitleRenderer ||
                    renderer instanceof ItemLocationDisabledButtonRenderer ||
                    renderer instanceof ItemCheckPlansButtonRenderer ||
                    renderer instanceof ItemProveOwnershipButtonRenderer ||
                    position == count - 1) {
                left = 0;
            } else {
                // Setting left equal to right gives the drawable an empty rectangle, which hides
                // the line for ordinary rows while keeping one drawing path.
                left = right;
            }

            Rect bounds = new Rect();
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding the translation keeps the line attached to a row that is animating up or
            // down: a bottom of 300 with a translation of -20 puts the line's end at 280.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The divider is drawn inside the row's bottom edge: with bottom 280 and an intrinsic
            // height of 2, it covers 278 to 280.
            final int top = bottom - mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

        c.restore();
    }
}
