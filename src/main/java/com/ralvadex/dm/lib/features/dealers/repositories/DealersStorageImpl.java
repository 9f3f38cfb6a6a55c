/*
 * Keeps the current dealers filter in memory and mirrors it to LocalInfoStorage. The constructor
 * seeds the in-memory value from storage and keeps a default DealersFilter when nothing is saved.
 * setDealersFilter writes storage, then memory; clear resets both.
 */
package com.ralvadex.dm.lib.features.dealers.repositories;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class DealersStorageImpl implements DealersStorage {
    private ReadWriteValue<DealersFilter> dealersFilter;
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public DealersStorageImpl(LocalInfoStorage localInfoStorage){
        dealersFilter = new ReadWriteValue<>(new DealersFilter());
        this.localInfoStorage = localInfoStorage;

        DealersFilter filter = localInfoStorage.getDealersFilter();
        if (filter != null) {
            this.dealersFilter.setValue(filter);
        }
    }

    @Override
    public Observable<DealersFilter> getDealersFilter() {
        // Returns the same holder that setDealersFilter and clear update, not a copy of its
        // current value.
        return dealersFilter;
    }

    @Override
    public Completable setDealersFilter(DealersFilter filter) {
        // Runs only when subscribed. Storage is written before the in-memory value, so if saving
        // throws, the Completable errors and readers keep the old filter.
        return Completable.fromAction(() -> {
            localInfoStorage.setDealersFilter(filter);
            dealersFilter.setValue(filter);
        });
    }

    @Override
    public void clear() {
        // Runs at once, unlike setDealersFilter, and leaves a default filter in memory while null
        // is written to storage.
        dealersFilter.setValue(new DealersFilter());
        localInfoStorage.setDealersFilter(null);
    }
}
