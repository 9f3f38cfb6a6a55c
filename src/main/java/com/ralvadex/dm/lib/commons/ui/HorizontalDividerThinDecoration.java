/*
 * Reserves one pixel of space under each row, and also above the first row or below the last when
 * asked, through getItemOffsets; onDraw then paints a line into that space. Both methods use the
 * same position tests, so each line lands in the gap reserved for it.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * One-pixel horizontal line between the rows of a vertical list, and optionally one above the
 * first row and one below the last.
 */
public class HorizontalDividerThinDecoration extends RecyclerView.ItemDecoration {

    private final boolean showTop;
    private final boolean showBottom;
    /**
     * Raw pixels, not scaled by density, so the line is one device pixel thick on any screen.
     */
    private final int thickness = 1;
    private final Paint paint = new Paint();

    public HorizontalDividerThinDecoration(Context context, boolean showTop, boolean showBottom) {
        this.showTop = showTop;
        this.showBottom = showBottom;
        paint.setColor(ContextCompat.getColor(context, R.color.bg_lines));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int top = position == 0 && showTop ? thickness : 0;
        // Example with three rows and neither flag set: rows 0 and 1 get a bottom offset of 1 and
        // row 2 gets none, so two lines appear.
        int bottom = position != state.getItemCount() - 1 || showBottom ? thickness : 0;
        outRect.set(0, top, 0, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // One rect reused for every child within a draw pass.
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // These bounds include the offsets from getItemOffsets, so their top and bottom edges
            // are the reserved gaps.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Moves the lines with rows that are shifted vertically, for example during item
            // animations.
            int shift = Math.round(child.getTranslationY());
            if (position == 0 && showTop) {
                c.drawRect(bounds.left, bounds.top + shift, bounds.right, bounds.top + shift + thickness, paint);
            }
            if (position != state.getItemCount() - 1 || showBottom) {
                c.drawRect(bounds.left, bounds.bottom + shift - thickness, bounds.right, bounds.bottom + shift, paint);
            }
        }
    }
}
