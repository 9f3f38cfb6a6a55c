/*
 * Feeds months to a RecyclerView, one LineMonthView per position, with each item's range taken
 * from PickerModel. Every view is built from the same shared Config. Binding sets the month range
 * and the model's current selection and then forces a new layout, because a view's width depends
 * on its day count. Day clicks come back to the adapter, which passes the date to the
 * OnDatePickedListener and highlights it in the clicked view.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.LocalDate;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> implements LineMonthView.OnDayClickListener {

    private final Context mContext;
    private final PickerModel pickerModel;
    private final HorizontalDayPickerView.OnDatePickedListener onDatePickedListener;
    private final LineMonthView.Config config;

    static class ViewHolder extends RecyclerView.ViewHolder {

        final LineMonthView monthView;

        /**
         * The holder registers the adapter as its view's click listener, so every month view
         * reports to the same place.
         */
        ViewHolder(View itemView, LineMonthView.OnDayClickListener listener) {
            super(itemView);
            monthView = (LineMonthView) itemView;
            monthView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            monthView.setClickable(true);
            monthView.setOnDayClickListener(listener);
        }
    }

    MonthAdapter(Context context, LineMonthView.Config config, PickerModel pickerModel, HorizontalDayPickerView.OnDatePickedListener onDatePickedListener) {

        this.config = config;
        this.mContext = context;
        this.pickerModel = pickerModel;
        this.onDatePickedListener = onDatePickedListener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LineMonthView view = new LineMonthView(mContext, config);
        return new ViewHolder(view, this);
    }

    /**
     * requestLayout is needed because months can have different cell counts and onMeasure sets the
     * width from that count; invalidate then redraws the new dates.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final MonthItem item = getItemAt(position);
        holder.monthView.setMonth(item.start, item.end);
        holder.monthView.setSelectedDate(pickerModel.getSelectedDate());
        holder.monthView.requestLayout();
        holder.monthView.invalidate();
    }

    /**
     * Positions are used as ids, so an id identifies a slot in the month list rather than a
     * particular month.
     */
    @Override
    public long getItemId(int position) {

        return (long) position;
    }

    public MonthItem getItemAt(int position) {

        return pickerModel.getDateAt(position);
    }

    @Override
    public int getItemCount() {

        return pickerModel.length();
    }

    /**
     * Only the clicked view is re-highlighted here; other visible months show the selection again
     * when they are next bound.
     */
    @Override
    public void onDayClick(LineMonthView view, LocalDate date) {

        if (date != null) {
            onDatePickedListener.onDatePicked(date);
        }
        view.setSelectedDate(date);
        view.invalidate();
    }
}
