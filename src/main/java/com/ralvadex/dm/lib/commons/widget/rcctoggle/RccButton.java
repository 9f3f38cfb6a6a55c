/*
 * Draws a round button as an optional background drawable and, while progress is on, a loading
 * ring over it. The ring is a pie wedge in the progress colour drawn between two circles in the
 * screen background colour, so only the band between the outer edge and the inner circle shows. A
 * repeating animator sets the wedge's start and sweep angles and redraws on every frame.
 * setProgress and the attach and detach callbacks start and cancel it, so it runs only while
 * progress is on and the view is attached.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;

public class RccButton extends View {

    private int buttonProgressColor;
    /**
     * Whether the ring is drawn and the animation should run; it survives detaching, so attaching
     * again restarts the animation.
     */
    private boolean isProgress;
    /**
     * True while the arc grows from the top, false while its tail chases its head back to zero
     * length.
     */
    private boolean isChangeWeepAngle = true;
    private float startAngle = 90;
    private float sweepAngle = 0;
    private ValueAnimator loadingAnimation;

    private RectF rect = new RectF();
    private Paint paint = new Paint();

    private Drawable buttonBackgroundDrawable;

    public RccButton(@NonNull Context context) {
        super(context);
        init(null);
    }

    public RccButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RccButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RccButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        paint.setAntiAlias(true);
    }

    public void setButtonBackgroundDrawable(Drawable drawable) {
        this.buttonBackgroundDrawable = drawable;
        invalidate();
    }

    public void setButtonProgressColor(int color) {
        this.buttonProgressColor = color;
        invalidate();
    }

    public void setProgress(boolean isProgress) {
        this.isProgress = isProgress;
        if (this.isProgress) {
            // An animator that is already running is left alone, so repeated calls do not restart
            // the ring.
            if (loadingAnimation == null || !loadingAnimation.isRunning()) {
                startProgress();
            }
        } else {
            if (loadingAnimation != null) {
                stopProgress();
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        // The inner circle is smaller than the outer one by the offset_4 dimension, which sets the
        // ring's thickness.
        float innerCircleRadius = halfWidth - getResources().getDimension(R.dimen.offset_4);

        if (buttonBackgroundDrawable != null) {
            buttonBackgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            buttonBackgroundDrawable.draw(canvas);
        }

        if (isProgress) {
            paint.setColor(getResources().getColor(R.color.bg_screen));
            // Both circles use half the width as their radius and centre on the view, so the ring
            // fits a square view.
            canvas.drawCircle(halfWidth, halfHeight, halfWidth, paint);

            paint.setColor(buttonProgressColor);
            // Inset by one pixel on each side so the wedge stays inside the outer circle; drawn
            // through the centre, it fills a pie that the inner circle then covers.
            rect.set(1, 1, getWidth() - 1, getHeight() - 1);
            canvas.drawArc(rect, startAngle, sweepAngle, true, paint);

            paint.setColor(getResources().getColor(R.color.bg_screen));
            canvas.drawCircle(halfWidth, halfHeight, innerCircleRadius, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Picks up a progress request made while detached, since detaching cancels and drops the
        // animator.
        if (isProgress && (loadingAnimation == null || !loadingAnimation.isRunning())) {
            startProgress();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopProgress();
        super.onDetachedFromWindow();
    }

    private void startProgress() {
        // Resets the phase and angles so each start begins with a growing arc from zero.
        isChangeWeepAngle = true;
        startAngle = 90;
        sweepAngle = 0;
        // One cycle runs from 0 to 360 over 2000 ms and restarts endlessly, and each restart flips
        // the phase through the repeat listener.
        loadingAnimation = ValueAnimator.ofFloat(0, 360);
        loadingAnimation.setDuration(2000);
        loadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimation.setRepeatMode(ValueAnimator.RESTART);
        loadingAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // alternate between growing the arc and shrinking it
                isChangeWeepAngle = !isChangeWeepAngle;
            }
        });
        loadingAnimation.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Angles are degrees clockwise from the right, so -90 is the top. While growing, the
            // head moves from the top all the way round. While shrinking, a value of 90 gives
            // start 0 and sweep 270, so the tail moves round while the head stays at the top.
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

    private void stopProgress() {
        if (loadingAnimation != null) {
            // Nulling the animator makes the next start build a fresh one.
            loadingAnimation.cancel();
            loadingAnimation = null;
        }
    }
}
