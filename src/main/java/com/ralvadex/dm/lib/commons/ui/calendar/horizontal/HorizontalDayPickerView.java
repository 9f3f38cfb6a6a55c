/*
 * A horizontally scrolling RecyclerView of month pages, backed by a PickerModel that holds the
 * date range, the selection and the mode. Picks from the MonthAdapter go into the model, and the
 * model reports back through onSelectionChanged and onDatesRangeChanged, which notify the listener
 * and refresh the adapter. onDraw paints month titles in a header band: the first visible month is
 * pinned to the leading edge, and when the next page comes into view its title is drawn at that
 * page's edge and pushes the pinned title aside. Titles are cached per adapter position, and the
 * cache is cleared when the range or mode changes.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * View to configure picker for horizontal picking day views.
 */
@SuppressWarnings("unused")
public class HorizontalDayPickerView extends RecyclerView implements PickerModel.PickerModelCallbacks {

    public interface OnDatePickedListener {
        void onDatePicked(LocalDate localDate);
    }

    /**
     * Before API 23 init calls setWillNotDraw(false); ViewGroups otherwise skip onDraw, and the
     * header titles are painted there.
     */
    private final boolean isPreMarshmallow = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    /**
     * Scratch rectangles reused on every draw to measure the two titles without allocating in
     * onDraw.
     */
    private final Rect leftTextBounds = new Rect();
    private final Rect rightTextBounds = new Rect();

    /**
     * Built during field initialization, before the constructor body runs, so the model can
     * already call back into this view from init, before the adapter exists.
     */
    private final PickerModel model = new PickerModel(LocalDate.now(), this);
    /**
     * Maps adapter positions to formatted month titles. A position is only valid while the range
     * and mode stay the same, so those setters clear the cache.
     */
    private final SparseArray<String> monthsCache = new SparseArray<>();

    protected MonthAdapter adapter;
    private int padding;
    private Paint monthTitlePaint;
    private int monthY;
    private TextAppearance monthLabelTextAppearance;
    private LinearLayoutManager layoutManager;

    private OnDatePickedListener onDatePickedListener;

    public HorizontalDayPickerView(Context context) {
        this(context, null);
    }

    public HorizontalDayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalDayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    public void init(Context context, @Nullable AttributeSet attrs) {
        if (isPreMarshmallow) {
            setWillNotDraw(false);
        }
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.HorizontalDayPickerView);
        boolean isCurrentSelected = arr.getBoolean(R.styleable.HorizontalDayPickerView_HDP_currentDaySelected, false);
        if (isCurrentSelected) {
            // Selecting today here may trigger onSelectionChanged while adapter is still null,
            // which is why the callbacks check for null.
            model.setSelectedDate(LocalDate.now(), true);
        }
        int modePos = arr.getInt(R.styleable.HorizontalDayPickerView_HDP_mode, 0);
        // The integer HDP_mode attribute is converted by Mode.of; 0 is used when the attribute is
        // absent.
        Mode mode = Mode.of(modePos);
        model.changeMode(mode);

        monthLabelTextAppearance = TextAppearance.obtainTextAppearance(context, arr,
                R.styleable.HorizontalDayPickerView_HDP_monthLabelTextAppearance, R.style.Vanilla_TextAppearance_Body2);

        arr.recycle();
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Picks made in the adapter go through onDatePicked into the model, which then reports
        // back through onSelectionChanged.
        adapter = new MonthAdapter(getContext(), new LineMonthView.Config(context, attrs), model, this::onDatePicked);

