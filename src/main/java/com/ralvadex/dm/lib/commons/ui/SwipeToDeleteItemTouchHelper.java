/*
 * Attaches swipe-left-to-delete behaviour to a RecyclerView. The outer helper only wraps a
 * SwipeCallback, which does the work. For every item that is touched, the callback asks the
 * listener whether that position may be swiped. It tells the listener the position of each item
 * that is swiped away. While the item moves it paints the notify_alert colour into the strip the
 * item uncovers.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Swipe an item to the left to delete it. The listener says which positions may be swiped and is
 * told the position of each swiped item; the alert colour shows behind the item while it moves.
 */
public class SwipeToDeleteItemTouchHelper extends ItemTouchHelper {

    /**
     * The adapter side of the helper: it decides which rows may be swiped and acts on a finished
     * swipe, for example by removing the row.
     */
    public interface OnItemSwipedListener {
        void onItemSwiped(int position);

        boolean isItemCanBeSwiped(int position);
    }

    /**
     * As with any ItemTouchHelper, nothing happens until the caller passes the RecyclerView to
     * attachToRecyclerView.
     */
    public SwipeToDeleteItemTouchHelper(Context context, OnItemSwipedListener listener) {
        super(new SwipeCallback(context, listener));
    }

    private static class SwipeCallback extends ItemTouchHelper.SimpleCallback {

        private final OnItemSwipedListener listener;
        private final Paint backgroundPaint = new Paint();

        SwipeCallback(Context context, OnItemSwipedListener listener) {
            // Zero drag directions turn drag-to-reorder off, and LEFT is the only swipe direction
            // allowed.
            super(0, ItemTouchHelper.LEFT);
            this.listener = listener;
            // The colour is resolved once here, so a later theme or configuration change does not
            // reach an existing helper.
            backgroundPaint.setColor(ContextCompat.getColor(context, R.color.notify_alert));
        }

        /**
         * Never called for a move, because no drag directions were given; false would refuse any
         * move anyway.
         */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // The adapter position is NO_POSITION while an item is being removed or a layout is
            // pending.
            int position = viewHolder.getAdapterPosition();
            // Returning 0 makes this row ignore swipes, both when it has no position and when the
            // listener refuses it.
            if (position == RecyclerView.NO_POSITION || !listener.isItemCanBeSwiped(position)) {
                return 0;
            }
            return super.getSwipeDirs(recyclerView, viewHolder);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // The position is read again at the end of the swipe, since the list may have changed
            // while the finger moved.
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemSwiped(position);
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // A left swipe gives a negative dX. Drag states and rightward offsets draw nothing.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
                View item = viewHolder.itemView;
                // The rectangle runs from the item's moved-away right edge to its original right
                // edge. For example, with right at 1080 and dX at -300, it covers x from 780 to
                // 1080 at the item's full height.
                c.drawRect(item.getRight() + dX, item.getTop(), item.getRight(), item.getBottom(), backgroundPaint);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
