package com.ralvadex.dm.lib.commons.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralvadex.dm.lib.R;

/**
 * Gauge with a 270° background arc that is open at the bottom. Progress starts at 12 o'clock and
 * grows clockwise for positive values and counter-clockwise for negative ones, up to 135° each
 * way.
 */
public class TemperatureProgressBar extends View {

    private PaintFlagsDrawFilter mDrawFilter;
    private int diameter = 500;
    private RectF bgRect;
    private Matrix rotateMatrix;
    private Paint allArcPaint;
    private Paint progressPaint;
    private Paint progressDotPaint;
    private Paint hintPaint;
    private float startAngle = 135;
    private float sweepAngle = 135;
    private float currentAngle = 0;
    private SweepGradient sweepGradient;
    /**
     * With null positions the sweep gradient spreads these evenly at 0, 1/3, 2/3 and 1 of the
     * turn. Repeating the last color keeps the final third solid.
     */
    private int[] colors = new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.RED};
    private float centerX, centerY;
    private float curValues = 0;
    private float k;
    private float bgArcWidth = dipToPx(2);
    private float progressWidth = dipToPx(10);
    private float hintSize = dipToPx(14);
    private int hintColor = Color.BLACK;
    private int bgArcColor;
    // Default value is  minus 40 degrees for below zero.
    private static final int MIN_BELOW_ZERO = -40;
    private float minBelowZero = MIN_BELOW_ZERO;
    // Default value is 60 degrees for above zero.
    private static final int MAX_ABOVE_ZERO = 60;
    private float maxAboveZero = MAX_ABOVE_ZERO;
    private String hintString;
    private Drawable drawable;
    private Rect imageRect;

    // The progress animation duration in milliseconds.
    private static final int aniSpeed = 1000;
    private ValueAnimator progressAnimator;

    public TemperatureProgressBar(Context context) {
        super(context, null);
        initView();
    }

    public TemperatureProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initConfig(context, attrs);
        initView();
    }

    public TemperatureProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initConfig(context, attrs);
        initView();
    }

    private void initConfig(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TemperatureProgressBar);
        int color1 = a.getColor(R.styleable.TemperatureProgressBar_tpb_front_color1, Color.GREEN);
        // color2 and color3 fall back to color1, so setting one color alone gives a solid arc.
        int color2 = a.getColor(R.styleable.TemperatureProgressBar_tpb_front_color2, color1);
        int color3 = a.getColor(R.styleable.TemperatureProgressBar_tpb_front_color3, color1);
        colors = new int[]{color1, color2, color3, color3};
        int imageId = a.getResourceId(R.styleable.TemperatureProgressBar_tpb_image_res, 0);
        if (imageId != 0) {
            drawable = AppCompatResources.getDrawable(context, imageId);
        }
        bgArcColor = a.getColor(R.styleable.TemperatureProgressBar_tpb_back_color, 0xff111111);
        // The default width background arc is 2, the progress bar is 10.
        bgArcWidth = a.getDimension(R.styleable.TemperatureProgressBar_tpb_back_width, dipToPx(2));
        progressWidth = a.getDimension(R.styleable.TemperatureProgressBar_tpb_front_width, dipToPx(10));
        hintSize = a.getDimension(R.styleable.TemperatureProgressBar_tpb_unit_size, dipToPx(14));
        hintColor = a.getColor(R.styleable.TemperatureProgressBar_tpb_unit_color, 0xff111111);
        hintString = a.getString(R.styleable.TemperatureProgressBar_tpb_string_unit);
        curValues = a.getFloat(R.styleable.TemperatureProgressBar_tpb_current_value, 0);
        maxAboveZero = a.getFloat(R.styleable.TemperatureProgressBar_tpb_max_above_zero, MAX_ABOVE_ZERO);
        minBelowZero = a.getFloat(R.styleable.TemperatureProgressBar_tpb_min_below_zero, MIN_BELOW_ZERO);
        float value = curValues;
        if (curValues > 0 && curValues > maxAboveZero) value = maxAboveZero;
        else if (curValues < 0 && curValues < minBelowZero) value = minBelowZero;
        k = curValues >= 0 ? sweepAngle / maxAboveZero : sweepAngle / minBelowZero;
        currentAngle = value * k;
        int imageColor = a.getColor(R.styleable.TemperatureProgressBar_tpb_image_tint, 0xffffffff);
        if (a.hasValue(R.styleable.TemperatureProgressBar_tpb_image_tint) && drawable!=null) {
            DrawableCompat.setTint(drawable, imageColor);
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Default width and height when the size is not exact.
        int mWidth = 100;
        int mHeight = 100;

        // Exact sizes are taken as given, AT_MOST sizes are capped by the default.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            mWidth = Math.min(mWidth, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            mHeight = Math.min(mHeight, heightSize);
        }

        // UNSPECIFIED keeps the 100 x 100 px default.
        setMeasuredDimension(mWidth, mHeight);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Padding is ignored; the diameter of the background arc is derived from the width only.
        diameter = (int) (w - progressWidth);
        initView();
    }

    /**
     * Runs from the constructors with the default diameter of 500 and again from onSizeChanged().
     * Every call replaces the rect, all paints and the gradient.
     */
    private void initView() {
        // Background arc which would not change generally.
        bgRect = new RectF();
        // The inset of half the progress stroke keeps the thick stroke inside the view. For
        // example, w = 500 and progressWidth = 30 give diameter 470, a rect of 15..485 and a
        // center of 250.
        bgRect.top = progressWidth / 2f;
        bgRect.left = progressWidth / 2f;
        bgRect.right = diameter + progressWidth / 2f;
        bgRect.bottom = diameter + progressWidth / 2f;

        // Center X, Y of all shapes such as Progress circle point, Arcs, Image, etc ...
        centerX = (progressWidth + diameter) / 2f;
        centerY = (progressWidth + diameter) / 2f;

        if (drawable != null){
            // We measure with Intrinsic Size for image.
            imageRect  = new Rect((int)centerX - drawable.getIntrinsicWidth() / 2, (int)centerY - drawable.getIntrinsicHeight() / 2, (int)centerX + drawable.getIntrinsicWidth() / 2, (int)centerY + drawable.getIntrinsicHeight()/2);
        }

        // For progress background arc.
        allArcPaint = new Paint();
        allArcPaint.setAntiAlias(true);
        allArcPaint.setStyle(Paint.Style.STROKE);
        allArcPaint.setStrokeWidth(bgArcWidth);
        allArcPaint.setColor(bgArcColor);
        allArcPaint.setStrokeCap(Paint.Cap.ROUND);

        //For progress bar arc.
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(Color.GREEN);

        //For progress pointer.
        progressDotPaint = new Paint();
        progressDotPaint.setAntiAlias(true);
        progressDotPaint.setColor(Color.WHITE);
        // With a round cap, drawPoint() renders this as a 16 px dot.
        progressDotPaint.setStrokeWidth(16f);
        progressDotPaint.setStrokeCap(Paint.Cap.ROUND);

        // For hint text.
        hintPaint = new Paint();
        hintPaint.setTextSize(hintSize);
        hintPaint.setColor(hintColor);
        // We use ROBOTO as the default font of text.
        hintPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_medium));
        hintPaint.setTextAlign(Paint.Align.CENTER);

        // Anti-aliasing and bitmap filtering for everything drawn on the canvas.
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);

        // Built here because the gradient is centred on centerX/centerY, which change with the
        // size.
        sweepGradient = new SweepGradient(centerX, centerY, colors, null);
        rotateMatrix = new Matrix();

    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.setDrawFilter(mDrawFilter);
        canvas.drawArc(bgRect, startAngle, sweepAngle * 2, false, allArcPaint);
        // Rotate the gradient by 130 degrees around the center.
        rotateMatrix.setRotate(130, centerX, centerY);
        // Gradient angle 0 lands at 130°, just ahead of the arc start at 135°. So color1 sits at
        // the minimum end, color2 near the top and color3 toward the maximum end.
        sweepGradient.setLocalMatrix(rotateMatrix);
        progressPaint.setShader(sweepGradient);

        if (drawable != null) {
            drawable.setBounds(imageRect);
            drawable.draw(canvas);
        }

        // The baseline sits in the gap at the bottom of the arc, and diameter / 2 is integer
        // division. For example, centerY 250, diameter 470, progressWidth 30 and hintSize 40 give
        // 250 + 235 + 30 - 20 = 495.
        if (hintString != null) {
            canvas.drawText(hintString, centerX, centerY + diameter / 2 + progressWidth - hintSize/2, hintPaint);
        }

        int cur;
        // currentAngle is a magnitude, because value * k is positive for both signs. The sign of
        // curValues picks the drawing direction.
        if (curValues < 0) {
            cur = -1;
        } else {
            cur = 1;
        }

        // startAngle + 135 = 270°, which is 12 o'clock, since 0° is 3 o'clock and angles grow
        // clockwise.
        canvas.drawArc(bgRect, startAngle + 135, cur * currentAngle, false, progressPaint);
        // The dot follows the end of the progress arc: x = cx + r*cos(), y = cy + r*sin().
        // The current coordination(x,y) is measured from top-left.
        canvas.drawPoint((float) (centerX + diameter / 2 * Math.cos(Math.toRadians(currentAngle*cur + startAngle + 135))), (float) (centerY + diameter / 2 * Math.sin(Math.toRadians(currentAngle*cur + startAngle + 135))), progressDotPaint);

    }

    /**
     * Read only by the next setCurrentValuesAnimated(); no redraw is requested.
     */
    public void setMaxAboveZero(float maxAboveZero) {
        this.maxAboveZero = maxAboveZero;
    }

    public void setMinBelowZero(float minBelowZero) {
        this.minBelowZero = minBelowZero;
    }

    /**
     * Animates from the angle shown now to the new one. The arc is clamped to [minBelowZero,
     * maxAboveZero], but curValues ends at the unclamped curV.
     */
    public void setCurrentValuesAnimated(float curV) {

        // Keep the drawn value inside the range.
        float value = curV;
        if (curV > 0 && curV > maxAboveZero) value = maxAboveZero;
        else if (curV < 0 && curV < minBelowZero) value = minBelowZero;
        // k is the number of arc degrees per unit of value.
        float ratio = 1f;

        // For negative input k is negative, so value * k stays positive. With the defaults, -20
        // gives k = 135 / -40 = -3.375 and 67.5°, and 30 gives 2.25 * 30 = 67.5° as well.
        if (curV >= 0)
            k = sweepAngle / maxAboveZero;
        else
            k = sweepAngle / minBelowZero;

        // For retaining the value before animation with drawing in onDraw() method.
        curValues = curV;

        // Ratio between the real value and the clamped one drawn on the arc.
        if (value != 0) {
            // For example, 80 with a max of 60 draws 60 * 2.25 = 135°, and a ratio of 80 / 60
            // makes curValues end at 80. Zero keeps the ratio at 1.
            ratio = curV / value;
        }

        setAnimation(currentAngle, value * k, aniSpeed, ratio);
    }

    // Set up the width of the background arc.
    public void setBgArcWidth(int bgArcWidth) {
        // Stored only; it is used when initView() next runs on a size change.
        this.bgArcWidth = bgArcWidth;
    }

    // Set up the width of the progress bar.
    public void setProgressWidth(int progressWidth) {
        // Stored only; it applies from the next size change.
        this.progressWidth = progressWidth;
    }

    // Set up the size of the hint text.
    public void setHintSize(int hintSize) {
        // Stored only; it applies from the next size change.
        this.hintSize = hintSize;
    }

    public void setHint(String hintString) {
        this.hintString = hintString;
        invalidate();
    }

    public void setColor(@ColorRes int color) {
        int c = ContextCompat.getColor(getContext(), color);
        // The same color at every stop gives a solid progress arc.
        colors = new int[]{c, c, c, c};
        sweepGradient = new SweepGradient(centerX, centerY, colors, null);
        invalidate();
    }


    /**
     * The animation of increasing or decreasing
     *
     * @param last     last value
     * @param current  current value
     * @param length   the number of milliseconds of animation
     * @param ratio factor applied to currentAngle / k to keep curValues in step with the animation.
     */
    private void setAnimation(float last, float current, int length, float ratio) {
        // Starting from last, the angle on screen, avoids a jump when a new value arrives.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(last, current);
        progressAnimator.setDuration(length);
        progressAnimator.setTarget(currentAngle);
        progressAnimator.addUpdateListener(animation -> {
            currentAngle = (float) animation.getAnimatedValue();
            // Change the current Values of progress while animating the setCurrentValues.
            curValues = currentAngle / k * ratio;
            invalidate();
        });
        progressAnimator.start();
    }

    private int dipToPx(float dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero. For example, 2 dp at density 2.75 gives 5.5 + 0.5 = 6 px,
        // and -2 dp gives -6 px.
        return (int) (dip * density + 0.5f * (dip >= 0 ? 1 : -1));
    }

}
