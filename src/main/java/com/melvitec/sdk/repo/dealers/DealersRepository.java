/*
 * Declares synchronous dealer operations: listing services, searching, loading one dealer with its
 * offers and departments, creating call requests and marking favourites. Each returns its result
 * directly and signals failure through the listed checked exceptions. DealersRepositoryRx mirrors
 * the same methods as reactive types.
 */
package com.melvitec.sdk.repo.dealers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.model.Department;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.SpecialDealFeedItem;

import java.util.List;

public interface DealersRepository {
    List<DealerService> getDealerServices(@Nullable String nationalSalesCompanyId) throws RemotoApiException;

    DealerSearchResponse searchDealers(@NonNull DealerSearchInfo searchInfo) throws RemotoApiException;

    /**
     * fields is varargs, so callers may pass none, several, or an explicit null array, and the
     * annotation allows the null case.
     */
    DealerFull getDealer(@NonNull String dealerId, @Nullable DealerFields... fields)  throws RemotoApiException, NotFoundException;

    List<SpecialDealFeedItem> getDealerSpecialOffers(@NonNull String dealerId, @Nullable Boolean actions)  throws NotFoundException, RemotoApiException;

    List<DepartmentFull> getDealerDepartments(@NonNull String dealerId) throws NotFoundException, RemotoApiException;

    List<Department> getDealerDepartmentsForCall(@Nullable String dealerId) throws UnauthorizedException, RemotoApiException;

    /**
     * Returns the identifier of the created call request as a String.
     */
    String createCallRequest(@NonNull CallCreateRequest callCreateRequest) throws UnauthorizedException, RemotoApiException, NotFoundException;

    /**
     * Neither favourite call returns anything, so success is the absence of an exception.
     */
    void makeFavorite(@NonNull String dealerId) throws UnauthorizedException, RemotoApiException, NotFoundException;

    void deleteFavorite(@NonNull String dealerId) throws UnauthorizedException, RemotoApiException, NotFoundException;
}
