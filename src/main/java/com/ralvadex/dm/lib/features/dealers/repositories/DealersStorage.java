package com.ralvadex.dm.lib.features.dealers.repositories;

import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Keeps the dealers filter: the current value as a stream, saved locally on each change.
 */
public interface DealersStorage {
    Observable<DealersFilter> getDealersFilter();

    Completable setDealersFilter(DealersFilter filter);

    void clear();
}
