package com.ralvadex.dm.lib.features.telematics.ui;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.HistoryItemEvent;

/**
 * List listener that also reports taps on a single HistoryItemEvent so its details can be opened.
 */
public interface DeviceEventListener extends BaseListListener {

	/**
	 * Called when we want to reveal details of a {@link HistoryItemEvent}
	 *
	 * @param item {@link HistoryItemEvent} which details should be shown
	 */
	void onEventItemClicked(@NonNull HistoryItemEvent item);
}
