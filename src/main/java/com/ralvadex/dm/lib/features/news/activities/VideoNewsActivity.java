/*
 * Plays a news video full screen and on a loop, streamed through the application's proxy URL. A
 * custom MediaController shows and hides a mute button and a back button along with its own
 * controls. Playback state lives in a serializable VideoNewsContainer, which is either passed in
 * under PAYLOAD or built from a feed item. The container's time and playing flag are saved in
 * onPause and replayed in onResume. On back, the container is returned with RESULT_OK under the
 * same PAYLOAD key, so the caller can resume at that position with the same mute state.
 */
package com.ralvadex.dm.lib.features.news.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.news.model.VideoNewsSearchItem;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;

public class VideoNewsActivity extends AppCompatActivity {

	public static final String PAYLOAD = "payload";
	public static final int VIDEO_REQUEST = 12345;
	private VideoView videoView;
	private VideoNewsContainer container;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.activity_video_news);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.BLACK);
		}
		videoView = findViewById(R.id.videoFullscreen);
		final FrameLayout videoLayout = findViewById(R.id.videoLayout);
		final FrameLayout controllerFrame = findViewById(R.id.controller);
		// The volume and back buttons are found by child index 1 and 2 of the video layout, so
		// that layout's child order must not change.
		final ImageView imageView = (ImageView) videoLayout.getChildAt(1);
		final ImageView backButton = (ImageView) videoLayout.getChildAt(2);
		final MediaController mediaController = new MediaController(this) {

			@Override
			public void hide() {
				backButton.setVisibility(GONE);
				imageView.setVisibility(View.GONE);
				super.hide();
			}

			@Override
			public void show() {
				imageView.setVisibility(View.VISIBLE);
				backButton.setVisibility(VISIBLE);
				if (container.isMute()) {
					imageView.setImageResource(R.drawable.ic_volume_off);
				} else {
					imageView.setImageResource(R.drawable.ic_volume_up);
				}
				super.show();
			}

			@Override
			protected void onSizeChanged(int w, int h, int oldw, int oldh) {
				super.onSizeChanged(w, h, oldw, oldh);
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) controllerFrame.getLayoutParams();
				layoutParams.setMargins(0, 0, 0, h);
				controllerFrame.setLayoutParams(layoutParams);
				controllerFrame.requestLayout();
			}
		};

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A PAYLOAD container takes precedence; a feed item instead yields a container
			// starting at position 0 with its own video URL.
			if (extras.containsKey(PAYLOAD)) {
				container = (VideoNewsContainer) extras.getSerializable(PAYLOAD);
			} else if (extras.containsKey(Screens.NEWS.FEED_ITEM)) {
				VideoNewsSearchItem item = (VideoNewsSearchItem) extras.getSerializable(Screens.NEWS.FEED_ITEM);
				if (item != null) {
					container = new VideoNewsContainer(item.getId(), 0, item.getVideoUrl(), true, false, 0);
				}
			}

			// Without a container or URL the screen closes at once, before any playback is set up.
			if (container == null || container.getUrl() == null) {
				finish();
				return;
			}

			String url = container.getUrl();
			String contentUrl = DmApplication.getProxy().getProxyUrl(url);
			videoView.setVideoPath(contentUrl);
			videoView.requestFocus();
			videoView.setMediaController(mediaController);
			// Runs once the video is prepared: it anchors the controller, seeks to the saved time,
			// loops the video and sets full or zero volume from the mute flag.
			videoView.setOnPreparedListener(mediaPlayer -> {

				View view = findViewById(R.id.controller);
				mediaController.setAnchorView(view);

				mediaPlayer.seekTo(container.getTime());
				mediaPlayer.setLooping(true);

				if (!container.isMute()) {
					mediaPlayer.setVolume(1.0f, 1.0f);
					if (mediaController.isShowing()) {
						imageView.setImageResource(R.drawable.ic_volume_off);
					}
				} else {
					mediaPlayer.setVolume(0.0f, 0.0f);

					if (mediaController.isShowing()) {
						imageView.setImageResource(R.drawable.ic_volume_up);
					}
				}

				// Each tap flips the mute flag in the container, so the state returned on back
				// reflects the last toggle.
				imageView.setOnClickListener(v -> {
					if (container.isMute()) {
						container.setMute(false);
						mediaPlayer.setVolume(1.0f, 1.0f);
						imageView.setImageResource(R.drawable.ic_volume_up);
					} else {
						container.setMute(true);
						mediaPlayer.setVolume(0.0f, 0.0f);
						imageView.setImageResource(R.drawable.ic_volume_off);
					}
				});
				backButton.setOnClickListener(view1 -> onBackPressed());

				// Playback starts automatically only when the container marks the video as
				// playing.
				if (container.isPlaying()) {
					mediaPlayer.start();
				}
			});
		}
	}

	@Override
	protected void onPause() {
		// The position and playing flag are read before pause(), because pausing would make
		// isPlaying report false.
		container.setTime(videoView.getCurrentPosition());
		container.setPlaying(videoView.isPlaying());
		videoView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		videoView.seekTo(container.getTime());
		if (container.isPlaying())
			videoView.start();
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// State is captured the same way before the result intent is built, so the caller receives
		// the exact position and playing flag.
		container.setPlaying(videoView.isPlaying());
		container.setTime(videoView.getCurrentPosition());
		Intent intent = new Intent();
		intent.putExtra(PAYLOAD, container);
		setResult(RESULT_OK, intent);
		finish();
	}
}
