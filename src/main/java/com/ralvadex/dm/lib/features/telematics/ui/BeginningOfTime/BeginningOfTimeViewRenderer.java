/*
 * Renders the timeline's "beginning of time" marker row. It inflates a dedicated layout into a
 * BeginningOfTimeViewHolder, then on each bind writes the item's timestamp, reduced to a calendar
 * date and formatted by DateFormatUtils, into the holder's text view.
 */
package com.ralvadex.dm.lib.features.telematics.ui.BeginningOfTime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.telematics.models.BeginningOfTimeViewData;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;

import org.threeten.bp.LocalDate;

public class BeginningOfTimeViewRenderer extends HistoryItemViewRenderer<BeginningOfTimeViewData, BeginningOfTimeViewHolder> {

    public BeginningOfTimeViewRenderer(@NonNull Context context) {
        super(BeginningOfTimeViewData.class, context);
    }

    @Override
    public void onBindView(@NonNull BeginningOfTimeViewData model, @NonNull BeginningOfTimeViewHolder holder) {
        // Converting to LocalDate drops the time of day, so only the date of the earliest item is
        // shown.
        holder.beginningOfTime.setText(getTime(model.getItem().getTimestamp().toLocalDate()));
    }

    /**
     * Formats the date through the shared DateFormatUtils helper, so this row matches date text
     * elsewhere in the app.
     */
    private String getTime(LocalDate date) {
        return DateFormatUtils.getDate(date);
    }

    @NonNull
    @Override
    public BeginningOfTimeViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // The parent is passed only for layout parameters; false leaves attaching the view to the
        // recycler.
        return new BeginningOfTimeViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_timeline_beginning_of_time, parent, false));
    }
}
