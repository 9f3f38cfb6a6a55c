/*
 * Renders video news rows. Each row plays its item's video in a TextureVideoView, shows the title,
 * date and optional likes, and offers mute, pause and expand controls once the video is prepared.
 * Mute flags and saved positions are kept in maps keyed by item id, so they outlive holder
 * recycling. Playback follows the PlayCallback set on each model: setActive records activeId,
 * starts the player and starts the countdown, while deactivate saves the position, mutes, pauses
 * and hides the controls. rebindView handles partial updates, either a LIKES refresh or a
 * VideoNewsContainer that supplies mute, play state and position.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.news.model.VideoNewsFeedItem;
import com.ralvadex.dm.lib.features.news.ui.listeners.NewsFeedListener;
import com.ralvadex.dm.lib.features.news.ui.listeners.OnVideoListener;
import com.sprylab.android.widget.TextureVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VideoNewsFeedItemRenderer extends ViewRenderer<VideoNewsFeedItem, VideoNewsFeedItemRenderer.VideoNewsFeedItemViewHolder> {
    /**
     * Checked both on a full bind and on a LIKES rebind to decide whether the like count and icon
     * are shown.
     */
    private final boolean showLikes;
    private final NewsFeedListener newsFeedListener;
    private final OnVideoListener videoListener;
    /**
     * Maps item id to its muted flag. A missing entry is stored as muted when the video is
     * prepared, and deactivate forces it back to true.
     */
    private final Map<String, Boolean> mute = new HashMap<>();
    /**
     * Maps item id to a saved position in ms. onPrepared uses it and then removes it; setActive,
     * rebindView and the active-row rebind only read it.
     */
    private final Map<String, Integer> videoTime = new HashMap<>();
    /**
     * A single updater serves every row; each setPlayer call replaces its target, so the countdown
     * follows the last player handed to it.
     */
    private final UIUpdater uiUpdater = new UIUpdater();
    /**
     * Id of the item the scroll tracker made active, or null while none is.
     */
    private String activeId;
    /**
     * Payload string that rebindView treats as a likes-only update.
     */
    public static final String LIKES = "LIKES";

    public VideoNewsFeedItemRenderer(@NonNull Context context, @NonNull OnVideoListener videoListener, boolean showLikes,
                                     NewsFeedListener newsFeedListener) {
        super(VideoNewsFeedItem.class, context);
        this.videoListener = videoListener;
        this.showLikes = showLikes;
        this.newsFeedListener = newsFeedListener;
    }

    @Override
    public void rebindView(@NonNull VideoNewsFeedItem model, @NonNull VideoNewsFeedItemViewHolder holder, @NonNull List<Object> payloads) {
        // Only the first payload is inspected. The LIKES branch repeats the like part of
        // onBindView and leaves the video alone.
        if (payloads.get(0) instanceof String && payloads.get(0).equals(LIKES)) {
            if (showLikes) {
                holder.likeCount.setVisibility(View.VISIBLE);
                holder.likeIcon.setVisibility(View.VISIBLE);
                holder.likeCount.setText(String.valueOf(model.getLikesCount()));
                holder.likeIcon.setImageResource(Boolean.TRUE.equals(model.isLikedByCurrentUser()) ? R.drawable.ic_liked_news : R.drawable.ic_like_news);
            } else {
                holder.likeCount.setVisibility(View.GONE);
                holder.likeIcon.setVisibility(View.GONE);
            }

            return;
        }

        // Any other payload type leaves the row unchanged.
        if (!(payloads.get(0) instanceof VideoNewsContainer)) {
            return;
        }

        VideoNewsContainer container = (VideoNewsContainer) payloads.get(0);

        // Storing the values lets a later prepare or setActive reuse this mute flag and position.
        mute.put(container.getId(), container.isMute());
        videoTime.put(container.getId(), container.getTime());
        holder.mute.setImageResource(container.isMute() ? R.drawable.ic_volume_off : R.drawable.ic_volume_up);
        // setVolume acts only on a prepared MediaPlayer. Before that, just the map and the icon
        // change, and onPrepared later applies the stored flag.
        setVolume(holder, container.isMute() ? 0 : 1);
        holder.pause.setImageResource(!container.isPlaying() ? R.drawable.ic_play_circle : R.drawable.ic_pause_circle);

        if (holder.player != null) {
            if (container.isPlaying()) holder.player.start();
            else holder.player.pause();

            // The lookup uses model.getId() while the map was written under container.getId(), so
            // the new position is used only when the container describes this row.
            if (videoTime.get(model.getId()) != null) {
                holder.player.seekTo(videoTime.get(model.getId()));
            }

            uiUpdater.setPlayer(holder.player, holder.timeLeft);
            uiUpdater.startUpdates();
        }
    }

    @Override
    public void onBindView(@NonNull VideoNewsFeedItem model, @NonNull VideoNewsFeedItemViewHolder holder) {
        // The path handed to the player is whatever DmApplication's proxy returns for the item's
        // video URL.
        String uri = DmApplication.getProxy().getProxyUrl(model.getVideoUrl());

        holder.content.setTag(model.getId());
        // Cleared so that a recycled holder never sets the volume on the previous item's
        // MediaPlayer before this video prepares.
        holder.mediaPlayer = null;
        holder.player.setVideoPath(uri);

        // Every playback error is reported back as handled.
        holder.player.setOnErrorListener((mp, what, extra) -> true);

        // The controls are wired only after preparation, because their listeners need the prepared
        // MediaPlayer.
        holder.player.setOnPreparedListener(player -> {
            if (player == null) return;
            holder.mediaPlayer = player;

            holder.player.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

            // Tapping the row content hands the expanded player a snapshot of the item: id,
            // adapter position, URL, whether it is playing, the mute flag and the current
            // position.
            holder.content.setOnClickListener((v) -> {
                final VideoNewsContainer container = new VideoNewsContainer(
                        model.getId(),
                        holder.getLayoutPosition(),
                        model.getVideoUrl(),
                        player.isPlaying(),
                        mute.get(model.getId()),
                        holder.player.getCurrentPosition());

                videoListener.expandPlayer(container);
            });

            // Each prepare begins silent, with the pause icon showing. Unmuted items get their volume back below.
            player.setVolume(0, 0);
            holder.mute.setImageResource(R.drawable.ic_volume_off);
            holder.pause.setImageResource(R.drawable.ic_pause_circle);

            // An item with no stored flag defaults to muted, so the unboxing on the next line
            // always has a value.
            if (mute.get(model.getId()) == null) mute.put(model.getId(), true);
            if (!mute.get(model.getId())) {
                player.setVolume(1, 1);
                holder.mute.setImageResource(R.drawable.ic_volume_up);
            }

            // A saved position is used once. For example, a duration of 95000 with 30000 saved
            // seeks to 30000 and shows 65000 ms as "1:05", and the entry is removed.
            if (videoTime.get(model.getId()) != null) {
                player.seekTo(videoTime.get(model.getId()));
                holder.timeLeft.setText(millisToMinutesSeconds(player.getDuration() - videoTime.get(model.getId())));
                videoTime.remove(model.getId());
            } else {
                holder.timeLeft.setText(millisToMinutesSeconds(player.getDuration()));
            }

            // Looping means the video restarts and never stops on its own, so the countdown simply
            // wraps around.
            player.setLooping(true);

            holder.mute.setOnClickListener((v) -> {
                // Flips the stored flag, then sets the volume and icon to the new state; the map
                // entry always exists here because of the default set above.
                if (mute.get(model.getId()) == false) {
                    player.setVolume(0, 0);
                    holder.mute.setImageResource(R.drawable.ic_volume_off);
                } else {
                    player.setVolume(1, 1);
                    holder.mute.setImageResource(R.drawable.ic_volume_up);
                }

                mute.put(model.getId(), !mute.get(model.getId()));
            });

            // Pausing here leaves the updater running, so the countdown keeps ticking and just
            // shows a fixed value.
            holder.pause.setOnClickListener((v) -> {
                if (player.isPlaying()) {
                    holder.player.pause();
                    holder.pause.setImageResource(R.drawable.ic_play_circle);
                } else {
                    holder.player.start();
                    holder.pause.setImageResource(R.drawable.ic_pause_circle);
                }
            });

            holder.expandPlayer.setOnClickListener((v) -> {
                final VideoNewsContainer container = new VideoNewsContainer(
                        model.getId(),
                        holder.getLayoutPosition(),
                        model.getVideoUrl(),
                        player.isPlaying(),
                        mute.get(model.getId()),
                        holder.player.getCurrentPosition());

                videoListener.expandPlayer(container);
            });
        });

        // The callback is replaced on every bind, so it always reaches the holder currently
        // showing this model.
        model.setPlayCallback(new VideoNewsFeedItem.PlayCallback() {
            @Override
            public void setActive(View newActiveView, int newActiveHash) {
                activeId = model.getId();
                if (holder.player != null) {
                    holder.player.start();

                    // Unlike onPrepared, this keeps the saved position in the map after seeking to
                    // it.
                    if (videoTime.get(model.getId()) != null) {
                        holder.player.seekTo(videoTime.get(model.getId()));
                    }

                    uiUpdater.setPlayer(holder.player, holder.timeLeft);
                    uiUpdater.startUpdates();
                    holder.pause.setVisibility(View.VISIBLE);
                    holder.mute.setVisibility(View.VISIBLE);
                    holder.expandPlayer.setVisibility(View.VISIBLE);
                }

                // The listener is told about every activation, even when no player could be
                // started.
                videoListener.onActive(holder.player);
            }

            @Override
            public void deactivate(View currentView, int videoPosition) {
                activeId = null;
                if (holder.player != null) {
                    // The position is saved and the row is forced back to muted, so the next
                    // activation of this item starts silent.
                    videoTime.put(model.getId(), holder.player.getCurrentPosition());
                    mute.put(model.getId(), true);
                    setVolume(holder, 0);
                    holder.mute.setImageResource(R.drawable.ic_volume_off);
                    uiUpdater.stopUpdates();
                    holder.player.pause();
                    holder.pause.setVisibility(View.GONE);
                    holder.mute.setVisibility(View.GONE);
                    holder.expandPlayer.setVisibility(View.GONE);
                }

                videoListener.onDeactivate();
            }
        });

        holder.title.setText(model.getTitle());
        holder.time.setText(DateFormatUtils.getDate(model.getDate()));

        if (showLikes) {
            holder.likeCount.setVisibility(View.VISIBLE);
            holder.likeIcon.setVisibility(View.VISIBLE);
            holder.likeCount.setText(String.valueOf(model.getLikesCount()));
            holder.likeIcon.setImageResource(Boolean.TRUE.equals(model.isLikedByCurrentUser()) ? R.drawable.ic_liked_news : R.drawable.ic_like_news);
        } else {
            holder.likeCount.setVisibility(View.GONE);
            holder.likeIcon.setVisibility(View.GONE);
        }

        // A row bound again while it is the active one keeps playing and keeps the countdown; other
        // rows wait for setActive, paused and without controls even in a holder that last showed
        // the active row.
        if (holder.player != null && model.getId().equals(activeId)) {
            holder.player.start();

            if (videoTime.get(model.getId()) != null) {
                holder.player.seekTo(videoTime.get(model.getId()));
            }

            uiUpdater.setPlayer(holder.player, holder.timeLeft);
            uiUpdater.startUpdates();
            holder.pause.setVisibility(View.VISIBLE);
            holder.mute.setVisibility(View.VISIBLE);
            holder.expandPlayer.setVisibility(View.VISIBLE);
        } else if (holder.player != null) {
            holder.player.pause();
            holder.pause.setVisibility(View.GONE);
            holder.mute.setVisibility(View.GONE);
            holder.expandPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * The prepared player is released when the view's surface goes, so a released one is dropped
     * instead of being set.
     */
    private static void setVolume(VideoNewsFeedItemViewHolder holder, float volume) {
        // Before preparation, or after a failure, there is no MediaPlayer and the call does
        // nothing. Callers pass 0 for muted and 1 for full volume.
        if (holder.mediaPlayer == null) return;
        try {
            holder.mediaPlayer.setVolume(volume, volume);
        } catch (IllegalStateException e) {
            holder.mediaPlayer = null;
        }
    }

    /**
     * Minutes, then the leftover seconds padded to two digits. For example, 125400 ms gives 2 and
     * 125 − 120 = 5, so "2:05". Minutes are not capped: 3725000 ms gives "62:05".
     */
    private String millisToMinutesSeconds(int millis) {
        return String.format(Locale.getDefault(), "%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }

    @NonNull
    @Override
    public VideoNewsFeedItemViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new VideoNewsFeedItemViewHolder(parent, newsFeedListener);
    }

    /**
     * Finds every row view once and reports row and like taps by adapter position. That position
     * can be RecyclerView.NO_POSITION while the adapter is updating, and it is passed on as is.
     */
    static class VideoNewsFeedItemViewHolder extends RecyclerView.ViewHolder {
        final View content;
        final TextView title;
        final TextView time;
        final TextView timeLeft;
        final TextView likeCount;
        final ImageView thumbnail;
        final ImageView likeIcon;
        final TextureVideoView player;
        final ImageView pause;
        final ImageView mute;
        final ImageView expandPlayer;
        final NewsFeedListener newsFeedListener;
        /**
         * Set in onPrepared, and cleared on each bind and when setVolume hits an
         * IllegalStateException.
         */
        MediaPlayer mediaPlayer;

        VideoNewsFeedItemViewHolder(ViewGroup parent, NewsFeedListener newsFeedListener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_news, parent, false));
            this.newsFeedListener = newsFeedListener;
            content = itemView.findViewById(R.id.content);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            timeLeft = itemView.findViewById(R.id.timeLeft);
            likeCount = itemView.findViewById(R.id.likeCount);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            likeIcon = itemView.findViewById(R.id.likeIcon);
            player = itemView.findViewById(R.id.player);
            pause = itemView.findViewById(R.id.pause);
            mute = itemView.findViewById(R.id.mute);
            expandPlayer = itemView.findViewById(R.id.expandPlayer);

            itemView.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                newsFeedListener.onItemClicked(adapterPosition);
            });

            likeIcon.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                newsFeedListener.onItemLiked(adapterPosition);
            });
        }
    }

    /**
     * Refreshes the remaining-time label every 500 ms through a main-looper Handler for whichever
     * player was set last.
     */
    public class UIUpdater {
        private int UPDATE_INTERVAL = 500; //ms
        private Handler mHandler = new Handler(Looper.getMainLooper());
        TextureVideoView videoView = null;
        TextView timeLeft = null;
        private boolean isRunning = false;

        /**
         * Each run posts itself again after the interval, so the loop only ends when stopUpdates
         * removes the pending callback.
         */
        private Runnable mStatusChecker = new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    if (timeLeft != null) {
                        // For example, a duration of 60000 at position 15500 leaves 44500 ms,
                        // shown as "0:44".
                        int diffTime = videoView.getDuration() - videoView.getCurrentPosition();
                        String minutesSeconds = VideoNewsFeedItemRenderer.this.millisToMinutesSeconds(diffTime);
                        timeLeft.setText(minutesSeconds);
                    } else {
                        stopUpdates();
                    }
                }

                mHandler.postDelayed(this, UPDATE_INTERVAL);
            }
        };

        UIUpdater() {
        }

        void setPlayer(TextureVideoView videoView, TextView textView) {
            this.videoView = videoView;
            this.timeLeft = textView;
        }

        /**
         * The first tick runs right away on the caller's thread. The isRunning guard keeps a
         * second posting chain from starting, so calling setPlayer while the loop runs just
         * switches its target.
         */
        synchronized void startUpdates() {
            if (!isRunning) {
                mStatusChecker.run();
                isRunning = true;
            }
        }

        synchronized void stopUpdates() {
            // Removing the pending callback is what actually ends the self-posting loop.
            mHandler.removeCallbacks(mStatusChecker);
            isRunning = false;
        }
    }
}
