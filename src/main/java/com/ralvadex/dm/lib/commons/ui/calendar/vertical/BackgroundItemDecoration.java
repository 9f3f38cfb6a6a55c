/*
 * Paints a full-width coloured band behind each visible RecyclerView item whose view type is not
 * 1, and leaves type-1 items bare. Drawing happens in onDraw, so the bands sit beneath the item
 * views. Each pass asks the layout manager for the visible position range, maps each item's bounds
 * into RecyclerView coordinates and stretches them across the RecyclerView's whole width.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BackgroundItemDecoration extends RecyclerView.ItemDecoration {
    private final Rect itemRect = new Rect();
    private final Paint backgroundPaint = new Paint();


    BackgroundItemDecoration(int backgroundColor) {
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // manager makes it throw.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        // NO_POSITION is returned when no item is laid out, so nothing is drawn then.
        if (start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION) {
            return;
        }
        for (int pos = start; pos <= end; pos++) {
            View view = layoutManager.findViewByPosition(pos);
            if (view == null || hasDayType(layoutManager, view)) {
                continue;
            }

            // The drawing rect is in the item's own coordinates; the offset call moves it into the
            // RecyclerView's coordinates, which are the ones the canvas draws in.
            view.getDrawingRect(itemRect);
            parent.offsetDescendantRectToMyCoords(view, itemRect);

            itemRect.left = 0;
            itemRect.right = parent.getWidth();

            c.drawRect(itemRect, backgroundPaint);
        }
    }


    private boolean hasDayType(RecyclerView.LayoutManager layoutManager, View itemView) {
        return layoutManager.getItemViewType(itemView) == 1;
    }

}
