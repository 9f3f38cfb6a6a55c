// Stands in for com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator (visibility-utils).
package com.volokh.danylo.visibility_utils.calculator;

import android.view.View;

import com.volokh.danylo.visibility_utils.items.ListItem;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

import java.util.List;

/**
 * Keeps one row active: the most visible of the rows on screen, found when the list stops and while it is dragged
 * or flung. The row that loses the place is deactivated first.
 */
public class SingleListViewItemActiveCalculator implements ListItemsVisibilityCalculator {

    private static final int SCROLL_STATE_IDLE = 0;

    private final Callback<ListItem> callback;
    private final List<? extends ListItem> listItems;
    private int currentPosition = -1;
    private View currentView;

    public SingleListViewItemActiveCalculator(Callback<ListItem> callback, List<? extends ListItem> listItems) {
        this.callback = callback;
        this.listItems = listItems;
    }

    @Override
    public void onScrollStateIdle(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int lastVisiblePosition) {
        activateMostVisible(itemsPositionGetter, firstVisiblePosition, lastVisiblePosition);
    }

    /**
     * While the list is dragged or flung, this stub simply picks the most visible row. The
     * library's calculator instead works from the scroll direction and moves on from the active
     * row only once too little of it shows.
     */
    @Override
    public void onScroll(ItemsPositionGetter itemsPositionGetter, int firstVisibleItem, int visibleItemCount, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            activateMostVisible(itemsPositionGetter, firstVisibleItem, firstVisibleItem + visibleItemCount - 1);
        }
    }

    private void activateMostVisible(ItemsPositionGetter itemsPositionGetter, int first, int last) {
        int firstOnScreen = itemsPositionGetter.getFirstVisiblePosition();
        int bestPosition = -1;
        int bestPercents = 0;
        View bestView = null;
        for (int position = Math.max(first, 0); position <= last && position < listItems.size(); position++) {
            View view = itemsPositionGetter.getChildAt(position - firstOnScreen);
            if (view == null) {
                continue;
            }
            int percents = listItems.get(position).getVisibilityPercents(view);
            if (percents > bestPercents) {
                bestPercents = percents;
                bestPosition = position;
                bestView = view;
            }
        }
        if (bestPosition == -1 || (bestPosition == currentPosition && bestView == currentView)) {
            return;
        }
        if (currentPosition != -1 && currentPosition < listItems.size()) {
            callback.deactivateCurrentItem(listItems.get(currentPosition), currentView, currentPosition);
        }
        currentPosition = bestPosition;
        currentView = bestView;
        callback.activateNewCurrentItem(listItems.get(bestPosition), bestView, bestPosition);
    }

    /** What is done to the row that becomes active and to the one that stops being active. */
    public interface Callback<T extends ListItem> {

        void activateNewCurrentItem(T item, View view, int position);

        void deactivateCurrentItem(T item, View view, int position);
    }
}
