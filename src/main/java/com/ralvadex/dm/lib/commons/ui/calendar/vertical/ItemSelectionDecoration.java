/*
 * Draws the selected date range beneath the picker's items. The selection's start and end
 * positions are clipped to the visible positions. The visible non-header cells in that span are
 * grouped into rows by their top edge, and each row is drawn as a translucent pill with an
 * outline, running from its first cell's centre to its last cell's centre. A marker drawable is
 * then centred on the selection's first and last cells, but only when those cells fall inside the
 * visible range. Rects, paths and paints are allocated once and reused on every draw.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

class ItemSelectionDecoration extends RecyclerView.ItemDecoration {

    private final Rect itemRect = new Rect();
    private final Rect selectionRect = new Rect();
    private final Rect selectionStartRect = new Rect();
    private final Rect selectionEndRect = new Rect();
    private final RectF ovalRectF = new RectF();
    private final Path selectionPath = new Path();

    private final Paint selectedRangePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Drawable selectionMarkerDrawable;
    private final Selection selection;
    private final int circleRadius;
    private final int markerWidth;
    private final int markerHeight;


    ItemSelectionDecoration(Selection selection, Context context, PickerViewParams.SelectionParams selectionParams) {
        this.selection = selection;
        // The pill's rounded ends are half-circles of this radius, so the pill is selectionHeight
        // tall, rounded down to an even number.
        circleRadius = selectionParams.selectionHeight / 2;

        borderPaint.setColor(selectionParams.selectionColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(selectionParams.strokeWidth);
        borderPaint.setAntiAlias(true);

        selectedRangePaint.setColor(selectionParams.selectionColor);
        // This is applied after setColor, so the fill keeps the selection hue at alpha 40 of 255,
        // while the border keeps the colour's own alpha.
        selectedRangePaint.setAlpha(40);
        selectedRangePaint.setAntiAlias(true);

        selectionMarkerDrawable = context.getResources().getDrawable(selectionParams.selectionMarker);
        // The drawable's minimum size is used as the marker's fixed size on every draw.
        markerWidth = selectionMarkerDrawable.getMinimumWidth();
        markerHeight = selectionMarkerDrawable.getMinimumHeight();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            Timber.e("%s works only with GridLayoutManager. No decoration will be drawn", getClass().getSimpleName());
            return;
        }

        final boolean isLtr = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION) {
            return;
        }

        // For example, a selection of 10..50 with positions 20..40 visible draws rows for 20..40
        // only. Neither marker check below matches, because start and end are no longer the
        // selection's own ends.
        final int start = Math.max(firstVisibleItem, selection.getStart());
        final int end = Math.min(selection.getEnd(), lastVisibleItem);

        selectionStartRect.setEmpty();
        selectionEndRect.setEmpty();
        // The value -1 makes the first drawn cell open a new row; after that, a change of top
        // marks a row break and draws the row gathered so far.
        int currentTop = -1;
        for (int pos = start; pos <= end; pos++) {
            final View view = layoutManager.findViewByPosition(pos);
            if (view == null || view.getVisibility() != View.VISIBLE ||
                    layoutManager.getItemViewType(view) == 0) {
                continue;
            }

            view.getDrawingRect(itemRect);
            parent.offsetDescendantRectToMyCoords(view, itemRect);

            if (currentTop != itemRect.top) {
                currentTop = itemRect.top;

                if (!selectionStartRect.isEmpty()) {
                    drawLineSelection(c, selectionStartRect, selectionEndRect, isLtr);
                }

                selectionStartRect.set(itemRect);
                selectionEndRect.set(itemRect);
            } else {
                selectionEndRect.set(itemRect);
            }
        }

        // Draws the last row, which the loop leaves undrawn.
        if (!selectionStartRect.isEmpty()) {
            drawLineSelection(c, selectionStartRect, selectionEndRect, isLtr);
        }


        if (selection.getStart() == start) {
            final View view = layoutManager.findViewByPosition(start);
            if (view != null) {
                view.getDrawingRect(itemRect);
                parent.offsetDescendantRectToMyCoords(view, itemRect);
                // Half sizes use integer division, so an odd marker size such as 25 is drawn 24
                // pixels wide.
                selectionMarkerDrawable.setBounds(itemRect.centerX() - markerWidth / 2, itemRect.centerY() - markerHeight / 2,
                        itemRect.centerX() + markerWidth / 2, itemRect.centerY() + markerHeight / 2);
                selectionMarkerDrawable.draw(c);
            }
        }

        if (selection.getEnd() == end) {
            final View view = layoutManager.findViewByPosition(end);
            if (view != null) {
                view.getDrawingRect(itemRect);
                parent.offsetDescendantRectToMyCoords(view, itemRect);
                selectionMarkerDrawable.setBounds(itemRect.centerX() - markerWidth / 2, itemRect.centerY() - markerHeight / 2,
                        itemRect.centerX() + markerWidth / 2, itemRect.centerY() + markerHeight / 2);
                selectionMarkerDrawable.draw(c);
            }
        }
    }

    /**
     * Angles are in degrees clockwise from the positive x-axis, so 270 is the top and 90 the
     * bottom. In left-to-right rows, a negative sweep from the top through 180 traces the outer
     * half of the start circle, and a negative sweep from the bottom through 0 traces the outer
     * half of the end circle. When the start cell lies right of the end cell, as in a
     * right-to-left row, the sweeps turn positive so the arcs stay on the outside. The two lineTo
     * calls close the path along the pill's bottom and top edges.
     */
    private void drawLineSelection(@NonNull Canvas c, Rect startRect, Rect endRect, boolean isLtr) {
        selectionPath.reset();

        //Prepare rectangle for selection path
        selectionRect.left = startRect.centerX();
        selectionRect.top = startRect.centerY() - circleRadius;
        selectionRect.right = endRect.centerX();
        selectionRect.bottom = startRect.centerY() + circleRadius;

        //Left point circle
        ovalRectF.left = selectionRect.left - circleRadius;
        ovalRectF.top = selectionRect.top;
        ovalRectF.bottom = selectionRect.bottom;
        ovalRectF.right = selectionRect.left + circleRadius;
        selectionPath.addArc(ovalRectF, 270, isLtr ? -180 : 180);
        selectionPath.lineTo(selectionRect.right, selectionRect.bottom);

        //Right point circle
        ovalRectF.left = selectionRect.right - circleRadius;
        ovalRectF.top = selectionRect.top;
        ovalRectF.bottom = selectionRect.bottom;
        ovalRectF.right = selectionRect.right + circleRadius;
        selectionPath.addArc(ovalRectF, 90, isLtr ? -180 : 180);
        selectionPath.lineTo(selectionRect.left, selectionRect.top);

        c.drawPath(selectionPath, selectedRangePaint);
        c.drawPath(selectionPath, borderPaint);
    }

}
