package com.ralvadex.dm.lib.features.news.ui.listeners;

import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;
import com.sprylab.android.widget.TextureVideoView;

/**
 * The inline video rows report the player that became active, its deactivation and a request to
 * open the video full screen.
 */
public interface OnVideoListener {
    void expandPlayer(VideoNewsContainer container);

    void onActive(TextureVideoView player);

    void onDeactivate();
}
