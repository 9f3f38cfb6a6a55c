/*
 * Extends the AppCompat image view so that an AnimatedVectorDrawableCompat it shows plays in an
 * endless loop. Each of the four image setters first stops the drawable currently shown and drops
 * its callbacks. setImageResource and setImageDrawable then start the new drawable, while the
 * bitmap and URI setters only stop the old one. Looping comes from an end callback that posts
 * start back to the view.
 */
package com.ralvadex.dm.lib.commons.image.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * The AnimatedImageView is the {@link androidx.appcompat.widget.AppCompatImageView} that supports
 * VectorDrawable animation by {@link AnimatedVectorDrawableCompat}. The current animation is stopped before a new
 * image is set, and an animation of a newly set resource or {@link Drawable} is started and looped.
 */
public class AnimatedImageView extends AppCompatImageView {

    public AnimatedImageView(Context context) {
        super(context);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        // Stopping has to happen before super swaps the drawable, because getDrawable afterwards
        // returns the new one and the old drawable's loop would be left running.
        stopAnimation();
        super.setImageResource(resId);
        startAnimation();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        stopAnimation();
        super.setImageDrawable(drawable);
        startAnimation();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // No startAnimation call follows here, so only the previous animation is halted.
        stopAnimation();
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        stopAnimation();
        super.setImageURI(uri);
    }

    private void stopAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimatedVectorDrawableCompat) {
            AnimatedVectorDrawableCompat drawableCompat = (AnimatedVectorDrawableCompat) drawable;
            // Callbacks are removed before stop so the looping callback registered in
            // startAnimation cannot restart this drawable once it is stopped.
            drawableCompat.clearAnimationCallbacks();
            drawableCompat.stop();
        }
    }

    private void startAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimatedVectorDrawableCompat) {
            AnimatedVectorDrawableCompat avd = (AnimatedVectorDrawableCompat) drawable;
            avd.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable avdDrawable) {
                    // Posting defers start to a later pass of the view's message queue, outside
                    // the end notification.
                    post(avd::start);
                }
            });
            avd.start();
        }
    }
}
