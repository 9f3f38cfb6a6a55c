/*
 * Custom View that draws a battery-shaped gauge: a rounded rectangle filled to a percentage, drawn
 * beneath a frame drawable. A voltage from XML attributes or from setCurrentValues is mapped onto
 * a percent between minValues and maxValues, clamped to 5–100, and animated from the last shown
 * percent, with the fill colour switched to the alert colour when the voltage is below minValues.
 * onSizeChanged rebuilds the geometry from the new width and re-applies the stored voltage, so a
 * voltage given before layout is still shown. Because the percent is computed when a voltage is
 * set, setMinValues and setMaxValues must come before setCurrentValues to take effect.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

import timber.log.Timber;

public class VoltageProgressBar extends View {

    /**
     * Set to the view's width in onSizeChanged; used only to find the horizontal centre for the
     * frame.
     */
    private int diameter = 500;
    /**
     * Holds the last animated percent; each new animation starts from it.
     */
    private float currentAngle = 0;
    private float maxValues = 100;
    private float minValues = 0;
    /**
     * The percent (0–100) that onDraw uses to scale the fill; the animator overwrites it on every
     * frame.
     */
    private float curValues = 0;
    /**
     * -1 means no reading; stored so onSizeChanged can re-apply it once the geometry exists.
     */
    private float currentVoltage = -1;

    private Matrix matrix;
    private Path path;
    private RectF bgRect;
    private Rect imageRect;
    private float centerX;

    private Paint progressPaint;

    private Drawable drawable;

    private int indicatorColor;

    private PaintFlagsDrawFilter mDrawFilter;

    private ValueAnimator animator;

    public VoltageProgressBar(Context context) {
        super(context, null);
        initConfig(context, null);
        initView();
    }

    public VoltageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initConfig(context, attrs);
        initView();
    }

    public VoltageProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initConfig(context, attrs);
        initView();
    }

    private void initConfig(Context context, AttributeSet attrs) {
        /*
         init attrs
         */
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_frame);
        indicatorColor = context.getResources().getColor(R.color.charts_success);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoltageProgressBar);
            // Only when the attribute is actually present does it become the voltage, so leaving
            // it out keeps -1 (no reading) rather than a voltage of 0.
            curValues = typedArray.getFloat(R.styleable.VoltageProgressBar_vpb_current_value, 0f);
            if (typedArray.hasValue(R.styleable.VoltageProgressBar_vpb_current_value)) {
                currentVoltage = curValues;
            }
            // The minimum is not read from attributes and stays 0 unless setMinValues is called.
            maxValues = typedArray.getFloat(R.styleable.VoltageProgressBar_vpb_max_value, 100f);
            typedArray.recycle();
        }
        setMaxValues(maxValues);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);

        // 100 px is the default size when the parent gives no limit; under AT_MOST it is capped at
        // 100, so a limit of 300 still gives 100.
        int width = 100;
        int height = 100;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthVal;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //wrap_content
            width = Math.min(100, widthVal);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightVal;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //wrap_content
            height = Math.min(100, heightVal);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the width is kept; the frame's height comes from the drawable, not from the view.
        diameter = w;
        initView();
        // Re-applying the stored voltage recomputes the percent and restarts the animation on the
        // new geometry.
        setCurrentValues(currentVoltage);
    }

    private void initView() {
        // Integer division: a width of 501 gives a centre of 250.
        this.centerX = diameter / 2;
        if (drawable != null) {
            // The frame keeps its intrinsic size, is centred horizontally and sits on the top
            // edge.
            imageRect = new Rect((int) centerX - drawable.getIntrinsicWidth() / 2, 0, (int) centerX + drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight());
        }
        bgRect = new RectF();
        // The fill rectangle is the frame rectangle shrunk by fixed dp insets: 8.5 on the left and
        // top, 12 on the right, 5.5 at the bottom.
        bgRect.left = imageRect.left + dipToPx(8.5F);
        bgRect.top = imageRect.top + dipToPx(8.5F);
        bgRect.right = imageRect.right - dipToPx(12);
        bgRect.bottom = imageRect.bottom - dipToPx(5.5F);
        path = new Path();
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        matrix = new Matrix();

    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.setDrawFilter(mDrawFilter);
        // Scales only vertically by percent/100 around the fill's bottom edge, so the fill grows
        // upward; 50 gives half the height anchored at the bottom.
        matrix.setScale(1, curValues / 100, centerX, bgRect.bottom);

        path.reset();
        path.addRoundRect(bgRect, dipToPx(2), dipToPx(2), Path.Direction.CW);
        path.transform(matrix);
        progressPaint.setColor(indicatorColor);
        canvas.drawPath(path, progressPaint);

        // The frame is drawn after the fill so it covers the fill's edges.
        drawable.setBounds(imageRect);
        drawable.draw(canvas);
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
    }

    public void setMinValues(float minValues) {
        // Negative minimums are clamped to 0.
        this.minValues = minValues > 0 ? minValues : 0;
    }

    public void setCurrentValues(float curValues) {

        // Every negative input collapses to -1, the no-reading marker.
        this.currentVoltage = curValues < 0 ? -1 : curValues;
        // Since minValues is never negative, the -1 marker always takes the alert colour, while a
        // voltage of exactly 0 with the default minimum takes the success colour.
        if (this.currentVoltage < minValues) {
            indicatorColor = getContext().getResources().getColor(R.color.charts_alert);
        } else {
            indicatorColor = getContext().getResources().getColor(R.color.charts_success);
        }

        int percent = 0;
        if (this.currentVoltage > 0) {
            // With min 11, max 15 and 12.5 V: 1.5 * 100 / 4 = 37.5, which rounds to 38; readings
            // at or above max clamp to 100, and positive readings that give under 5 (including
            // those below min) show a 5 percent sliver.
            percent = Math.round((this.currentVoltage - minValues) * 100 / (maxValues - minValues));
            if (percent > 100) {
                percent = 100;
            } else if (percent < 5) {
                percent = 5;
            }
            Timber.d("percent %s", percent);
        }
        this.curValues = percent;

        // Animates from the last shown percent to the new one over aniSpeed milliseconds.
        setAnimation(currentAngle, this.curValues, aniSpeed);
    }

    private void setAnimation(float start, float current, int length) {
        // Cancelling first stops an older animation from still writing into curValues alongside
        // the new one.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(start, current);
        animator.setDuration(length);
        animator.setTarget(currentAngle);
        animator.addUpdateListener(valueAnimator -> {
            // Each frame stores the value as both the next start point and the drawn percent, then
            // requests a redraw.
            currentAngle = (float)valueAnimator.getAnimatedValue();
            curValues = currentAngle;
            invalidate();
        });
        animator.start();
    }

    private int dipToPx(float dip) {
        return UIUtils.dip2px(dip);
    }

    /**
     * Animation duration in milliseconds.
     */
    private static final int aniSpeed = 1000;
}
