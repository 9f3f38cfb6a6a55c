/*
 * Draws a seven-column bar chart of scores from 0 to 100, with labelled horizontal grid lines, a
 * rounded bar for each positive score, and weekday and day-of-month labels under each column. The
 * constructor reads style attributes in init, and initView turns them into the paints that onDraw
 * uses. onSizeChanged stores the view size that every drawing pass and the touch handler work
 * from. preInitDays or setScore replace scoreList and schedule a redraw. An optional touch
 * listener turns a press and release inside the same column into a callback with that column's
 * value.
 */
package com.ralvadex.dm.lib.features.statistic.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.ScoreChartValue;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.TextStyle;

@SuppressWarnings({"unused", "SameParameterValue"})
public class ScoreView extends View {

    // Score drawn at the top grid line; a bar is scaled so that this value reaches paddingTop.
    private static final int MAX_VALUE = 100;
    // Number of intervals between grid lines, so six lines are drawn, labelled 0, 20, 40, 60, 80
    // and 100.
    private static final int HORIZONTAL_LINES_COUNT = 5;

    // Set only in onSizeChanged and zero before the first layout; every position in the chart is
    // computed from these.
    private int width;
    private int height;

    private int scoreColor;

    private float paddingTop;
    private float paddingLeft;
    private float paddingRight;
    private float paddingBottom;
    private float paddingInnerHorizontal;

    private int lineColor;
    private float lineWidth;

    private TextAppearance scoreHeaderTextAppearance;
    private float scoreWidth;
    private float scoreRadius;

    private float weekdayHeight;
    private TextAppearance weekdayTextAppearance;
    private TextAppearance weekdayDisabledTextAppearance;

    private float dayHeight;
    private TextAppearance dayTextAppearance;
    private TextAppearance dayDisabledTextAppearance;

    private TextAppearance emptyHeaderTextAppearance;

    // One entry per column, where entry i is drawn at offset i * daySpace; the spacing formula
    // divides by 7 - 1 and so assumes seven entries.
    private List<ScoreChartValue> scoreList;

    private String emptyHeader;

    protected Paint emptyPaint;
    protected Paint scoreHeaderPaint;
    protected Paint linePaint;
    protected Paint scorePaint;
    protected Paint weekdayPaint;
    protected Paint weekdayDisablePaint;
    protected Paint dayPaint;
    protected Paint dayDisablePaint;

    // X position of the last ACTION_DOWN; on ACTION_UP it must fall in the same slot as the
    // release point.
    private float lastX;

    public ScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        emptyHeader = "NO POINTS";
        scoreList = new ArrayList<>();

