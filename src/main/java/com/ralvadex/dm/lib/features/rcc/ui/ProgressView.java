/*
 * Vertical progress bar that fills from the bottom up. A thin background track spans the full
 * height, a thicker progress line covers the share between min and max, and a two-tone dot marks
 * the top of that line. init sets defaults, lets XML attributes override them and builds the three
 * paints. setMin and setMax clamp progress at once, while setProgress clamps and then animates
 * toward the target, storing the value and redrawing through onDraw on each frame.
 */
package com.ralvadex.dm.lib.features.rcc.ui;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;

public class ProgressView extends View {

    /**
     * Sizes are in dp and are converted to pixels in init using the screen density.
     */
    public final float PROGRESS_WIDTH = 10.f;
    public final float PROGRESS_BACKGROUND_WIDTH = 2.f;
    public final float DOT_RADIUS = 2.f;

    public final int PROGRESS_BACKGROUND_COLOR_RES = R.color.indicator_inactive;
    public final int PROGRESS_COLOR_RES = R.color.os_indicator;
    public final int DOT_COLOR_RES = R.color.ic_light;

    private float min;
    private float max;
    private float progress;

    private int backgroundColor;
    private int progressColor;
    private int dotColor;

    private float backgroundThickness;
    private float progressThickness;
    private float dotRadius;

    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint dotPaint;

    public ProgressView(Context context) {
        super(context);
        init(null, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Runs from every constructor before any drawing. Each value starts at its default, so an
     * attribute missing from the XML keeps that default.
     */
    private void init(AttributeSet attrs, int defStyle) {

        // Set default attributes
        this.min = 0.f;
        this.max = 100.f;
        this.progress = 0.f;
        this.backgroundColor = getResources().getColor(PROGRESS_BACKGROUND_COLOR_RES);
        this.progressColor = getResources().getColor(PROGRESS_COLOR_RES);
        this.dotColor = getResources().getColor(DOT_COLOR_RES);
        this.backgroundThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PROGRESS_BACKGROUND_WIDTH, getResources().getDisplayMetrics());
        this.progressThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PROGRESS_WIDTH, getResources().getDisplayMetrics());
        this.dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DOT_RADIUS, getResources().getDisplayMetrics());

        // Load attributes
        if (attrs != null) {
            // Read all non default attributes from XML
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.ProgressView, defStyle, 0);
            this.min = a.getFloat(R.styleable.ProgressView_min, this.min);
            this.max = a.getFloat(R.styleable.ProgressView_max, this.max);
            this.progress = a.getFloat(R.styleable.ProgressView_progress, this.progress);
            // Clamps the progress read from XML into min..max: with min 0, max 100 and progress
            // 120, it becomes 100.
            this.progress = Math.min(this.max, this.progress);
            this.progress = Math.max(this.min, this.progress);
            this.backgroundColor = a.getColor(R.styleable.ProgressView_backgroundColor, this.backgroundColor);
            this.progressColor = a.getInt(R.styleable.ProgressView_progressColor, this.progressColor);
            this.dotColor = a.getInt(R.styleable.ProgressView_dotColor, this.dotColor);
            this.backgroundThickness = a.getDimension(R.styleable.ProgressView_backgroundWidth, this.backgroundThickness);
            this.progressThickness = a.getDimension(R.styleable.ProgressView_progressWidth, this.progressThickness);
            this.dotRadius = a.getDimension(R.styleable.ProgressView_dotRadius, this.dotRadius);

            // Clean up after use
            a.recycle();
        }

        // Create paints and set properties
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Round caps stick out half the stroke width past each end of a line; onDraw offsets for
        // this with startY.
        backgroundPaint.setStrokeWidth(backgroundThickness);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(backgroundColor);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(progressThickness);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
    }

    /**
     * Raising min pulls progress up at once, with no animation: progress 10 with a new min of 20
     * becomes 20.
     */
    public void setMin(float min) {
        this.min = min;
        this.progress = Math.max(min, this.progress);
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        this.progress = Math.min(max, this.progress);
        invalidate();
    }

    /**
     * Clamps the target, then animates for 1000 ms with deceleration. The progress field itself
     * changes only in onAnimationUpdate.
     */
    public void setProgress(float progress) {
        progress = Math.min(this.max, progress);
        progress = Math.max(this.min, progress);

        // The animator starts from the value shown now, so a call made during a running animation
        // begins from wherever that animation has reached.
        ValueAnimator animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.setInterpolator(new DecelerateInterpolator(1.f));
        animator.setDuration(1000);
        animator.start();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        this.progress = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // centerY holds the full height and serves as the bottom edge of both lines.
        float centerX = getWidth() / 2.f;
        float centerY = getHeight();

        float backgroundRadius = backgroundThickness / 2.f;
        float progressRadius = progressThickness / 2.f;
        // Insets both ends by the larger half-thickness so the round caps stay inside the view.
        float startY = Math.max(backgroundRadius, progressRadius);
        float endY = getHeight() - (progressRadius * 2);
        float progressHeight = endY / (max - min);
        // Example with height 200 px, progress stroke 30 px, background stroke 6 px, min 0, max
        // 100 and progress 50: startY is 15, endY is 170, giving 1.7 px per unit and a fill of 85,
        // so progressEndY is 85. The fill then runs from y 100 down to y 185, and the background
        // from 15 to 185. Math.min keeps the top of the fill from rising above startY.
        float progressEndY = endY - Math.min(endY, ((progress - min) * progressHeight));

        canvas.drawLine(centerX, startY, centerX, centerY - startY, backgroundPaint);
        canvas.drawLine(centerX, progressEndY + startY, centerX, centerY - startY, progressPaint);

        // Draws a circle as wide as the progress stroke in the progress color, then draws the
        // smaller dot over it, and sets dotPaint back to dotColor afterwards.
        dotPaint.setColor(progressColor);
        canvas.drawCircle(centerX, progressEndY + startY, progressRadius, dotPaint);
        dotPaint.setColor(dotColor);
        canvas.drawCircle(centerX, progressEndY + startY, dotRadius, dotPaint);
    }
}
