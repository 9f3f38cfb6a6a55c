package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;

/**
 * Five stars, the first rating ones filled. With a select listener set, a tap on a star reports
 * its number (1 to 5); the stars change only through setRating.
 */
public class FiveStarRatingView extends LinearLayout {

    private static final int STARS_COUNT = 5;

    public interface OnRateSelectListener {
        void onRateSelect(int rate);
    }

    private final ImageView[] stars = new ImageView[STARS_COUNT];
    private int rating = 0;
    @Nullable
    private OnRateSelectListener onRateSelectListener;

    public FiveStarRatingView(Context context) {
        super(context);
        init();
    }

    public FiveStarRatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FiveStarRatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS_COUNT; i++) {
            final int rate = i + 1;
            ImageView star = new ImageView(getContext());
            star.setOnClickListener(v -> {
                if (onRateSelectListener != null) {
                    onRateSelectListener.onRateSelect(rate);
                }
            });
            // Clicks are taken only while someone listens, so a read-only rating passes taps on.
            star.setClickable(false);
            stars[i] = star;
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // a small gap, so that each star reads as one
            params.setMarginEnd((int) (4 * getResources().getDisplayMetrics().density));
            addView(star, params);
        }
        showRating();
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(STARS_COUNT, rating));
        showRating();
    }

    public void setOnRateSelectListener(@Nullable OnRateSelectListener listener) {
        this.onRateSelectListener = listener;
        for (ImageView star : stars) {
            star.setClickable(listener != null);
        }
    }

    private void showRating() {
        for (int i = 0; i < STARS_COUNT; i++) {
            stars[i].setImageResource(i < rating ? R.drawable.ic_24_star_warning : R.drawable.ic_24_star_border_soft);
        }
    }
}