        // Attributes and paints are loaded only outside the layout editor preview.
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setOnDayScoreTouch(Consumer<ScoreChartValue> listener) {
        if (listener != null) {
            setOnTouchListener((view, event) -> {
                // Returning true on the press keeps the rest of the gesture, including ACTION_UP,
                // coming to this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = event.getX();
                    return true;
                }

                // Same column geometry as drawScore and drawDays, so the three must change
                // together; e.g. width 400, paddings 40 and 16, inner 4 and bar 8 give
                // 400-40-16-8-8 = 328 and daySpace of about 54.67.
                float daysAreaWidth = width - paddingLeft - paddingRight - paddingInnerHorizontal * 2 - scoreWidth;
                float daySpace = daysAreaWidth / (7 - 1);
                // Slot i is centred on the drawn bar i and spans half a day spacing on each side.
                float dayStartStartXPosition = paddingLeft + paddingInnerHorizontal + scoreWidth / 2 - daySpace / 2;

                for (ScoreChartValue scoreValue : scoreList) {

                    // Only columns with a positive score react, but zero-score columns still
                    // advance the slot position; move events match nothing and return false.
                    if (scoreValue.getScore() > 0)
                        if (event.getAction() == MotionEvent.ACTION_UP)
                            if (event.getX() >= dayStartStartXPosition && event.getX() <= (dayStartStartXPosition + daySpace))
                                if (lastX >= dayStartStartXPosition && lastX <= (dayStartStartXPosition + daySpace)) {
                                    listener.accept(scoreValue);
                                    return true;
                                }

                    dayStartStartXPosition += daySpace;
                }

                return false;
            });

        } else
            setOnTouchListener(null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Each attribute falls back to a dp default converted by dpToPx; the array is recycled
        // once all reads are done.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);

        paddingTop = typedArray.getDimension(R.styleable.ScoreView_sv_padding_top, dpToPx(32f));
        paddingLeft = typedArray.getDimension(R.styleable.ScoreView_sv_padding_left, dpToPx(40f));
        paddingRight = typedArray.getDimension(R.styleable.ScoreView_sv_padding_right, dpToPx(16f));
        paddingBottom = typedArray.getDimension(R.styleable.ScoreView_sv_padding_bottom, dpToPx(24f));
        paddingInnerHorizontal = typedArray.getDimension(R.styleable.ScoreView_sv_padding_inner_horizontal, dpToPx(4f));

        lineColor = typedArray.getColor(R.styleable.ScoreView_sv_line_color, getColor(R.color.bg_lines));
        lineWidth = typedArray.getDimension(R.styleable.ScoreView_sv_line_width, dpToPx(1f));

        scoreHeaderTextAppearance = TextAppearance.obtainTextAppearance(
                context, typedArray, R.styleable.ScoreView_sv_score_header_text_appearance, R.style.Vanilla_TextAppearance_Subhead2_Secondary);
        scoreColor = typedArray.getColor(R.styleable.ScoreView_sv_score_color, getColor(R.color.other_charts));
        scoreWidth = typedArray.getDimension(R.styleable.ScoreView_sv_score_width, dpToPx(8f));
        scoreRadius = typedArray.getDimension(R.styleable.ScoreView_sv_score_radius, dpToPx(6f));

        weekdayHeight = typedArray.getDimension(R.styleable.ScoreView_sv_weekday_height, dpToPx(30f));
        weekdayTextAppearance = TextAppearance.obtainTextAppearance(context, typedArray, R.styleable.ScoreView_sv_weekday_text_appearance,
                R.style.Vanilla_TextAppearance_Subhead2);
        weekdayDisabledTextAppearance = TextAppearance.obtainTextAppearance(context, typedArray,
                R.styleable.ScoreView_sv_weekday_disabled_text_appearance, R.style.Vanilla_TextAppearance_Subhead2_Disabled);

        dayHeight = typedArray.getDimension(R.styleable.ScoreView_sv_day_height, dpToPx(16f));
        dayTextAppearance = TextAppearance.obtainTextAppearance(context, typedArray,
                R.styleable.ScoreView_sv_day_text_appearance, R.style.Vanilla_TextAppearance_Subhead2_Secondary);
        dayDisabledTextAppearance =  TextAppearance.obtainTextAppearance(context, typedArray,
                R.styleable.ScoreView_sv_day_disabled_text_appearance, R.style.Vanilla_TextAppearance_Subhead2_Disabled);

        emptyHeaderTextAppearance = TextAppearance.obtainTextAppearance(context, typedArray,
                R.styleable.ScoreView_sv_empty_header_text_appearance, R.style.Vanilla_TextAppearance_Subhead2_Soft);
        // A missing sv_empty_header attribute keeps the default text set in the constructor.
        String header = typedArray.getString(R.styleable.ScoreView_sv_empty_header);
        if (header != null)
            emptyHeader = header;

        typedArray.recycle();

        // Must run after the attribute reads, because the paints take their colours, widths and
        // text styles from these fields.
        initView();
    }

    private void initView() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        // Centre alignment makes the x passed to drawText the text centre, so labels line up with
        // the bar centres.
        weekdayPaint = weekdayTextAppearance.toPaint(getContext());
        weekdayPaint.setTextAlign(Paint.Align.CENTER);
        weekdayDisablePaint = weekdayDisabledTextAppearance.toPaint(getContext());
        weekdayDisablePaint.setTextAlign(Paint.Align.CENTER);

        dayPaint = dayTextAppearance.toPaint(getContext());
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayDisablePaint = dayDisabledTextAppearance.toPaint(getContext());
        dayDisablePaint.setTextAlign(Paint.Align.CENTER);

        scorePaint = new Paint();
        scorePaint.setAntiAlias(true);
        scorePaint.setStyle(Paint.Style.FILL);
        scorePaint.setColor(scoreColor);

        scoreHeaderPaint = scoreHeaderTextAppearance.toPaint(getContext());
        scoreHeaderPaint.setTextAlign(Paint.Align.CENTER);

