/*
 * Draws a horizontal scale for a value out of 100. It has a thin track along the bottom, a thicker
 * segment from the start edge to the value's position and an optional icon centred on that
 * position. Above them sits a percentage, optionally preceded by a title, centred over the
 * position but kept within the track. The start edge is the left one, or the right one when the
 * layout direction is right-to-left. Setters only store state and schedule a redraw; setTitle also
 * requests a new layout because the measured height depends on the text.
 */
package com.ralvadex.dm.lib.commons.widget.rcc.scale;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

import java.util.Locale;

public class RccScaleIndicatorView extends View {

    /**
     * MIN_VALUE only sets the starting value, while MAX_VALUE divides the value into a fraction of
     * the track, so 25 draws at a quarter of it.
     */
    private static final float MIN_VALUE = 0;
    private static final float MAX_VALUE = 100;

    /**
     * In dp; the icon is drawn as a square of this size, and half of it insets the track from both
     * ends and from the bottom.
     */
    public static final int INDICATOR_ICON_HEIGHT = 24;
    /**
     * Gap in dp between the title and the percentage.
     */
    public static final int PERCENT_GAP = 8;

    private float progressBackgroundStrokeWidth;
    private float progressForegroundStrokeWidth;

    private Paint progressBackgroundPaint = new Paint();
    private Paint progressForegroundPaint = new Paint();
    private Drawable progressDrawable;

    private Paint textLabelPaint;
    private Paint textValuePaint;

    private float value = MIN_VALUE;

    private String title = "";

    /**
     * The measured height adds this icon size and a small margin to the text height.
     */
    private float iconHeight = UIUtils.convertDipToPx(INDICATOR_ICON_HEIGHT);
    private float verticalMargin = UIUtils.convertDipToPx(4);

    /**
     * Read once at construction, so a later change of layout direction does not move the start of
     * the scale.
     */
    private final boolean isRtl;

    public RccScaleIndicatorView(Context context) {
        super(context);
        init(null, 0);
        isRtl = Utils.isRTL(getContext());
    }

