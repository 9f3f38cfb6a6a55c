/*
 * Draws a small circular progress indicator: a full ring in one color, an arc in a second color
 * over it, and a rounded filled square in the center. A LoadingAnimation built in each constructor
 * reports start and sweep angles to onAngleUpdate, which rebuilds the arc path and requests a
 * redraw. onMeasure sizes the view and derives the square, ring, stroke width and corner radius
 * from the measured size, so onDraw only paints shapes prepared earlier. The animation is started
 * at construction and on attach, and cancelled on detach.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.LoadingAnimation;

/**
 * Circular loading indicator with a stop square in the center.
 * <pre>
 * &lt;com.ralvadex.dm.lib.commons.widget.LoadingView
 *         android:layout_width="wrap_content"
 *         android:layout_height="wrap_content"
 *         android:layout_gravity="center"
 *         app:loading_color="@color/colorPrimary"
 *         app:loading_progress_color="@color/colorPrimaryLight" /&gt;
 * </pre>
 */
public class LoadingView extends View {

    /**
     * Preferred view max values in onMeasure
     */
    public static final float DEFAULT_WIDTH = UIUtils.convertDipToPx(24);
    public static final float DEFAULT_HEIGHT = UIUtils.convertDipToPx(24);

    /**
     * View width and height
     */
    private float width = DEFAULT_WIDTH;
    /**
     * Hold the last measured size; until the first onMeasure, refreshProgressPath builds the arc
     * from these 24dp defaults.
     */
    private float height = DEFAULT_HEIGHT;

    /**
     * Paints
     */
    private Paint loadingPaint;
    private Paint loadingProgressPaint;
    private Paint stopPaint;

    /**
     * The inactive color paints the full background ring and the active color paints both the
     * progress arc and the center square; XML attributes in init can replace either before the
     * paints are created.
     */
    private int inactiveColor = ContextCompat.getColor(getContext(), R.color.ic_disabled);
    private int activeColor = ContextCompat.getColor(getContext(), R.color.os_indicator);

    /**
     * Angles are in degrees, clockwise from the 3 o'clock direction as Path arcs use them, so -90
     * starts the arc at 12 o'clock; a sweep of 0 shows no progress until the animation reports.
     */
    private float startAngle = -90;
    private float sweepAngle = 0;

    private LoadingAnimation loadingAnimation;

    /**
     * Drawables
     */
    private RectF stopRect = new RectF();
    private RectF loadingRect = new RectF();

    private Path currentProgressPath = new Path();
    private Path overallProgressPath = new Path();

    /**
     * Loading
     */
    private float padding = UIUtils.convertDipToPx(2);
    /**
     * These dp values only seed the paints in init; onMeasure replaces all three with fractions of
     * the measured width.
     */
    private float strokeWidth = UIUtils.convertDipToPx(2);
    private float squareRadius = UIUtils.convertDipToPx(2);

    public LoadingView(Context context) {
        super(context);
        // The callback forwards each animation update's angles to onAngleUpdate; it is built
        // before init because init starts the animation.
        this.loadingAnimation = new LoadingAnimation((startAngle, sweepAngle) -> {
            this.onAngleUpdate(startAngle, sweepAngle);
        });
        init(null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.loadingAnimation = new LoadingAnimation((startAngle, sweepAngle) -> {
            this.onAngleUpdate(startAngle, sweepAngle);
        });
        init(attrs);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.loadingAnimation = new LoadingAnimation((startAngle, sweepAngle) -> {
            this.onAngleUpdate(startAngle, sweepAngle);
        });
        init(attrs);
    }

    /**
     * Initialize View
     */
    private void init(@Nullable AttributeSet attrs) {
        if (null != attrs) {
          // Unset attributes keep the resource colors already loaded by the field initializers;
          // the TypedArray is recycled once both colors are read.
          TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingView);
          activeColor = a.getColor(R.styleable.LoadingView_loading_color, activeColor);
          inactiveColor = a.getColor(R.styleable.LoadingView_loading_progress_color, inactiveColor);
          a.recycle();
        }

        stopPaint = new Paint();
        stopPaint.setAntiAlias(true);
        stopPaint.setColor(activeColor);
        stopPaint.setStyle(Paint.Style.FILL);

        loadingPaint = new Paint();
        loadingPaint.setAntiAlias(true);
        loadingPaint.setColor(inactiveColor);
        loadingPaint.setStyle(Paint.Style.STROKE);
        loadingPaint.setStrokeWidth(strokeWidth);

        loadingProgressPaint = new Paint();
        loadingProgressPaint.setAntiAlias(true);
        loadingProgressPaint.setColor(activeColor);
        loadingProgressPaint.setStyle(Paint.Style.STROKE);
        loadingProgressPaint.setStrokeWidth(strokeWidth);

        // The animation starts on construction; it stops when the view is detached and starts
        // again when the view is attached.
        loadingAnimation.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadingAnimation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops further angle callbacks while the view is off screen;
        // onAttachedToWindow starts the animation again.
        loadingAnimation.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY takes the parent's size as is, AT_MOST keeps the default unless the parent
        // allows less, and UNSPECIFIED falls back to the default.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(DEFAULT_WIDTH, widthSize);
        } else {
            width = DEFAULT_WIDTH;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(DEFAULT_HEIGHT, heightSize);
        } else {
            height = DEFAULT_HEIGHT;
        }

        // The stop square covers the middle third on each axis; for a 48 by 48 view it spans 16 to
        // 32 on both axes.
        stopRect.left = width / 3;
        stopRect.top = height / 3;
        stopRect.right = width - (width / 3);
        stopRect.bottom = height - (height / 3);

        // Padding, stroke and corner radius come from the width only; at width 48, padding and
        // stroke are 4 and the radius is 2. Since a stroke is centered on its path and padding
        // equals the stroke width, the ring keeps half a stroke (2) of margin from the edge.
        padding = width / 12;
        strokeWidth = width / 12;
        squareRadius = width / 24;

        loadingProgressPaint.setStrokeWidth(strokeWidth);
        loadingPaint.setStrokeWidth(strokeWidth);

        // Runs after padding is recomputed because it reads padding, width and height to rebuild
        // the progress arc at the new size.
        refreshProgressPath();

        overallProgressPath.reset();
        loadingRect.set(padding, padding, (width) - padding, (height) - padding);

        // The background ring is a full 360 degree arc on the same bounds as the progress arc, so
        // the progress lies exactly over it.
        overallProgressPath.addArc(loadingRect, 0, 360);

        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paint order matters: ring first, progress arc over it, and the square last on top.
        canvas.drawPath(overallProgressPath, loadingPaint);
        canvas.drawPath(currentProgressPath, loadingProgressPaint);
        canvas.drawRoundRect(stopRect, squareRadius, squareRadius, stopPaint);
    }

    private void refreshProgressPath() {
        currentProgressPath.reset();
        RectF rect = new RectF(padding, padding, (width) - padding, (height) - padding);
        currentProgressPath.addArc(rect, startAngle, sweepAngle);
    }

    private void onAngleUpdate(float startAngle, float sweepAngle) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;

        refreshProgressPath();
        // postInvalidate queues the redraw through the view's message queue, so it may be called
        // from a thread other than the UI thread.
        postInvalidate();
    }
}
