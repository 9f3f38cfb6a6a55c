package com.ralvadex.dm.lib.features.news.ui;

import java.io.Serializable;

/**
 * The playback state of one video news item (its list position, url, playing and mute flags and
 * the position in ms), passed between the feed and the full-screen video and back.
 */
public class VideoNewsContainer implements Serializable {

    private final String id;
    private final int position;
    private final String url;
    private boolean playing;
    private boolean mute;
    private int time;

    public VideoNewsContainer(String id, int position, String url, boolean playing, boolean mute, int time) {
        this.id = id;
        this.position = position;
        this.url = url;
        this.playing = playing;
        this.mute = mute;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