        setAdapter(adapter);

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        initMonthHeader();
        setUpListView();
    }

    private void initMonthHeader() {
        int headerHeight = (int) getResources().getDimension(R.dimen.horizontal_calendar_month_height);
        padding = getResources().getDimensionPixelOffset(R.dimen.offset_16);
        // Titles are centred vertically on the middle of the header band.
        monthY = headerHeight / 2;
        monthTitlePaint = monthLabelTextAppearance.toPaint(getContext());
        monthTitlePaint.setFakeBoldText(false);
        monthTitlePaint.setAntiAlias(true);
        // With CENTER alignment the x passed to drawText is the text's centre, so the draw methods
        // add half the text width (exactCenterX) to place the title's left edge at padding.
        monthTitlePaint.setTextAlign(Paint.Align.CENTER);
        monthTitlePaint.setStyle(Paint.Style.FILL);
    }

    protected void setUpListView() {
        setVerticalScrollBarEnabled(false);
        setFadingEdgeLength(0);
    }

    /**
     * Scrolls to the month of the selected date, or to the current month when nothing is selected.
     */
    public void scrollToNow() {
        if (model.getSelectedDate() == null) {
            LocalDate now = LocalDate.now();
            scrollToMonth(now.getYear(), now.getMonthValue());
        } else {
            scrollToMonth(model.getSelectedDate().getYear(), model.getSelectedDate().getMonthValue());
        }
    }

    public void scrollToMonth(int year, int month) {
        int position = model.getMonthPosition(year, month);
        // -1 means the model has no page for that month, for example when it falls outside the
        // start and end dates, and the call is ignored.
        if (position != -1) {
            scrollToPosition(position);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);

        if (!isRTL()) {
            drawHeadersLtr(c);
        } else {
            drawHeadersRtl(c);
        }
    }

    private void drawHeadersLtr(Canvas c) {
        int index = layoutManager.findFirstVisibleItemPosition();
        // NO_POSITION means no page is laid out yet, so there is nothing to label.
        if (index == RecyclerView.NO_POSITION) return;

        String title = getMonthNameByPosition(index);

        View firstView = layoutManager.findViewByPosition(index);
        if (firstView == null) return;

        monthTitlePaint.getTextBounds(title, 0, title.length(), leftTextBounds);

        float offset = 0;
        int nextIndex = layoutManager.findLastVisibleItemPosition();
        View secondView = layoutManager.findViewByPosition(nextIndex);
        if (secondView != null) {
            // The next title is drawn only when the last visible page directly follows the first,
            // meaning a month boundary is on screen.
            if (nextIndex == index + 1) {
                String nextTitle = getMonthNameByPosition(nextIndex);

                float secondViewX = secondView.getX();

                // For example, with a title width of 80, padding 16 and the next page starting at
                // x = 60: 60 - 16 < 80, so offset = 80 - 60 + 16 = 36. The pinned title then
                // starts at -20 and ends at 60, while the next title starts at 76.
                if (secondViewX - padding < leftTextBounds.width()) {
                    offset = leftTextBounds.width() - secondViewX + padding;
                }
                monthTitlePaint.getTextBounds(nextTitle, 0, nextTitle.length(), rightTextBounds);
                c.drawText(nextTitle, secondViewX + rightTextBounds.exactCenterX() + padding, monthY
                        - rightTextBounds.exactCenterY(), monthTitlePaint);
            }
        }

        c.drawText(title, leftTextBounds.exactCenterX() + padding - offset, monthY
                - leftTextBounds.exactCenterY(), monthTitlePaint);
    }

    private void drawHeadersRtl(Canvas c) {
        int index = layoutManager.findFirstVisibleItemPosition();
        if (index == RecyclerView.NO_POSITION) return;

        String title = getMonthNameByPosition(index);

        View firstView = layoutManager.findViewByPosition(index);
        if (firstView == null) return;

        monthTitlePaint.getTextBounds(title, 0, title.length(), leftTextBounds);

        float offset = 0;
        int secondIndex = layoutManager.findLastVisibleItemPosition();

        View secondView = layoutManager.findViewByPosition(secondIndex);
        if (secondView != null) {
            if (secondIndex == index + 1) {
                String nextTitle = getMonthNameByPosition(secondIndex);

                // Right edge of the next page, which is the edge facing the pinned title in
                // right-to-left layout.
                float secondViewLeft = secondView.getX() + secondView.getWidth();

                // Free space between that edge and the view's right edge. The rule is the same as
                // in the LTR case, but mirrored, so the pinned title moves right by offset.
                float widthDiff = getWidth() - secondViewLeft;
                if (widthDiff - padding < leftTextBounds.width()) {
                    offset = leftTextBounds.width() - widthDiff + padding;
                }
                monthTitlePaint.getTextBounds(nextTitle, 0, nextTitle.length(), rightTextBounds);
                c.drawText(nextTitle, secondViewLeft - padding - rightTextBounds.exactCenterX(),
                        monthY - rightTextBounds.exactCenterY(), monthTitlePaint);
            }
        }

        c.drawText(title, getWidth() - padding - leftTextBounds.exactCenterX() + offset,
                monthY - leftTextBounds.exactCenterY(), monthTitlePaint);
    }

    private boolean isRTL() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    private String getMonthNameByPosition(int i) {
        String cached = monthsCache.get(i);
        if (cached != null) return cached;

        MonthItem item = model.getDateAt(i);
        // Positions without a MonthItem return an empty title, and that result is not cached.
        if (item == null) return "";

        String title = createMonthLabel(getContext(), item.start);

        monthsCache.put(i, title);
        return title;
    }

    public void setStartDate(@NonNull LocalDate startDate) {
        // Cached titles are keyed by position, and a new start date moves which month each
        // position holds, so the cache is cleared before the model changes.
        clearNames();
        model.setStartDate(startDate);
    }

    public void setEndDate(@NonNull LocalDate endDate) {
        clearNames();
        model.setEndDate(endDate);
    }

    private void clearNames() {
        monthsCache.clear();
    }

    public void setSelectedDate(@NonNull LocalDate date) {
        // Passes false as the model flag, whereas picks from the adapter (onDatePicked) and the
        // init-time selection pass true.
        model.setSelectedDate(date, false);
    }

    public void clearSelectedDate() {
        model.clearSelection();
        // The adapter is refreshed here directly after clearing the selection.
        adapter.notifyDataSetChanged();
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    private void onDatePicked(LocalDate date) {
        model.setSelectedDate(date, true);
    }

    public LocalDate getStartDate() {
        return model.getStartDate();
    }

    public LocalDate getEndDate() {
        return model.getEndDate();
    }

    public void setMode(Mode mode) {
        model.changeMode(mode);
        clearNames();
    }

    public Mode getMode() {
        return model.getMode();
    }

    @Override
    public void onSelectionChanged(LocalDate newDate) {
        if (onDatePickedListener != null) onDatePickedListener.onDatePicked(newDate);
        // adapter is null-checked because the model can call back from init, before the adapter is
        // assigned.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onDatesRangeChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Works like CalendarUtils.getMonthAndYearString, but lower-cases the whole label first, so
     * only the first character ends up upper case.
     */
    private static String createMonthLabel(Context context, LocalDate localDate) {
        int flags = DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_DATE;
        LocalDate now = LocalDate.now();
        if (localDate.getYear() != now.getYear()) {
            flags |= DateUtils.FORMAT_SHOW_YEAR;
        } else {
            flags |= DateUtils.FORMAT_NO_YEAR;
        }
        final long millis = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

        StringBuilder sb = new StringBuilder(
                DateUtils.formatDateRange(context, millis, millis, flags).toLowerCase()
        );
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        return sb.toString();
    }

    /**
     * Lets data-binding layouts set the pick listener through the onDateChangeListener attribute.
     */
    @BindingAdapter("onDateChangeListener")
    public static void dateChangeListener(HorizontalDayPickerView view, HorizontalDayPickerView.OnDatePickedListener l) {
        view.setOnDatePickedListener(l);
    }
}
