/*
 * Shows a vertically scrolling calendar as a seven-column grid in which month headers span a full
 * row and each day takes one column. The picker model supplies the flat item list and maps dates
 * to positions, and the selection stores positions taken from it. A day click runs from the
 * adapter's click listener to onDateClicked and into the selection. The selection then calls back
 * onSelectionChanged, which rebinds the affected positions and reports the new range as a Period
 * to the listener. Styling comes from PickerViewParams, read once in the constructor.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.ui.calendar.CalendarUtils;

import java.util.Locale;

import org.threeten.bp.LocalDate;

public class VerticalDayPickerView extends RecyclerView implements MutableSelection.OnSelectionChangedCallback {

    /**
     * Each code is the integer stored in the VDP_selectionMode attribute.
     */
    public enum SelectionMode {
        Single(0),
        Range(1);

        final int code;

        SelectionMode(int code) {
            this.code = code;
        }

        /**
         * Any code other than 1 gives Single; for example, 0 or 5 both map to Single.
         */
        public static SelectionMode of(int code) {
            if (code == 1) return Range;
            return Single;
        }
    }

    /**
     * These view types also drive the span lookup: a month takes seven spans and a day takes one.
     */
    static final int VIEW_TYPE_MONTH = 0;
    static final int VIEW_TYPE_DAY = 1;

    private PickerModel pickerModel;
    private MultiTypeSelection selection;
    private OnDateRangeChangeListener onDateRangeChangeListener;

    protected PickerAdapter adapter;
    private GridLayoutManager layoutManager;

    public VerticalDayPickerView(Context context) {
        this(context, null);
    }

    public VerticalDayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. The model comes first because the selection needs it, and the selection
     * comes before the adapter and the decoration that share it. The callback is registered last,
     * once the adapter it uses exists.
     */
    public VerticalDayPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PickerViewParams params = new PickerViewParams(context, attrs);

        // Because this is called from the constructor, an override runs before a subclass's own
        // fields are initialized.
        pickerModel = providePickerModel();
        selection = new MultiTypeSelection(pickerModel);
        selection.changeMode(params.selectionParams.selectionMode);

        adapter = new PickerAdapter(params, pickerModel, selection, this::onDateClicked);
        setAdapter(adapter);
        // Decorations are applied in the order they are added.
        addItemDecoration(new ItemSelectionDecoration(selection, context, params.selectionParams));
        addItemDecoration(new GridOffsetDecoration(params.daysSpacing));
        addItemDecoration(new BackgroundItemDecoration(params.monthBackgroundColor));
        layoutManager = new GridLayoutManager(getContext(), 7);
        // A span of 7 matches the grid's span count, so a month header at position 0 fills its
        // whole row and the following days fill one column each.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == VIEW_TYPE_MONTH ? 7 : 1;
            }
        });

        setLayoutManager(layoutManager);
        // The cast expects the default animator. Turning off change animations stops
        // notifyItemChanged from cross-fading the cells whose selection changed.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) getItemAnimator();
        if (itemAnimator != null) itemAnimator.setSupportsChangeAnimations(false);
        setVerticalScrollBarEnabled(false);
        setFadingEdgeLength(0);

        setBackgroundColor(params.daysBackgroundColor);

        selection.setOnSelectionChangedCallback(this);
    }

    /**
     * The default window runs from six months before today to six months after, in the device
     * locale.
     */
    public PickerModel providePickerModel() {
        LocalDate now = LocalDate.now();
        LocalDate start = now.minusMonths(6);
        LocalDate end = now.plusMonths(6);

        Locale locale = getResources().getConfiguration().locale;

        return new CachedPickerModel(new CalendarPickerModel(start, end, locale));
    }

    public void clear() {
        selection.clear();
        invalidate();
    }

    /**
     * Passes month 1, so the view lands on January of the current year.
     */
    protected void scrollToCurrentYear() {
        scrollToMonth(LocalDate.now().getYear(), 1);
    }

    /**
     * If the model returns -1, for example for a month outside the shown period, the scroll
     * position stays unchanged.
     */
    public void scrollToMonth(int year, int monthOfYear) {
        int position = pickerModel.indexOfMonth(year, monthOfYear);
        if (position != -1) scrollToPosition(position);
    }

    /**
     * The casts require the selected positions to point at day items. A null item gives a null
     * first or last date.
     */
    public SelectedDays getSelectedDays() {
        SelectedDays selectedDays = new SelectedDays();
        PickerModel.DayItem startDayItem = (PickerModel.DayItem) pickerModel.getItemAt(selection.getStart());
        PickerModel.DayItem endDayItem = (PickerModel.DayItem) pickerModel.getItemAt(selection.getEnd());

        selectedDays.setFirst(startDayItem != null ? startDayItem.date : null);
        selectedDays.setLast(endDayItem != null ? endDayItem.date : null);

        return selectedDays;
    }

    /**
     * invalidate redraws the decorations; cell text colors are refreshed through the selection
     * callback instead.
     */
    public void setSelectedDay(LocalDate date) {
        selection.setStart(date);
        invalidate();
    }

    /**
     * setStart must come first, because a range selection ignores an end while no start is set.
     */
    public void setSelectedPeriod(@NonNull LocalDate first, @NonNull LocalDate last) {
        selection.setStart(first);
        selection.setEnd(last);
        invalidate();
    }

    private void onDateClicked(LocalDate date) {
        selection.update(date);
        invalidate();
    }

    @Override
    public void onSelectionChanged(Selection prev, Selection next) {
        adapter.notifyItemChanged(prev.getStart());
        adapter.notifyItemChanged(prev.getEnd());
        adapter.notifyItemChanged(next.getStart());
        adapter.notifyItemChanged(next.getEnd());
        if (onDateRangeChangeListener != null) {
            LocalDate start = pickerModel.getDateAt(next.getStart());
            LocalDate end = pickerModel.getDateAt(next.getEnd());
            onDateRangeChangeListener.onDateRangeChanged(new Period(start, end));
        }
    }

    /**
     * notifyDataSetChanged is used because the item count and every position can change when the
     * bounds move.
     */
    public void setShownPeriod(LocalDate min, LocalDate max) {
        pickerModel.updateStartDate(min);
        pickerModel.updateEndDate(max);
        invalidate();
        adapter.notifyDataSetChanged();
    }

    public void setOnDateRangeChangedListener(OnDateRangeChangeListener onDateRangeChangeListener) {
        this.onDateRangeChangeListener = onDateRangeChangeListener;
    }

    public void setSelectionMode(SelectionMode selectionMode) {
        selection.changeMode(selectionMode);
    }

    /**
     * The internal bridge that carries day clicks from the adapter to the view.
     */
    interface OnDayClickedListener {
        void onDateClicked(LocalDate date);
    }

    public interface OnDateRangeChangeListener {
        void onDateRangeChanged(Period period);
    }

    /**
     * The item view itself is the TextView, so no layout is inflated.
     */
    static class MonthViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        MonthViewHolder(@NonNull View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        DayViewHolder(@NonNull View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }

    /**
     * Builds every cell in code. Whether an item is a month header or a day depends only on the
     * class of the model's item.
     */
    static class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final PickerViewParams params;
        private final PickerModel pickerModel;
        private final Selection selection;
        private final OnDayClickedListener onDayClickedListener;
        private final int daySize;
        private final int monthPadding;

        PickerAdapter(PickerViewParams params, PickerModel pickerModel, Selection selection, OnDayClickedListener onDayClickedListener) {
            this.params = params;
            this.pickerModel = pickerModel;
            this.selection = selection;
            this.onDayClickedListener = onDayClickedListener;

            daySize = params.daySize;
            monthPadding = params.monthPadding;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_MONTH: return createMonthViewHolder(parent);
                case VIEW_TYPE_DAY: return createDayViewHolder(parent);
                // Only the two constants returned by getItemViewType can reach this method.
                default: throw new IllegalArgumentException("Unknown viewType=" + viewType);
            }
        }

        private RecyclerView.ViewHolder createMonthViewHolder(@NonNull ViewGroup parent) {
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextViewCompat.setTextAppearance(tv, params.monthTextAppearance);
            tv.setPadding(monthPadding, monthPadding, monthPadding, monthPadding);
            return new MonthViewHolder(tv);
        }

        /**
         * The click listener is set once per holder and reads the adapter position at click time,
         * so a recycled holder reports its current item. NO_POSITION occurs while a layout is
         * pending, and a placeholder cell with a null date is ignored.
         */
        private RecyclerView.ViewHolder createDayViewHolder(@NonNull ViewGroup parent) {
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new RecyclerView.LayoutParams(daySize, daySize));
            tv.setGravity(Gravity.CENTER);
            TextViewCompat.setTextAppearance(tv, params.dayTextAppearance);

            DayViewHolder holder = new DayViewHolder(tv);
            holder.itemView.setOnClickListener(view -> {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;

                PickerModel.DayItem clicked = getDayItemAt(position);
                LocalDate date = clicked.date;
                if (date != null) onDayClickedListener.onDateClicked(date);
            });
            // This must follow setTextAppearance, which also sets a text size; otherwise the
            // appearance would override the configured size.
            tv.setTextSize(params.dayTextSize);

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case VIEW_TYPE_MONTH: onBindMonthHolder((MonthViewHolder) holder, position); break;
                case VIEW_TYPE_DAY: onBindDayHolder((DayViewHolder) holder, position); break;
            }
        }

        private void onBindMonthHolder(MonthViewHolder holder, int position) {
            PickerModel.MonthItem monthItem = getMonthItemAt(position);
            holder.text.setText(CalendarUtils.getMonthAndYearString(holder.itemView.getContext(), monthItem.month));
        }

        PickerModel.MonthItem getMonthItemAt(int position) {
            return (PickerModel.MonthItem) pickerModel.getItemAt(position);
        }

        /**
         * setOnClickListener makes the view clickable, so each bind resets clickability from
         * isEnabled, and disabled days then receive no clicks.
         */
        private void onBindDayHolder(DayViewHolder holder, int position) {
            Locale locale = holder.itemView.getResources().getConfiguration().locale;

            PickerModel.DayItem dayItem = getDayItemAt(position);
            if (dayItem.date != null) {
                // Formatting with the locale makes the digits follow that locale.
                holder.text.setText(String.format(locale, "%d", dayItem.date.getDayOfMonth()));
            } else {
                holder.text.setText("");
            }
            // INVISIBLE keeps the cell's grid slot, so later days stay in the correct weekday
            // columns.
            holder.text.setVisibility(dayItem.isVisible ? VISIBLE : INVISIBLE);
            holder.text.setClickable(dayItem.isEnabled);
            if (!dayItem.isEnabled) {
                holder.text.setTextColor(params.disabledDayTextColor);
            } else if (position == selection.getStart() || position == selection.getEnd()) {
                holder.text.setTextColor(params.selectedDayTextColor);
            } else {
                holder.text.setTextColor(params.dayTextColor);
            }
        }

        PickerModel.DayItem getDayItemAt(int position) {
            return (PickerModel.DayItem) pickerModel.getItemAt(position);
        }

        @Override
        public int getItemCount() {
            return pickerModel.getItemsCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Any item that is not a MonthItem is treated as a day.
            return (pickerModel.getItemAt(position) instanceof PickerModel.MonthItem) ? VIEW_TYPE_MONTH : VIEW_TYPE_DAY;
        }
    }
}
