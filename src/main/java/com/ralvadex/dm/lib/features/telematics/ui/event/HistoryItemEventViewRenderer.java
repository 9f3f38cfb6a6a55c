/*
 * Renders one history event row: it shows the event's action title, icon and time, marks the row
 * when the data is checked, and hands the bound data object back through the click Consumer when
 * the row is tapped. Title and icon both come from EventRes keyed by the event's action type.
 */
package com.ralvadex.dm.lib.features.telematics.ui.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.HistoryItemEvent;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.ui.EventRes;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;

import org.threeten.bp.LocalDateTime;

public class HistoryItemEventViewRenderer extends HistoryItemViewRenderer<HistoryItemEventViewData, EventViewHolder> {

    @NonNull
    private final Consumer<HistoryItemEventViewData> onClickListener;

    public HistoryItemEventViewRenderer(@NonNull Context context,
                                        @NonNull Consumer<HistoryItemEventViewData> onClickListener) {
        super(HistoryItemEventViewData.class, context);
        this.onClickListener = onClickListener;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onBindView(@NonNull HistoryItemEventViewData eventViewData,
                           @NonNull EventViewHolder eventViewHolder) {
        // The lambda captures this bind's data, so after recycling a tap reports the item
        // currently shown, not an earlier one.
        eventViewHolder.content.setOnClickListener(
                e -> {
                    if (onClickListener != null) {
                        onClickListener.accept(eventViewData);
                    }
                }
        );
        HistoryItemEvent event = eventViewData.getHistoryItemEvent();
        // One checked flag drives both the activated state of the row and the pin's visibility, so
        // the two always agree.
        eventViewHolder.content.setActivated(eventViewData.isChecked());
        eventViewHolder.pin.setVisibility(eventViewData.isChecked() ? View.VISIBLE : View.GONE);
        eventViewHolder.commandType.setText(EventRes.getTitle(getContext(), event.getActionType()));
        // The event timestamp is converted to a LocalDateTime before HistoryUtils formats it.
        eventViewHolder.time.setText(getTime(event.getTimestamp().toLocalDateTime()));
        eventViewHolder.actionImage.setImageResource(EventRes.getIcon(event.getActionType()));
    }

    /**
     * Plain delegate to HistoryUtils.getTime, kept as a member so onBindView reads uniformly.
     */
    private String getTime(LocalDateTime timestamp) {
        return HistoryUtils.getTime(timestamp);
    }

    @NonNull
    @Override
    public EventViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new EventViewHolder(parent);
    }
}
