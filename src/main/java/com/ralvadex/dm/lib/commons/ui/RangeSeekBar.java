/*
 * Each thumb's value changes only through Thumb.place, which runs clamp against the bar's range,
 * the thumb's own limits and the other thumb, then redraws. Touches pick the nearest thumb on
 * ACTION_DOWN, keep it in draggedThumb, and map each x to a value with valueAt. onDraw maps values
 * back to x with positionOf. Both mappings use the track between the thumb-radius insets.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

/**
 * A track from min to max with two thumbs: index 0 is the start of the range, index 1 its end.
 * Each thumb has its own limits (set through getThumb) and never passes the other thumb. Dragging
 * a thumb reports each new value and, on release, the end of the change; a thumb's value set in
 * code is reported too (so a listener shows the range it is given), limits moving a thumb are not.
 */
public class RangeSeekBar extends View {

    public interface OnThumbValueChangeListener {
        void onValueChanged(RangeSeekBar view, Thumb thumb, int index, int value);

        void onValueStopChanged(RangeSeekBar view);
    }

    /**
     * Inner class, so a thumb can reach the bar's range, the listener and invalidate.
     */
    public class Thumb {
        private int min;
        private int max;
        private int value;

        Thumb(int min, int max, int value) {
            this.min = min;
            this.max = max;
            this.value = value;
        }

        /**
         * Limit changes re-place the thumb without notifying the listener.
         */
        public void setMin(int min) {
            this.min = min;
            place(value);
        }

        public void setMax(int max) {
            this.max = max;
            place(value);
        }

        /**
         * Reports the clamped value, even when it equals the old one.
         */
        public void setValue(int value) {
            place(value);
            if (listener != null) {
                listener.onValueChanged(RangeSeekBar.this, this, this == thumbs[0] ? 0 : 1, this.value);
            }
        }

        /**
         * Every value change after construction goes through here, so clamp always applies.
         */
        private void place(int value) {
            this.value = clamp(value, this);
            invalidate();
        }
    }

    private final Thumb[] thumbs;
    private int min = 0;
    private int max = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    @Nullable
    private OnThumbValueChangeListener listener;
    @Nullable
    private Thumb draggedThumb;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers have already run here, so both thumbs take the limits 0..100; the
        // start thumb sits at 0 and the end thumb at 100.
        thumbs = new Thumb[]{new Thumb(min, max, min), new Thumb(min, max, max)};

        float density = getResources().getDisplayMetrics().density;
        // The radius also insets the track, so a thumb at either end stays inside the padding.
        thumbRadius = 10 * density;
        trackPaint.setColor(ContextCompat.getColor(context, R.color.bg_lines));
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(ContextCompat.getColor(context, R.color.brand));
        rangePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.brand));
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    /**
     * The thumbs are moved into the new range.
     */
    public void setMin(int min) {
        // Thumb 0 is placed first, while thumb 1 still holds its old value. Example: range 0..100,
        // thumbs at 20 and 80, setMin(90): thumb 0 gets low 90 and min(90, 80) = 80, then max(90,
        // 80) = 90; thumb 1 then becomes 90.
        this.min = min;
        for (Thumb thumb : thumbs) {
            thumb.place(thumb.value);
        }
    }

    public void setMax(int max) {
        this.max = max;
        for (Thumb thumb : thumbs) {
            thumb.place(thumb.value);
        }
    }

    public Thumb getThumb(int index) {
        return thumbs[index];
    }

    public void setOnThumbValueChangeListener(@Nullable OnThumbValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Within the bar's range and the thumb's own limits, then up to the other thumb's value as far
     * as those allow (while a new range is set, the other thumb may still stand outside it).
     */
    private int clamp(int value, Thumb thumb) {
        // Example: bar 0..100, start thumb at 30, end thumb dragged to 10: inRange is 10, max(10,
        // 30) = 30, min(100, 30) = 30, so the end thumb stops at 30.
        int low = Math.max(min, thumb.min);
        int high = Math.min(max, thumb.max);
        int inRange = Math.max(low, Math.min(high, value));
        if (thumb == thumbs[1]) {
            return Math.min(high, Math.max(inRange, thumbs[0].value));
        }
        return Math.max(low, Math.min(inRange, thumbs[1].value));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float positionOf(int value) {
        // An empty or inverted range maps every value to the left end instead of dividing by zero.
        if (max <= min) {
            return trackLeft();
        }
        // Example: track 20..320, range 0..100, value 25 gives 20 + 300 × 25 / 100 = 95.
        return trackLeft() + (trackRight() - trackLeft()) * (value - min) / (float) (max - min);
    }

    private int valueAt(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) {
            return min;
        }
        // Touches beyond either end clamp to min or max. On the track 20..320, x = 170 gives 0.5,
        // which is value 50 in 0..100.
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for one thumb's diameter; the width comes from the spec.
        int height = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Vertical centre of the area inside the padding.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = positionOf(thumbs[0].value);
        float end = positionOf(thumbs[1].value);
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        // Drawing order matters: the range segment goes over the track, and the thumbs go over
        // both.
        canvas.drawLine(start, y, end, y, rangePaint);
        canvas.drawCircle(start, y, thumbRadius, thumbPaint);
        canvas.drawCircle(end, y, thumbRadius, thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedThumb = nearestThumb(event.getX());
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The chosen thumb jumps to the touch point at once.
                moveDraggedThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveDraggedThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The check skips an up or cancel that has no down before it.
                if (draggedThumb != null) {
                    moveDraggedThumb(event.getX());
                    draggedThumb = null;
                    if (listener != null) {
                        listener.onValueStopChanged(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * When both thumbs sit on one spot, the side of the touch decides: left of it takes the start.
     */
    private Thumb nearestThumb(float x) {
        float start = positionOf(thumbs[0].value);
        float end = positionOf(thumbs[1].value);
        // Without this rule, a tie would always pick the start thumb, so a thumb stuck at the
        // bar's start could never be dragged right.
        if (start == end) {
            return x < start ? thumbs[0] : thumbs[1];
        }
        return Math.abs(x - start) <= Math.abs(x - end) ? thumbs[0] : thumbs[1];
    }

    private void moveDraggedThumb(float x) {
        if (draggedThumb == null) {
            return;
        }
        int old = draggedThumb.value;
        draggedThumb.place(valueAt(x));
        // Nothing is reported while a drag presses against a limit and the value stays the same.
        if (draggedThumb.value != old && listener != null) {
            int index = draggedThumb == thumbs[0] ? 0 : 1;
            listener.onValueChanged(this, draggedThumb, index, draggedThumb.value);
        }
    }
}
