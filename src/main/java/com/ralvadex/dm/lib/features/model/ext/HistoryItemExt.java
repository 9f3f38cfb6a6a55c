package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.HistoryItem;

import org.threeten.bp.Duration;

public final class HistoryItemExt {

    private HistoryItemExt() {
    }

    /**
     * The item's length; an item without one lasts zero.
     */
    public static Duration getDuration(HistoryItem item) {
        Integer seconds = item.getDurationSeconds();
        return seconds == null ? Duration.ZERO : Duration.ofSeconds(seconds);
    }
}
