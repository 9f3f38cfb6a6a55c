package com.ralvadex.dm.lib.features.telematics.repositories;

import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;

/**
 * Keeps the applied history filter between launches. Nothing stored gives an empty filter.
 */
public interface HistoryStorage {

    HistoryFilter getHistoryFilter();

    void saveHistoryFilter(HistoryFilter filter);
}
