/*
 * Pulses the opacity of the whole layout, children included, between full and 0.4 until stopped or
 * detached from the window. Stopping puts the opacity back to full.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A placeholder that pulses its content's opacity while something loads.
 */
public class ShimmerLayout extends FrameLayout {

    private static final long DURATION_MS = 1000;

    @Nullable
    private ValueAnimator animator;

    public ShimmerLayout(@NonNull Context context) {
        super(context);
    }

    public ShimmerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startShimmerAnimation() {
        // A second start while one is running would leave two animators setting alpha.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(1f, 0.4f);
        animator.setDuration(DURATION_MS);
        // Each leg lasts 1000 ms and REVERSE plays the way back, so one full pulse takes 2 s.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> setAlpha((float) animation.getAnimatedValue()));
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            // Cleared so the next start builds a new animator.
            animator = null;
        }
        // A cancelled animator leaves the last alpha in place, so it is reset here.
        setAlpha(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator once the view leaves the window.
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
