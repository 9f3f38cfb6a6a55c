package com.ralvadex.dm.lib.features.telematics.ui;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.HistoryItem;

/**
 * List listener for timeline rows, with row actions for details, delete, share and category
 * change. Each action receives a non-null HistoryItem.
 */
public interface TimelineListener extends BaseListListener {

	/**
	 * Called when we want to reveal details of a timeline item
	 *
	 * @param item {@link HistoryItem} which details should be shown
	 */
	void onEventItemClicked(@NonNull HistoryItem item);

	/**
	 * Called when user wants to remove item completely
	 *
	 * @param item Item to be deleted
	 */
	void onDeleteClicked(@NonNull HistoryItem item);

	/**
	 * Called when user wants to share data about this trip
	 *
	 * @param item Trip to be shared
	 */
	void onShareClicked(@NonNull HistoryItem item);

	/**
	 * Called when user wants to change the category of this item
	 *
	 * @param item Item we want to change a category
	 */
	void onChangeCategoryClicked(@NonNull HistoryItem item);
}
