// Stands in for com.volokh.danylo.visibility_utils.items.ListItem (VideoPlayerManager's visibility-utils).
package com.volokh.danylo.visibility_utils.items;

import android.view.View;

/**
 * A list row that can tell how much of its view is visible and that can be made the active row.
 */
public interface ListItem {

    int getVisibilityPercents(View view);

    void setActive(View newActiveView, int newActiveViewPosition);

    void deactivate(View currentView, int position);
}
