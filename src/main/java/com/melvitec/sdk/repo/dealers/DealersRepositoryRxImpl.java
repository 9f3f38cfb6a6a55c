/*
 * Adapts a blocking DealersRepository to the reactive interface by wrapping each call in
 * Single.fromCallable or Completable.fromAction. Nothing runs when a method is called. The
 * repository call happens on subscription, on the subscribing thread unless the caller adds
 * subscribeOn, and it runs again on every new subscription. Checked exceptions thrown by the
 * repository reach subscribers through onError.
 */
package com.melvitec.sdk.repo.dealers;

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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class DealersRepositoryRxImpl implements DealersRepositoryRx {
    /**
     * The only state; each wrapper calls it with the arguments captured by its lambda.
     */
    private final DealersRepository repo;

    public DealersRepositoryRxImpl(DealersRepository repo) {
        this.repo = repo;
    }


    @Override
    public Single<List<DealerService>> getDealerServices(@Nullable String nationalSalesCompanyId) {
        // In RxJava 2 a null returned by the callable is delivered as a NullPointerException
        // error, so a null result list reaches the subscriber as an error.
        return Single.fromCallable(() -> repo.getDealerServices(nationalSalesCompanyId));
    }

    @Override
    public Single<DealerSearchResponse> searchDealers(@NonNull DealerSearchInfo searchInfo) {
        return Single.fromCallable(() -> repo.searchDealers(searchInfo));
    }

    @Override
    public Single<DealerFull> getDealer(@NonNull String dealerId, @Nullable DealerFields... fields) {
        // The fields array is captured by reference, so changes made to it before subscription are
        // what the repository sees.
        return Single.fromCallable(() -> repo.getDealer(dealerId, fields));
    }

    @Override
    public Single<List<SpecialDealFeedItem>> getDealerSpecialOffers(@NonNull String dealerId, @Nullable Boolean actions) {
        return Single.fromCallable(() -> repo.getDealerSpecialOffers(dealerId, actions));
    }

    @Override
    public Single<List<DepartmentFull>> getDealerDepartments(@NonNull String dealerId) {
        return Single.fromCallable(() -> repo.getDealerDepartments(dealerId));
    }

    @Override
    public Single<List<Department>> getDealerDepartmentsForCall(@Nullable String dealerId) {
        return Single.fromCallable(() -> repo.getDealerDepartmentsForCall(dealerId));
    }

    @Override
    public Single<String> createCallRequest(@NonNull CallCreateRequest callCreateRequest) {
        return Single.fromCallable(() -> repo.createCallRequest(callCreateRequest));
    }

    @Override
    public Completable makeFavorite(@NonNull String dealerId) {
        return Completable.fromAction(() -> repo.makeFavorite(dealerId));
    }

    @Override
    public Completable deleteFavorite(@NonNull String dealerId) {
        return Completable.fromAction(() -> repo.deleteFavorite(dealerId));
    }
}
