/*
 * Extends NewsSearchItem with ListItem support for video search rows. Activation and deactivation
 * go to an optional PlayCallback, and the visibility percent comes from NewsUtils.
 */
package com.ralvadex.dm.lib.features.news.model;

import android.view.View;

import com.ralvadex.dm.lib.features.news.NewsUtils;
import com.volokh.danylo.visibility_utils.items.ListItem;

public class VideoNewsSearchItem extends NewsSearchItem implements ListItem {

    /**
     * Transient, so Java serialization skips it; while it is null, setActive and deactivate do
     * nothing.
     */
    private transient PlayCallback playCallback;

    public void setPlayCallback(PlayCallback playCallback) {
        this.playCallback = playCallback;
    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        if (playCallback != null) {
            playCallback.setActive(newActiveView, newActiveViewPosition);
        }
    }

    @Override
    public void deactivate(View currentView, int position) {
        if (playCallback != null) {
            playCallback.deactivate(currentView, position);
        }
    }

    @Override
    public int getVisibilityPercents(View view) {
        return NewsUtils.getVisibilityPercents(view);
    }

    /**
     * Separate from VideoNewsFeedItem.PlayCallback despite having the same methods, so one
     * receiver must implement both interfaces to serve both item kinds.
     */
    public interface PlayCallback {
        void setActive(View newActiveView, int newActiveViewPosition);

        void deactivate(View currentView, int position);
    }
}
