/*
 * Draws a vertical start-to-finish marker: an outlined circle at the top, a filled circle at the
 * bottom and a faint dotted line between them, all in one color read from XML. The paints are
 * built once at construction. onSizeChanged stores the height that onDraw uses to place the bottom
 * circle and the end of the line.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;

public class StartEndPointsView extends View {

	private Paint paintStart, paintFinish, paintLine;
	private int heightView;

	private static final int DEFAULT_COLOR = 0xFF161920;
	private int color;

	private static final int MARGIN = 1;
	private static final int ICON_SIZE = 10;

	private static final float DOT_SIZE = 3;
	private static final float HALF_DOT = DOT_SIZE / 2;
	/**
	 * Scales by the screen's horizontal dpi over the default 160 dpi, so on a 320 xdpi screen 5dp
	 * becomes 10px.
	 */
	public int dpToPx(float value) {
		float density = (getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
		return Math.round(value * density);
	}

	public StartEndPointsView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public StartEndPointsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StartEndPointsView);
		color = a.getColor(R.styleable.StartEndPointsView_start_end_points_color, DEFAULT_COLOR);
		a.recycle();
		initDraw();
		invalidate();
	}

	private void initDraw() {
		{
			paintStart = new Paint();
			paintStart.setColor(color);
			paintStart.setStyle(Paint.Style.STROKE);
			float strokeWidth = 2;
			paintStart.setStrokeWidth(dpToPx(strokeWidth));
			paintStart.setAntiAlias(true);
		}

		{
			paintFinish = new Paint();
			paintFinish.setColor(color);
			paintFinish.setStyle(Paint.Style.FILL);
			float strokeWidth = 2;
			paintFinish.setStrokeWidth(dpToPx(strokeWidth));
			paintFinish.setAntiAlias(true);
		}

		paintLine = new Paint();
		paintLine.setColor(color);
		paintLine.setStyle(Paint.Style.FILL);
		paintLine.setStrokeWidth(dpToPx(0.5f));
		// An alpha of 95 out of 255 makes the line about 37 percent opaque.
		paintLine.setAlpha(95);
		paintLine.setAntiAlias(true);

		// dotted line: circles of half dot radius, spaced by four radii
		int intervals = 4;
		// At a 1.5dp radius the stamp advances 6dp, so each 3dp dot is followed by a 3dp gap.
		float dots = dpToPx(HALF_DOT);
		Path p = new Path();
		p.addCircle(0.0f, 0.0f, dots, Path.Direction.CCW);
		PathDashPathEffect pathEffect = new PathDashPathEffect(p, intervals * dots, 0.0f, PathDashPathEffect.Style.ROTATE);
		paintLine.setPathEffect(pathEffect);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (paintStart == null || paintFinish == null || paintLine == null) return;

		// Both circles have a 5dp radius and are centered 6dp from the left. The top one is
		// centered 6dp below the top, the bottom one 6dp above the stored height.
		canvas.drawCircle(dpToPx(MARGIN + ICON_SIZE / 2f), dpToPx(MARGIN + ICON_SIZE / 2f),
				dpToPx(ICON_SIZE / 2f), paintStart);

		canvas.drawCircle(dpToPx(MARGIN + ICON_SIZE / 2f), heightView - dpToPx(MARGIN + ICON_SIZE / 2f),
				dpToPx(ICON_SIZE / 2f), paintFinish);

		// The line runs at the circles' center x, from 14dp below the top to 14dp above the
		// bottom. Since each circle extends 11dp from its edge, this leaves a 3dp gap at each end.
		float sx = MARGIN + ICON_SIZE / 2f;
		float sy = ICON_SIZE + 4 * MARGIN;
		canvas.drawLine(dpToPx(sx), dpToPx(sy),
				dpToPx(sx), heightView - dpToPx(sy), paintLine);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The stored height drives the bottom positions in onDraw and stays zero until the first
		// layout.
		heightView = h;
		invalidate();
	}
}
