/*
 * Declares the reactive form of the dealer operations, one per method of DealersRepository with
 * the same arguments. Calls that produce a value return a Single of it. The two favourite calls,
 * which produce nothing, return a Completable. No checked exceptions are declared, so failures
 * have to be signalled through the returned types.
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

public interface DealersRepositoryRx {
    Single<List<DealerService>> getDealerServices(@Nullable String nationalSalesCompanyId);

    Single<DealerSearchResponse> searchDealers(@NonNull DealerSearchInfo searchInfo);

    /**
     * Same varargs rules as DealersRepository.getDealer: no fields, several, or a null array.
     */
    Single<DealerFull> getDealer(@NonNull String dealerId, @Nullable  DealerFields... fields);

    Single<List<SpecialDealFeedItem>> getDealerSpecialOffers(@NonNull String dealerId, @Nullable Boolean actions);

    Single<List<DepartmentFull>> getDealerDepartments(@NonNull String dealerId);

    Single<List<Department>> getDealerDepartmentsForCall(@Nullable String dealerId);

    Single<String> createCallRequest(@NonNull CallCreateRequest callCreateRequest);

    Completable makeFavorite(@NonNull String dealerId);

    Completable deleteFavorite(@NonNull String dealerId);
}
