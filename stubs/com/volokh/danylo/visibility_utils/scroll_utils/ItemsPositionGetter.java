// Stands in for com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter (visibility-utils).
package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

/**
 * Gives the views of the list rows now on screen.
 */
public interface ItemsPositionGetter {

    /** The view of the index-th row on screen, counted from the first visible one. */
    View getChildAt(int index);

    int getFirstVisiblePosition();
}
