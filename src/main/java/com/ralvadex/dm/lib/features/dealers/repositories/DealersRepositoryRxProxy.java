/*
 * Wraps another DealersRepositoryRx and forwards each call to it with the same arguments, adding
 * subscribeOn with the scheduler given at construction. Callers get the same Single or Completable
 * the wrapped repository returns. The difference is that subscribing to it, and so starting the
 * wrapped work, happens on that scheduler, and results are delivered there unless the caller adds
 * observeOn. Nothing runs until the returned stream is subscribed, and nulls are passed through as
 * given.
 */
package com.ralvadex.dm.lib.features.dealers.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.model.Department;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class DealersRepositoryRxProxy implements DealersRepositoryRx {
    private final DealersRepositoryRx repository;
    /**
     * Scheduler on which every returned stream subscribes; it is chosen by whoever builds the
     * proxy, so the thread the wrapped calls run on depends on that choice.
     */
    private final Scheduler scheduler;

    public DealersRepositoryRxProxy(DealersRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<List<DealerService>> getDealerServices(@Nullable String nscId) {
        return repository.getDealerServices(nscId).subscribeOn(scheduler);
    }

    @Override
    public Single<DealerSearchResponse> searchDealers(@NonNull DealerSearchInfo searchInfo) {
        return repository.searchDealers(searchInfo).subscribeOn(scheduler);
    }

    @Override
    public Single<DealerFull> getDealer(@NonNull String dealerId, @Nullable DealerFields... additionalFields) {
        // The varargs arrive as one array, which may be null or empty, and that same array
        // reference is handed to the wrapped repository.
        return repository.getDealer(dealerId, additionalFields).subscribeOn(scheduler);
    }

    @Override
    public Single<List<SpecialDealFeedItem>> getDealerSpecialOffers(@NonNull String dealerId, @Nullable Boolean isNew) {
        return repository.getDealerSpecialOffers(dealerId, isNew).subscribeOn(scheduler);
    }

    @Override
    public Single<List<DepartmentFull>> getDealerDepartments(@Nullable String dealerId) {
        return repository.getDealerDepartments(dealerId).subscribeOn(scheduler);
    }

    @Override
    public Single<List<Department>> getDealerDepartmentsForCall(@Nullable String dealerId) {
        return repository.getDealerDepartmentsForCall(dealerId).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createCallRequest(@NonNull CallCreateRequest requestBody) {
        return repository.createCallRequest(requestBody).subscribeOn(scheduler);
    }

    @Override
    public Completable makeFavorite(@NonNull String dealerId) {
        // Completables follow the same rule as the Singles: completion or an error is delivered
        // after subscribing on the proxy's scheduler.
        return repository.makeFavorite(dealerId).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteFavorite(@NonNull String dealerId) {
        return repository.deleteFavorite(dealerId).subscribeOn(scheduler);
    }
}
