/*
 * Implements the dealer operations on top of the synchronous RemotoApiSync client. Every method
 * follows one pattern: argument checks through Utils, one remote call, and unwrapping of the
 * response with getResult or getId where needed. A RemotoHttpException from the call is converted
 * by an ErrorHandler and the result is thrown. Most methods register 404 as NotFoundException,
 * while getDealerServices and searchDealers use a plain handler. The shared Gson is handed to each
 * ErrorHandler.
 */
package com.melvitec.sdk.repo.dealers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.model.Department;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class DealersRepositoryImpl implements DealersRepository {
    /**
     * Shared with every ErrorHandler this class creates and used for nothing else here.
     */
    private final Gson gson;
    private final RemotoApiSync remotoApi;

    public DealersRepositoryImpl(RemotoApiSync remotoApi, Gson gson) {
        this.remotoApi = remotoApi;
        this.gson = gson;
    }

    @Override
    public List<DealerService> getDealerServices(@Nullable String nationalSalesCompanyId) throws RemotoApiException {
        // The check runs before, and outside, the try, so whatever it throws is not routed through
        // ErrorHandler.
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId="+ nationalSalesCompanyId);
        try {
            return remotoApi.getAllDealerServiceForDealerNetwork(nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            // This is a plain handler: unlike most methods here, no 404 mapping is registered
            // before the HTTP failure is converted.
            throw new ErrorHandler(gson).handleError(e);
        }
    }

    @Override
    public DealerSearchResponse searchDealers(@NonNull DealerSearchInfo searchInfo) throws RemotoApiException {
        // searchInfo is checked first because the following lines call its getters, and each of
        // the four id fields is then checked on its own.
        Utils.requiresNotNull(searchInfo, "searchInfo is null");
        Utils.requiresNullOrValid(searchInfo.getOfficeId(), "officeId is invalid, officeId="+ searchInfo.getOfficeId());
        Utils.requiresNullOrValid(searchInfo.getDealerNetworkId(), "dealerNetworkId is invalid, dealerNetworkId="+ searchInfo.getDealerNetworkId());
        Utils.requiresNullOrValid(searchInfo.getNationalSalesCompanyId(), "nationalSalesCompanyId is invalid, nationalSalesCompanyId="+ searchInfo.getNationalSalesCompanyId());
        Utils.requiresNullOrValid(searchInfo.getDealerCarId(), "dealerCarId is invalid, dealerCarId="+ searchInfo.getDealerCarId());

        try {
            // The search response is returned whole, with no getResult unwrapping.
            return remotoApi.postGetAllDealers(searchInfo);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler(gson).handleError(e);
        }
    }

    @Override
    public DealerFull getDealer(@NonNull String dealerId, @Nullable DealerFields... fields) throws RemotoApiException {
        Utils.requiresNotNullAndValid(dealerId, "dealerId is null or invalid,  dealerId=" + dealerId);

        // Stays null when the caller passes a null array. Calling getDealer(id) with no fields
        // gives an empty array and so an empty list, and getDealer(id, A, B) gives a two-element
        // list, so null and empty reach the API as different values.
        List<DealerFields> dealersFields= null;

        if (fields != null) {
            // Arrays.asList gives a fixed-size view backed by the varargs array, not a copy.
            dealersFields = Arrays.asList(fields);
        }

        try {
            return remotoApi.getDealer(dealerId, dealersFields);
        } catch (RemotoHttpException e) {
            // Registers 404 with NotFoundException before converting the HTTP failure.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public List<SpecialDealFeedItem> getDealerSpecialOffers(@NonNull String dealerId, @Nullable Boolean actions) throws RemotoApiException {
        Utils.requiresNotNullAndValid(dealerId, "dealerId is null or invalid,  dealerId=" + dealerId);

        try {
            // actions may be null and is passed on unchanged; getResult takes the list out of the
            // response object.
            return remotoApi.getAllSpecialOffers_Actions_ByDealer(dealerId, actions).getResult();
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public List<DepartmentFull> getDealerDepartments(@NonNull String dealerId) throws RemotoApiException {
        Utils.requiresNullOrValid(dealerId, "dealerId is null or invalid,  dealerId=" + dealerId);

        try {
            return remotoApi.getAllDepartmentsWithEmployees(dealerId).getResult();
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public List<Department> getDealerDepartmentsForCall(@Nullable String dealerId) throws RemotoApiException {
        // dealerId may be null here, as the interface allows, and it is forwarded to the API as
        // given.
        Utils.requiresNullOrValid(dealerId, "dealerId is invalid,  dealerId=" + dealerId);

        try {
            return remotoApi.getAllAvaliableDepartments(dealerId).getResult();
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public String createCallRequest(@NonNull CallCreateRequest callCreateRequest) throws RemotoApiException {
        // callCreateRequest itself is not null-checked: its getters are called directly, so a null
        // request fails with NullPointerException before anything is sent. dealerId goes through
        // the not-null check, and the other four ids go through the null-or-valid one.
        Utils.requiresNotNullAndValid(callCreateRequest.getDealerId(), "dealerId is null or invalid,  dealerId=" + callCreateRequest.getDealerId());
        Utils.requiresNullOrValid(callCreateRequest.getDepartmentId(), "departmentId is invalid, departmentId=" + callCreateRequest.getDepartmentId());
        Utils.requiresNullOrValid(callCreateRequest.getCarId(), "carId is invalid, carId=" + callCreateRequest.getCarId());
        Utils.requiresNullOrValid(callCreateRequest.getUsedCarId(), "usedCarId is invalid, usedCarId=" + callCreateRequest.getUsedCarId());
        Utils.requiresNullOrValid(callCreateRequest.getAccessoryId(), "accessoryId is invalid, accessoryId=" + callCreateRequest.getAccessoryId());

        try {
            // Only the id of the created call request is kept from the response.
            return remotoApi.postCreateCallRequest(callCreateRequest).getId();
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void makeFavorite(@NonNull String dealerId) throws RemotoApiException {
        Utils.requiresNotNullAndValid(dealerId, "dealerId is null or invalid,  dealerId=" + dealerId);

        try {
            // Any return value of the call is ignored, so normal completion is the success signal.
            remotoApi.postSetDealerAsFavorite(dealerId);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void deleteFavorite(@NonNull String dealerId) throws RemotoApiException {
        Utils.requiresNotNullAndValid(dealerId, "dealerId is null or invalid,  dealerId=" + dealerId);

        try {
            // Mirrors makeFavorite using the unset call, and the same 404 mapping applies.
            remotoApi.deleteUnsetDealerAsFavorite(dealerId);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }
}