        emptyPaint = emptyHeaderTextAppearance.toPaint(getContext());
        emptyPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Grid lines are drawn first so that bars cover them, and the labels are drawn last.
        drawLines(canvas);
        drawScore(canvas);
        drawDays(canvas);
    }

    private void drawLines(Canvas canvas) {
        // The bottom grid line (score 0) sits above the weekday row, the day row and the bottom
        // padding; e.g. height 300 minus 24, 16 and 30 gives y 230, and (230 - 32) / 5 gives 39.6
        // between lines.
        float contentHeight = height - paddingBottom - dayHeight - weekdayHeight;
        float horizontalSpace = (contentHeight - paddingTop) / HORIZONTAL_LINES_COUNT;

        float startYPosition = contentHeight;

        for (int i = 0; i < HORIZONTAL_LINES_COUNT + 1; i++) {

            canvas.drawLine(
                    paddingLeft, startYPosition,
                    width - paddingRight, startYPosition, linePaint);

            // Subtracting half of descent plus ascent (ascent is negative) centres the text
            // vertically on the line; the int cast snaps it to a whole pixel.
            float scoreY = startYPosition - (scoreHeaderPaint.descent() + scoreHeaderPaint.ascent()) / 2;
            scoreY = (int) scoreY;
            // Labels are i * 100 / 5, centred in the left padding at x = paddingLeft / 2.
            canvas.drawText(String.valueOf(i * MAX_VALUE / HORIZONTAL_LINES_COUNT), paddingLeft / 2, scoreY, scoreHeaderPaint);

            startYPosition -= horizontalSpace;
        }
    }

    private void drawScore(Canvas canvas) {
        float contentHeight = height - paddingBottom - dayHeight - weekdayHeight;
        float verticalSpace = contentHeight - paddingTop;

        boolean isEmpty = true;
        float daysAreaWidth = width - paddingLeft - paddingRight - paddingInnerHorizontal * 2 - scoreWidth;
        float daySpace = daysAreaWidth / (7 - 1);

        // Centre of the first bar; six steps of daySpace put the last centre at width -
        // paddingRight - paddingInnerHorizontal - scoreWidth / 2.
        float centerThumb = paddingLeft + paddingInnerHorizontal + scoreWidth / 2;
        for (int i = 0; i < scoreList.size(); i++) {
            // Null or non-positive entries draw nothing, yet still take up a column because
            // centerThumb advances anyway.
            if (scoreList.get(i) != null && scoreList.get(i).getScore() > 0) {

                float value = scoreList.get(i).getScore().floatValue();
                // Bar height is linear in the score: with verticalSpace 198, a score of 50 gives
                // top 230 - 99 = 131; scores above MAX_VALUE are not clamped and rise above the
                // top line.
                float thumbTop = contentHeight - value * verticalSpace / MAX_VALUE;
                float thumbBottom = contentHeight;
                // Only the top two corners are rounded; roundedRect caps the radius at half the
                // bar width, so the 6dp default on an 8dp bar becomes 4dp.
                Path rect = roundedRect(
                        centerThumb - scoreWidth / 2, thumbTop,
                        centerThumb + scoreWidth / 2, thumbBottom,
                        scoreRadius, scoreRadius,
                        true, true, false, false);


                canvas.drawPath(rect, scorePaint);

                isEmpty = false;
            }

            centerThumb += daySpace;
        }

        // When no bar was drawn, the empty header is centred horizontally and in the middle of the
        // grid area.
        if (isEmpty) {
            float scoreY = contentHeight - verticalSpace / 2 - (emptyPaint.descent() + emptyPaint.ascent()) / 2;
            scoreY = (int) scoreY;

            float centerWidth = width / 2;
            canvas.drawText(emptyHeader, centerWidth, scoreY, emptyPaint);
        }
    }

    private void drawDays(Canvas canvas) {
        float daysAreaWidth = width - paddingLeft - paddingRight - paddingInnerHorizontal * 2 - scoreWidth;
        float daySpace = daysAreaWidth / (7 - 1);
        float dayStartXPosition = paddingLeft + paddingInnerHorizontal + scoreWidth / 2;

        // Row centres: the weekday row sits just below the zero line and the day-of-month row
        // below it, both above paddingBottom.
        float weekdayY = height - paddingBottom - dayHeight - weekdayHeight / 2;
        float dayY = height - paddingBottom - dayHeight / 2;

        // The centring offset uses scoreHeaderPaint's font metrics, not those of the row paints.
        weekdayY = weekdayY - (scoreHeaderPaint.descent() + scoreHeaderPaint.ascent()) / 2;
        dayY = dayY - (scoreHeaderPaint.descent() + scoreHeaderPaint.ascent()) / 2;

        weekdayY = (int) weekdayY;
        dayY = (int) dayY;

        for (int i = 0; i < scoreList.size(); i++) {
            // Short weekday name in the device's default locale.
            @SuppressWarnings("deprecation")
            String weekdayValue = scoreList.get(i).getDate()
                    .getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
            String dayValue = scoreList.get(i).getDate().getDayOfMonth() + "";

            // Days with a score of zero or less are drawn with the disabled text styles.
            if (scoreList.get(i).getScore() <= 0) {
                canvas.drawText(weekdayValue, dayStartXPosition, weekdayY, weekdayDisablePaint);
                canvas.drawText(dayValue, dayStartXPosition, dayY, dayDisablePaint);

            } else {
                canvas.drawText(weekdayValue, dayStartXPosition, weekdayY, weekdayPaint);
                canvas.drawText(dayValue, dayStartXPosition, dayY, dayPaint);
            }

            dayStartXPosition += daySpace;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(100, widthSize);
        } else {
            width = 100;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(100, heightSize);
        } else {
            height = 100;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
    }

    // Traces a closed rectangle with relative moves, starting on the right edge just below the
    // top, then along the top, left, bottom and right edges; each corner flag picks a quadratic
    // curve or two straight segments that form a square corner.
    public Path roundedRect(float left, float top, float right, float bottom, float rx, float ry,
                            boolean tl, boolean tr, boolean br, boolean bl) {
        Path path = new Path();
        // Negative radii become 0 and are capped at half the width or height so that opposite
        // corners cannot overlap.
        if (rx < 0)
            rx = 0;
        if (ry < 0)
            ry = 0;

        float width = right - left;
        float height = bottom - top;

        if (rx > width / 2)
            rx = width / 2;
        if (ry > height / 2)
            ry = height / 2;

        // Straight length left between two corners; it is zero when a radius was capped at half
        // the side.
        float widthMinusCorners = (width - (2 * rx));
        float heightMinusCorners = (height - (2 * ry));


        path.moveTo(right, top + ry);


        if (tr) {
            path.rQuadTo(0, -ry, -rx, -ry);
        } else {
            path.rLineTo(0, -ry);
            path.rLineTo(-rx, 0);
        }

        path.rLineTo(-widthMinusCorners, 0);

        if (tl) {
            path.rQuadTo(-rx, 0, -rx, ry);
        } else {
            path.rLineTo(-rx, 0);
            path.rLineTo(0, ry);
        }

        path.rLineTo(0, heightMinusCorners);

        if (bl) {
            path.rQuadTo(0, ry, rx, ry);
        } else {
            path.rLineTo(0, ry);
            path.rLineTo(rx, 0);
        }

        path.rLineTo(widthMinusCorners, 0);

        if (br) {
            path.rQuadTo(rx, 0, rx, -ry);
        } else {
            path.rLineTo(rx, 0);
            path.rLineTo(0, -ry);
        }

        path.rLineTo(0, -heightMinusCorners);

        path.close();

        return (path);
    }

    // Fills the chart with seven zero-score days starting at startDate, so every label is drawn in
    // the disabled style and the empty header shows.
    public void preInitDays(@NonNull ZonedDateTime startDate) {
        scoreList = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            ScoreChartValue scoreValue = new ScoreChartValue();
            scoreValue.setDate(startDate.plusDays(i));
            scoreValue.setScore(0.0);
            scoreList.add(scoreValue);
        }

        // postInvalidate schedules a redraw and can be called from a thread other than the UI
        // thread.
        postInvalidate();
    }

    public void setScore(@NonNull List<ScoreChartValue> scoreList) {
        // Copies the list into a new ArrayList, so later additions or removals by the caller do
        // not change the chart; the entries themselves are shared.
        this.scoreList = new ArrayList<>(scoreList);
        postInvalidate();
    }

    @SuppressWarnings("SameParameterValue")
    private int getColor(int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    private int dpToPx(float dp) {
        // Adding 0.5 with the sign of dp rounds half away from zero before truncation; e.g.
        // density 2.75 and 4dp give 11.0 + 0.5, which truncates to 11.
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + (dp >= 0 ? 0.5f : -0.5f));
    }
}
