/*
 * Item decoration that draws the divider drawable along the bottom edge of each visible row of a
 * list that mixes title rows with city rows. A row that is a title, or is directly followed by a
 * laid-out title row, gets a full-width line. For every other row left is set equal to right, so
 * the bounds have zero width and nothing shows. The first and last positions get no line unless
 * they are titles themselves.
 */
package com.ralvadex.dm.lib.features.profile.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleViewHolder;

public class CitySearchDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public CitySearchDivider(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int right = parent.getWidth();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // A left edge of 0 gives a full-width line; a left edge of right collapses the
            // drawable to zero width instead of skipping the draw.
            int left = needDivider(parent, parent.getChildAdapterPosition(child), parent.getAdapter().getItemCount()) ? 0 : right;
            Rect bounds = new Rect();
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding the translation keeps the line attached to the row while it is moved by item
            // animations.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The line is placed inside the row's bottom edge, as tall as the drawable's intrinsic
            // height.
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
        c.restore();
    }

    /**
     * The row itself is checked first, so a title at position 0 or at the last position still gets
     * a line. The next row is found only if the layout manager currently has it laid out; when it
     * is off screen the result is false.
     */
    private boolean needDivider(RecyclerView parent, int position, int count) {
        View view = parent.getLayoutManager().findViewByPosition(position);
        if (view != null && parent.getChildViewHolder(view) instanceof TitleViewHolder) {
            return true;
        }
        if (position == 0 || position == count - 1) {
            return false;
        }
        View afterView = parent.getLayoutManager().findViewByPosition(position + 1);
        return afterView != null && parent.getChildViewHolder(afterView) instanceof TitleViewHolder;
    }
}
