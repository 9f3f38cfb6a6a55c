/*
 * Wraps another road-assistance repository and forwards each call with its argument unchanged. It
 * adds subscribeOn with the injected scheduler, so the wrapped work starts on that scheduler
 * whichever thread the caller subscribes from.
 */
package com.ralvadex.dm.lib.features.roadassist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.RoadAssistanceItem;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

/**
 * Proxy for RoadAssistRepositoryRx, which automatically subscribes on the given Scheduler
 */
public class RoadAssistRepositoryRxProxy implements RoadAssistRepositoryRx {

    private final RoadAssistRepositoryRx repository;
    private final Scheduler scheduler;

    public RoadAssistRepositoryRxProxy(RoadAssistRepositoryRx repository,
                                       Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }


    @Override
    public Single<BCallCreateResponse> bCall() {
        // subscribeOn only moves where the upstream subscription happens. Callers still choose the
        // thread that receives results with their own observeOn, and calling this method does no
        // work until subscription.
        return this.repository.bCall().subscribeOn(scheduler);
    }

    @Override
    public Single<List<RoadAssistanceItem>> getAssistance(@Nullable String salesCompanyId) {
        return this.repository.getAssistance(salesCompanyId).subscribeOn(scheduler);
    }

    @Override
    public Single<List<RoadAssistanceItem>> getDealerAssistance(@NonNull String dealerId) {
        return this.repository.getDealerAssistance(dealerId).subscribeOn(scheduler);
    }

    @Override
    public Completable sendRequest(@Nullable String s) {
        return this.repository.sendRequest(s).subscribeOn(scheduler);
    }
}