    public RccScaleIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        isRtl = Utils.isRTL(getContext());
    }

    public RccScaleIndicatorView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
        isRtl = Utils.isRTL(getContext());
    }

    @TargetApi(21)
    public RccScaleIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
        isRtl = Utils.isRTL(getContext());
    }

    /**
     * Sets stroke widths of 2 dp for the track and 8 dp for the foreground, both with round caps,
     * and builds the two text paints from text appearance styles. Left alignment is needed because
     * onDraw computes the left x of every text itself. Calling it again rebuilds the text paints
     * and resets the others.
     */
    public void init(@Nullable AttributeSet attrs, int defStyleAttr) {
        float strokeWidth = 2;

        progressBackgroundStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                strokeWidth, getResources().getDisplayMetrics());

        progressBackgroundPaint.setAntiAlias(true);
        progressBackgroundPaint.setColor(getResources().getColor(R.color.ic_disabled));
        progressBackgroundPaint.setStrokeWidth(progressBackgroundStrokeWidth);
        progressBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        progressForegroundStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                strokeWidth * 4, getResources().getDisplayMetrics());

        progressForegroundPaint.setAntiAlias(true);
        progressForegroundPaint.setColor(getResources().getColor(R.color.os_indicator));
        progressForegroundPaint.setStrokeWidth(progressForegroundStrokeWidth);
        progressForegroundPaint.setStrokeCap(Paint.Cap.ROUND);

        textLabelPaint = new TextAppearance(getContext(),
                R.style.Vanilla_TextAppearance_Body2_Secondary).toPaint(getContext());
        textLabelPaint.setAntiAlias(true);
        textLabelPaint.setTextAlign(Paint.Align.LEFT);

        textValuePaint = new TextAppearance(getContext(),
                R.style.Vanilla_TextAppearance_Body1).toPaint(getContext());
        textValuePaint.setAntiAlias(true);
        textValuePaint.setTextAlign(Paint.Align.LEFT);

    }

    /**
     * The value is stored as given and turned into a fraction of 100 in onDraw.
     */
    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public void setProgressIcon(Drawable progressDrawable) {
        this.progressDrawable = progressDrawable;
        invalidate();
    }

    public void setProgressIconResId(@DrawableRes int iconResId) {
        this.progressDrawable = ContextCompat.getDrawable(getContext(), iconResId);
        invalidate();
    }

    /**
     * A null title is accepted; onMeasure and onDraw both treat it as empty.
     */
    public void setTitle(String title) {
        this.title = title;
        requestLayout();
        invalidate();
    }

    /**
     * Reused by onMeasure and onDraw so no rectangles are allocated while measuring or drawing.
     */
    private final Rect labelBounds = new Rect();
    private final Rect valueBounds = new Rect();

    /**
     * Only the height is computed; the width is the spec size whatever its mode. The title
     * followed by the value with no decimals is measured with the value paint. Its bounds height
     * plus the icon height and margin gives the wanted height, e.g. 20 + 48 + 8 = 76 px at density
     * 2 for 20 px tall text.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String text = "";

        if (title != null) {
            text += title;
        }

        text += String.format(Locale.getDefault(), "%.0f", (value));

        textValuePaint
                .getTextBounds(text, 0, text.length(),
                        valueBounds);

        int desiredHeight = (int) (valueBounds.height() + iconHeight + verticalMargin);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height;

        // EXACTLY uses the given size, AT_MOST caps the wanted height at it, and UNSPECIFIED takes
        // the wanted height as is.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // For example, value 25 gives 0.25.
        float progress = value / MAX_VALUE;

        float width = getWidth();
        float height = getHeight();

        // Half the icon size in px, e.g. 24 px at density 2; it serves as the icon's half size,
        // the track's inset from each side and the distance of the track's centre line from the
        // bottom.
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                INDICATOR_ICON_HEIGHT, getResources().getDisplayMetrics()) / 2f;

        float progressXPosition;

        float cy = height - margin;

        float strokeRadius = margin;

        // With a width of 300 px and a 24 px inset the track runs from 24 to 276, a length of 252.
        float strokeStartLeft = strokeRadius;
        float strokeStartRight = width - strokeRadius;

        float strokeLength = strokeStartRight - strokeStartLeft;

        //BACKGROUND
        canvas.drawLine(strokeStartLeft, cy, strokeStartLeft + strokeLength, cy,
                progressBackgroundPaint);

        //FOREGROUND
        float progressXStart;
        if (isRtl) {
            // In RTL the fill grows leftwards from the right end: at 0.25 its end is 276 - 63 =
            // 213, while in LTR it is 24 + 63 = 87.
            progressXPosition = strokeStartRight - strokeLength * progress;
            progressXStart = strokeStartRight;
        } else {
            progressXPosition = strokeStartLeft + strokeLength * progress;
            progressXStart = strokeStartLeft;
        }

        canvas.drawLine(progressXStart, cy, progressXPosition, cy, progressForegroundPaint);

        // The icon is a square twice the inset wide, centred on the fill's end, so its bottom edge
        // meets the bottom of the view.
        if (progressDrawable != null) {
            float iconLeft = progressXPosition - margin;
            float iconRight = progressXPosition + margin;

            progressDrawable.setBounds((int) iconLeft, (int) (cy - margin),
                    (int) iconRight, (int) (cy + margin));

            progressDrawable.draw(canvas);
        }

        // Truncated towards zero, so a fraction of 0.256 shows as 25%.
        String percent = Float.valueOf(progress * 100).intValue() + "%";

        float gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                PERCENT_GAP, getResources().getDisplayMetrics());

        // Both branches set the baseline to the text's bounds height, so the text sits along the
        // top of the view.
        String text = title != null ? title : "";

        if (text.length() == 0) {
            //Paint
            textValuePaint
                    .getTextBounds(percent, 0, percent.length(), valueBounds);

            //Position
            float valueTextWidth = valueBounds.width();

            float valueStart = progressXPosition - valueTextWidth / 2;

            // The start clamp runs first and the end clamp second, keeping the text inside the
            // track; position 30 with width 40 gives start 10, raised to 24. Text wider than the
            // track ends up aligned to the track end.
            valueStart = valueStart < strokeStartLeft ? strokeStartLeft : valueStart;

            float valueEnd = valueStart + valueTextWidth;

            float strokeEnd = strokeStartLeft + strokeLength;

            valueStart = valueEnd > strokeEnd ? strokeEnd - valueTextWidth : valueStart;

            //Baseline
            float baseline = valueBounds.height();

            //Draw value
            canvas.drawText(percent, valueStart, baseline, textValuePaint);

        } else {
            //Paint
            textLabelPaint
                    .getTextBounds(title, 0, text.length(), labelBounds);

            textValuePaint
                    .getTextBounds(percent, 0, percent.length(), valueBounds);

            //Position

            float labelWidth = labelBounds.width() + gap + valueBounds.width();

            // Title, gap and percentage are placed as one block, centred and clamped the same way
            // as the percentage alone.
            float labelStart = progressXPosition - labelWidth / 2;

            labelStart = labelStart < strokeStartLeft ? strokeStartLeft : labelStart;

            float labelEnd = labelStart + labelWidth;

            float strokeEnd = strokeStartLeft + strokeLength;

            labelStart = labelEnd > strokeEnd ? strokeEnd - labelWidth : labelStart;

            //Baseline
            float baseline = Math.max(valueBounds.height(), labelBounds.height());

            // LTR draws the title then the percentage; RTL swaps them so the percentage is on the
            // left, both on the baseline of the taller text.
            if (!isRtl) {
                //Draw label
                canvas.drawText(title, labelStart, baseline, textLabelPaint);
                //Draw value
                float valueStart = labelStart + labelBounds.width() + gap;
                canvas.drawText(percent, valueStart, baseline, textValuePaint);
            } else {
                //Draw value
                float valueStart = labelStart;
                canvas.drawText(percent, valueStart, baseline, textValuePaint);
                //Draw label
                labelStart = labelStart + valueBounds.width() + gap;
                canvas.drawText(title, labelStart, baseline, textLabelPaint);
            }
        }
    }
}
