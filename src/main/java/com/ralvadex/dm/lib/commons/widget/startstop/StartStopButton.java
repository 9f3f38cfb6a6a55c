/*
 * Draws a round button as a filled circle, an optional pie-shaped progress wedge and a drawable
 * stretched over the whole view, in that order. setProgress flags the wedge and starts or cancels
 * an endlessly repeating animator. The animator alternates between cycles where the wedge grows
 * clockwise from the top and cycles where it shrinks back toward the top. The animator is
 * cancelled on detach and recreated on reattach if progress is still on.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StartStopButton extends View {

    /**
     * One Paint serves all shapes, and its colour is reset before each shape is drawn.
     */
    private Paint buttonPaint = new Paint();
    private int buttonBackgroundColor;
    private int buttonProgressColor;
    private Drawable buttonDrawable;
    private boolean isProgress;
    private RectF progressRectF = new RectF();

    /**
     * True during a growing cycle and flipped on every repeat, so cycles alternate between growing
     * and shrinking.
     */
    private boolean isChangeWeepAngle = true;
    /**
     * Angles are in degrees, with Canvas measuring from the 3 o'clock position clockwise, so -90
     * is the top.
     */
    private float startAngle = 90f;
    private float sweepAngle = 0f;
    private ValueAnimator loadingAnimation;

    public StartStopButton(@NonNull Context context) {
        super(context);
        init(null);
    }

    public StartStopButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StartStopButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(21)
    public StartStopButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        buttonPaint.setAntiAlias(true);
    }


    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
        invalidate();
    }

    public void setButtonProgressColor(int buttonProgressColor) {
        this.buttonProgressColor = buttonProgressColor;
        invalidate();
    }


    public void setButtonDrawable(Drawable buttonDrawable) {
        this.buttonDrawable = buttonDrawable;
        invalidate();
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
        if (progress) {
            // Starts an animator only when none is running, which avoids stacking several
            // animators on the same view.
            if (loadingAnimation == null || !loadingAnimation.isRunning()) startProgress();
        } else {
            if (loadingAnimation != null) stopProgress();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();

        // The diameter equals the view's width, and the circle is centred at mid-height.
        float radius = width / 2;

        buttonPaint.setColor(buttonBackgroundColor);

        canvas.drawCircle(radius, height / 2, radius, buttonPaint);

        if (isProgress) {
            buttonPaint.setColor(buttonProgressColor);

            // The wedge's bounds are inset by 1 px on each side.
            progressRectF.set(1, 1, getWidth() - 1, getHeight() - 1);

            // With useCenter set, the arc is filled as a pie wedge to the centre rather than drawn
            // as an outline.
            canvas.drawArc(progressRectF, startAngle, sweepAngle, true, buttonPaint);
        }

        if (buttonDrawable != null) {
            buttonDrawable.setBounds(0, 0, getWidth(), getHeight());
            buttonDrawable.draw(canvas);
        }
    }

    private void startProgress() {
        isChangeWeepAngle = true;
        startAngle = 90f;
        sweepAngle = 0f;

        // One cycle runs 0 to 360 over 2000 ms and restarts forever, until stopProgress cancels
        // it.
        loadingAnimation = ValueAnimator.ofFloat(0f, 360f);
        loadingAnimation.setDuration(2000);
        loadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimation.setRepeatMode(ValueAnimator.RESTART);
        loadingAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                isChangeWeepAngle = !isChangeWeepAngle;
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        loadingAnimation.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // In a growing cycle, value 90 draws a quarter wedge clockwise from the top. In a
            // shrinking cycle, value 90 gives start 0 and sweep 270, so the wedge still ends at
            // the top while its other edge moves round.
            if (isChangeWeepAngle) {
                startAngle = -90;
                sweepAngle = value;
            } else {
                startAngle = -90 + value;
                sweepAngle = 360 - value;
            }

            invalidate();
        });

        loadingAnimation.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the animator that onDetachedFromWindow cleared, so progress resumes when the
        // view is shown again.
        if (isProgress && loadingAnimation == null) startProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach keeps the animator from invalidating a view that is off the window.
        stopProgress();
        super.onDetachedFromWindow();
    }

    /**
     * Clearing the reference lets setProgress(true) or the next attach create a fresh animator. A
     * second call does nothing.
     */
    private void stopProgress() {
        if (loadingAnimation == null) return;
        loadingAnimation.cancel();
        loadingAnimation = null;
    }
}
