/*
 * Draws one horizontal strip of day cells for a date range, usually a single month, with the
 * day-of-month number and the short weekday name in each fixed-width cell and a filled circle
 * behind the selected day. Config reads the styled attributes once and copies them into each view,
 * and initView then builds the paints from those values. MonthModel maps each cell index to a date
 * and pads a short range with neighbouring days of the same month, which are drawn as disabled. A
 * touch that ends on an enabled cell is turned back into its date and passed to the listener.
 * setMonth and setSelectedDate only update the model, so the caller must request layout and a
 * redraw afterwards.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

@SuppressLint("ViewConstructor")
public class LineMonthView extends View {

    /**
     * Holds the colours, text appearances and pixel sizes that every LineMonthView in one picker
     * shares. Colours and most sizes come from the HorizontalDayPickerView attributes, with app
     * resources as fallbacks.
     */
    static class Config {

        final int currentDayTextColor;
        final int selectedDayTextColor;
        final int selectedDayColor;
        final TextAppearance dayTextAppearance;
        final TextAppearance dayNameTextAppearance;
        final int miniDayNumberTextSize;

        final int height;
        final int monthHeaderSize;
        final int weekDayHeight;
        final int dayHeight;
        final int dayNameHeight;
        final int daySelectedCircleSize;
        final int dayWidth;

        Config(Context context, AttributeSet attrs) {

            final Resources res = context.getResources();
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalDayPickerView);
            currentDayTextColor = array.getColor(
                    R.styleable.HorizontalDayPickerView_HDP_colorCurrentDay, res.getColor(R.color.txt_primary));
            selectedDayColor = array.getColor(
                    R.styleable.HorizontalDayPickerView_HDP_colorSelectedDayBackground, res.getColor(R.color.btn_primary));
            selectedDayTextColor = array.getColor(
                    R.styleable.HorizontalDayPickerView_HDP_colorSelectedDayText, res.getColor(R.color.txt_light));

            // Each dimension falls back to the matching resource value when the attribute is
            // absent from the XML.
            monthHeaderSize = array.getDimensionPixelOffset(
                    R.styleable.HorizontalDayPickerView_HDP_headerMonthHeight,
                    res.getDimensionPixelOffset(R.dimen.horizontal_calendar_month_height));
            daySelectedCircleSize = array.getDimensionPixelSize(
                    R.styleable.HorizontalDayPickerView_HDP_selectedDayDiameter,
                    res.getDimensionPixelOffset(R.dimen.horizontal_calendar_selected_day_diameter));
            height = array.getDimensionPixelSize(
                    R.styleable.HorizontalDayPickerView_HDP_calendarHeight,
                    res.getDimensionPixelOffset(R.dimen.horizontal_calendar_height));
            dayWidth = array.getDimensionPixelOffset(
                    R.styleable.HorizontalDayPickerView_HDP_day_width,
                    res.getDimensionPixelOffset(R.dimen.horizontal_calendar_day_width));

            // These three heights come only from resources and cannot be overridden from XML.
            weekDayHeight = res.getDimensionPixelSize(R.dimen.horizontal_calendar_week_day_height);
            dayHeight = res.getDimensionPixelSize(R.dimen.horizontal_calendar_day_height);
            dayNameHeight = res.getDimensionPixelSize(R.dimen.horizontal_calendar_day_name_height);

            dayTextAppearance = TextAppearance.obtainTextAppearance(context, array,
                    R.styleable.HorizontalDayPickerView_HDP_dayTextAppearance, R.style.Vanilla_TextAppearance_Subhead2);
            dayNameTextAppearance = TextAppearance.obtainTextAppearance(context, array,
                    R.styleable.HorizontalDayPickerView_HDP_dayNameTextAppearance, R.style.Vanilla_TextAppearance_Footnote_Secondary);

            // The day text size is also used when drawing, to place the selection circle relative
            // to the text baseline.
            miniDayNumberTextSize = dayTextAppearance.getTextSize();

            // The TypedArray must be recycled only after the text appearances have been read from
            // it, because obtainTextAppearance takes the array.
            array.recycle();
        }

        /**
         * Copies the shared settings into the view's own fields. It must run before initView,
         * because the paints are built from these fields.
         */
        private void configure(LineMonthView view) {

            view.selectedDayColor = this.selectedDayColor;
            view.selectedDayTextColor = this.selectedDayTextColor;
            view.miniDayNumberTextSize = this.miniDayNumberTextSize;
            view.monthHeaderSize = this.monthHeaderSize;

            view.daySelectedCircleSize = this.daySelectedCircleSize;
            view.height = this.height;
            view.dayWidth = this.dayWidth;

            view.weekDayHeight = this.weekDayHeight;
            view.dayNameHeight = this.dayNameHeight;
            view.dayTextAppearance = this.dayTextAppearance;
            view.dayNameTextAppearance = this.dayNameTextAppearance;
        }
    }

    /**
     * Basic handler for callback onDayClick operation.
     */
    public interface OnDayClickListener {

        /**
         * On click action for month view item.
         *
         * @param view month view that was clicked
         * @param date selected date
         */
        void onDayClick(LineMonthView view, LocalDate date);
    }

    /**
     * Maps cell positions to dates for one range. Cell 0 is actualStartDate, and cells between
     * startDatePosition and endDatePosition are the real, clickable days.
     */
    public static class MonthModel {

        /**
         * Marks "no cell selected"; isDaySelected never matches it because cell indexes start at
         * 0.
         */
        static final int NO_VALUE = -1;

        LocalDate startDate;
        LocalDate endDate;
        LocalDate actualStartDate, actualEndDate;
        LocalDate selectedDate;
        int selectedPosition = NO_VALUE;
        /**
         * The fewest cells a strip shows; ranges shorter than this are padded with days from the
         * same month.
         */
        int minimalAmount = 9;          // let's select minimal days set

        int daysAmount = minimalAmount;     // the same default as minimal

        /**
         * Cell indexes of startDate and endDate inside the padded range; isDayEnabledAt tests
         * against them.
         */
        private int startDatePosition;
        private int endDatePosition;

        MonthModel(LocalDate startDate, LocalDate endDate) {

            this.startDate = startDate;
            this.endDate = endDate;

            updateRange(startDate, endDate);
        }

        /**
         * If the inclusive range already has at least minimalAmount days, it is used as is.
         * Otherwise days from earlier in startDate's month are added first, then days after
         * endDate up to its month's end, until the count reaches minimalAmount or the month runs
         * out. Example: the 28th to the 31st of a 31-day month gives 4 days, so 5 are borrowed
         * from before, making the padded range start on the 23rd, with 9 days and enabled
         * positions 5 to 8.
         */
        private void updateRange(LocalDate startDate, LocalDate endDate) {

            // until() excludes its end, so adding 1 counts both ends; for example, equal dates
            // give 1 day.
            int days = ((int) startDate.until(endDate, ChronoUnit.DAYS)) + 1;         // include end date
            if (minimalAmount <= days) {
                this.actualStartDate = startDate;
                this.actualEndDate = endDate;
                this.daysAmount = days;
            } else {
                // Number of days between the 1st of startDate's month and startDate. It is 0 when
                // the range starts on the 1st, and then no earlier days are borrowed.
                int previewAmount = (int) startDate.withDayOfMonth(1).until(startDate, ChronoUnit.DAYS);
                // Days left in endDate's month after endDate. This limits the padding after the
                // range so that it never runs into the next month.
                int nextAmount = (int) endDate.until(endDate.with(TemporalAdjusters.lastDayOfMonth()), ChronoUnit.DAYS);

                if (previewAmount > 0) {                // new range
                    int diff = Math.min(minimalAmount - days, previewAmount);
                    days += diff;
                    this.actualStartDate = startDate.minusDays(diff);
                } else {
                    this.actualStartDate = startDate;   // old range
                }

                // Padding after the range is used only if borrowing from before was not enough.
                // Example: the 1st to the 3rd gives 3 days and nothing before, so 6 days are added
                // after, ending on the 9th.
                if (nextAmount > 0 && days < minimalAmount) {
                    int diff = Math.min(minimalAmount - days, nextAmount);
                    days += diff;
                    this.actualEndDate = endDate.plusDays(diff);
                } else {
                    this.actualEndDate = endDate;
                }

                this.daysAmount = days;
            }

            // Both positions are counted from the padded start, so cells outside the range are
            // disabled even though they still show a date.
            startDatePosition = (int) this.actualStartDate.until(startDate, ChronoUnit.DAYS);
            endDatePosition = (int) this.actualStartDate.until(endDate, ChronoUnit.DAYS);
        }

        private boolean hasSameMonth(LocalDate start, LocalDate end) {

            return start.getMonthValue() == end.getMonthValue() &&
                    start.getYear() == end.getYear();
        }

        private int daysBetween(LocalDate start, LocalDate end) {

            return (int) ChronoUnit.DAYS.between(start, end);
        }

        int getDaysAmount() {

            return daysAmount;
        }

        boolean isDaySelected(int position) {

            return selectedPosition == position;
        }

        /**
         * A date is highlighted only if it falls in startDate's month. Its cell is counted from
         * the padded start, so a date in that month that lies beyond the last cell gets a position
         * no cell reaches. Null or a date in another month clears the highlight.
         */
        void updateSelection(LocalDate date) {

            selectedDate = date;

            if (date != null /* empty date*/ && hasSameMonth(startDate, date)) {
                selectedPosition = daysBetween(actualStartDate, date);
            } else {
                selectedPosition = NO_VALUE;
            }
        }

        /**
         * The stored selection is reapplied after the range changes, because its cell index
         * depends on actualStartDate.
         */
        void updateDates(@NonNull LocalDate startDate, @NonNull LocalDate endDate) {

            this.startDate = startDate;
            this.endDate = endDate;
            updateRange(startDate, endDate);
            updateSelection(selectedDate);
        }

        /**
         * There is no bounds check; any position just adds days to the padded start.
         */
        LocalDate getDateAt(int position) {

            return actualStartDate.plusDays(position);
        }

        /**
         * Padding cells and any index outside the range return false, so touches on them are
         * ignored and they are drawn with the disabled paint.
         */
        boolean isDayEnabledAt(int position) {

            return position >= startDatePosition && position <= endDatePosition;
        }
    }

    private static final int DEFAULT_NUM_ROWS = 31;
    private static final int SELECTED_CIRCLE_ALPHA = 255;

    /**
     * Starts as a one-day range for today, which is padded to nine cells, until setMonth supplies
     * a real range.
     */
    private MonthModel monthModel = new MonthModel(LocalDate.now(), LocalDate.now());

    /**
     * Pattern "E" gives the short weekday name in the device locale; onDraw uppercases it.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("E", Locale.getDefault());

    /**
     * Starts at the configured height; onSizeChanged later replaces it with the height the view
     * actually gets.
     */
    private int height;
    private int monthHeaderSize;
    private int daySelectedCircleSize;
    private int dayWidth;

    private int weekDayHeight;
    private int selectedDayColor;
    private int selectedDayTextColor;
    private int miniDayNumberTextSize;

    private TextAppearance dayTextAppearance;
    private TextAppearance dayNameTextAppearance;

    private Paint weekDayLabelPaint;
    private Paint monthNumPaint;
    private Paint disabledMonthNumPaint;
    private Paint selectedCirclePaint;
    private Paint selectedMonthNumPaint;
    private int dayNameHeight;
    private OnDayClickListener mOnDayClickListener;

    public LineMonthView(Context context, Config config) {
        super(context);

        init(config);
    }

    /**
     * Order matters: configure fills the fields that initView reads to build its paints.
     */
    private void init(Config config) {

        config.configure(this);
        initView();
    }

    /**
     * All day paints centre their text so that the x coordinate in onDraw is the middle of a cell.
     * The selected-day paint keeps the appearance's font but replaces its colour with
     * selectedDayTextColor.
     */
    protected void initView() {

        selectedCirclePaint = new Paint();
        selectedCirclePaint.setFakeBoldText(true);
        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setColor(selectedDayColor);
        selectedCirclePaint.setTextAlign(Paint.Align.CENTER);
        selectedCirclePaint.setStyle(Paint.Style.FILL);
        selectedCirclePaint.setAlpha(SELECTED_CIRCLE_ALPHA);

        weekDayLabelPaint = dayNameTextAppearance.toPaint(getContext());
        weekDayLabelPaint.setStyle(Paint.Style.FILL);
        weekDayLabelPaint.setTextAlign(Paint.Align.CENTER);

        monthNumPaint = dayTextAppearance.toPaint(getContext());
        monthNumPaint.setStyle(Paint.Style.FILL);
        monthNumPaint.setTextAlign(Paint.Align.CENTER);
        monthNumPaint.setFakeBoldText(false);

        disabledMonthNumPaint = dayTextAppearance.toPaint(getContext());
        disabledMonthNumPaint.setAntiAlias(true);
        disabledMonthNumPaint.setStyle(Paint.Style.FILL);
        disabledMonthNumPaint.setTextAlign(Paint.Align.CENTER);
        disabledMonthNumPaint.setFakeBoldText(false);

        selectedMonthNumPaint = dayTextAppearance.toPaint(getContext());
        selectedMonthNumPaint.setStyle(Paint.Style.FILL);
        selectedMonthNumPaint.setTextAlign(Paint.Align.CENTER);
        selectedMonthNumPaint.setFakeBoldText(false);
        selectedMonthNumPaint.setColor(selectedDayTextColor);
    }

    /**
     * Each cell is drawn in three steps: first the selection circle if needed, then the day
     * number, then the weekday label. The circle is drawn first so that the number is painted on
     * top of it.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        if (monthModel == null) {
            return;
        }

        // Text baseline for the day numbers: the middle of the space below the month header and
        // weekday row. Example: header 0, weekDayHeight 20 and height 80 give 20 + 60 / 2 = 50.
        final int rangeCenterY = monthHeaderSize + weekDayHeight + (height - (monthHeaderSize + weekDayHeight)) / 2;
        // Baseline of the weekday label, one label height below the header.
        final int dayNameCenterY = monthHeaderSize + dayNameHeight;

        for (int i = 0; i < monthModel.getDaysAmount(); i++) {

            // Same as dayWidth * i + dayWidth / 2; with dayWidth 48, cell 2 is centred at (48 +
            // 192) / 2 = 120.
            int daySectionCenterX = (dayWidth + dayWidth * 2 * i) / 2;

            // In right-to-left layouts the strip is mirrored, so cell 0 sits at the right edge.
            if (isRTL()) {
                daySectionCenterX = getWidth() - daySectionCenterX;
            }

            Paint paint;
            // The disabled check comes first, so a selected padding day is drawn plain and gets no
            // circle.
            if (!monthModel.isDayEnabledAt(i)) {
                paint = disabledMonthNumPaint;
            } else if (monthModel.isDaySelected(i)) {
                // drawText uses y as the baseline, so the circle centre is raised by a third of
                // the text size to sit around the digits rather than below them.
                canvas.drawCircle(daySectionCenterX, rangeCenterY - miniDayNumberTextSize / 3, daySelectedCircleSize / 2, selectedCirclePaint);
                paint = selectedMonthNumPaint;
            } else {
                paint = monthNumPaint;
            }

            final LocalDate date = monthModel.getDateAt(i);
            String dateText = String.format(Locale.getDefault(), "%d", date.getDayOfMonth());
            canvas.drawText(dateText, (float) daySectionCenterX, (float) rangeCenterY, paint);

            String dayText = date.format(dateTimeFormatter).toUpperCase();
            canvas.drawText(dayText, (float) daySectionCenterX, (float) dayNameCenterY, weekDayLabelPaint);
        }
    }

    /**
     * The measure specs are ignored: the width is one dayWidth for each cell (31 cells at 48 px
     * gives 1488), which lets a horizontal parent scroll through it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = dayWidth * (monthModel == null ? DEFAULT_NUM_ROWS : monthModel.getDaysAmount());
        setMeasuredDimension(width, height);
    }

    /**
     * Later draws use the laid-out height instead of the configured one.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        height = h;
    }

    /**
     * Returns true for every event so the view keeps receiving the gesture through to ACTION_UP;
     * the tap is handled only when the finger lifts.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            final LocalDate day = getDayFromLocation(event.getX(), event.getY());
            if (day != null) {
                onDayClick(day);
            }
        }
        return true;
    }

    /**
     * Turns a touch point into an enabled date, or null for a touch in the header area or on a
     * disabled cell. Example: x = 130 with dayWidth 48 gives cell 2; in RTL the x coordinate is
     * mirrored first, matching onDraw.
     */
    private LocalDate getDayFromLocation(float x, float y) {

        float newX = x;
        if (isRTL()) {
            newX = getWidth() - x;
        }
        if (y < monthHeaderSize) {
            return null;
        }

        int day = (int) newX / dayWidth;

        if (!monthModel.isDayEnabledAt(day)) {
            return null;
        }
        return monthModel.getDateAt(day);
    }

    private boolean isRTL() {

        return this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private void onDayClick(LocalDate day) {

        if (mOnDayClickListener != null) {
            mOnDayClickListener.onDayClick(this, day);
        }
    }

    /**
     * Only the model changes; the strip's width and drawing are refreshed after the caller calls
     * requestLayout and invalidate.
     */
    public void setMonth(LocalDate startDate, LocalDate endDate) {

        monthModel.updateDates(startDate, endDate);
    }

    public void setSelectedDate(LocalDate date) {

        monthModel.updateSelection(date);
    }

    public void setOnDayClickListener(OnDayClickListener listener) {

        mOnDayClickListener = listener;
    }
}
