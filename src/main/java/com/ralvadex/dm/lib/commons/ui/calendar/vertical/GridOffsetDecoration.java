/*
 * Adds equal spacing around each grid cell but leaves month headers with no offset. The layout
 * manager must be a GridLayoutManager, or the cast throws.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class GridOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int daySpacing;


    GridOffsetDecoration(int daySpacing) {
        this.daySpacing = daySpacing;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // Month headers get no spacing
        if (layoutManager.getItemViewType(view) == 0) {
            return;
        }

        final VerticalDayPickerView.PickerAdapter adapter = (VerticalDayPickerView.PickerAdapter) parent.getAdapter();
        if (adapter == null) {
            return;
        }

        outRect.setEmpty();
        // Each side gets half, so two neighbouring cells end up daySpacing apart; integer division
        // turns an odd value such as 5 into 2 per side and a 4-pixel gap.
        int offset = daySpacing / 2;
        outRect.bottom = offset;
        outRect.top = offset;
        outRect.right = offset;
        outRect.left = offset;
    }
}
