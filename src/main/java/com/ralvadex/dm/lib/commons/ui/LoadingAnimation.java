package com.ralvadex.dm.lib.commons.ui;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Endless spinner motion: the arc turns around twice a cycle while it grows and shrinks again.
 * Each frame reports the arc's start and sweep angles in degrees.
 */
public class LoadingAnimation {

    private static final long CYCLE_DURATION_MS = 1500;
    private static final float MIN_SWEEP = 30f;
    private static final float MAX_SWEEP = 270f;

    public interface OnAngleUpdateListener {
        void onAngleUpdate(float startAngle, float sweepAngle);
    }

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LoadingAnimation(OnAngleUpdateListener listener) {
        animator.setDuration(CYCLE_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float startAngle = -90f + 720f * t;
            float sweepAngle = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP) * (float) Math.sin(Math.PI * t);
            listener.onAngleUpdate(startAngle, sweepAngle);
        });
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
