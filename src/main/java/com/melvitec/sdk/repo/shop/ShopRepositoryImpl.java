/*
 * Implements the blocking stock repository by checking arguments with Utils and then calling the
 * matching RemotoApiSync method. Every method follows the same order: argument checks first, then
 * the remote call inside a try that catches only Retrofit's HttpException. That exception is
 * passed to an ErrorHandler, built fresh for each failure from the shared Gson, and the exception
 * it returns is thrown, with status 404 mapped to NotFoundException. Apart from its two final
 * collaborators, the class keeps no state.
 */
package com.melvitec.sdk.repo.shop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.BrandResponse;
import com.melvitec.sdk.model.ModelStatisticsResponse;
import com.melvitec.sdk.model.PagingResponseField;
import com.melvitec.sdk.model.StockSearchForm;
import com.melvitec.sdk.model.StockSearchParams;
import com.melvitec.sdk.model.StockSearchResponse;
import com.melvitec.sdk.model.StockStatisticsResponse;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.StockVehicleFull;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.HttpException;

public class ShopRepositoryImpl implements ShopRepository {

    /**
     * Its methods return results directly, so each repository method blocks until the response
     * arrives.
     */
    private final RemotoApiSync remotoApiSync;
    /**
     * Used only to build the ErrorHandler once a call has failed.
     */
    private final Gson gson;

    /**
     * Neither collaborator is checked here, so a null only shows up when a method first uses it.
     */
    public ShopRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public StockStatisticsResponse getStockStatistics(@Nullable String nationalSalesCompanyId)
            throws NotFoundException,
            RemotoApiException {
        // The check sits before the try, so whatever it throws never passes through ErrorHandler.
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId " + nationalSalesCompanyId + " id not valid");
        try {
            return remotoApiSync.getStockStatistics(nationalSalesCompanyId);
        } catch (HttpException e) {
            // Retrofit throws HttpException for a non-2xx response, and only that type is
            // converted; any other exception, such as a network failure, leaves the method
            // unchanged. For example, a 404 becomes NotFoundException, while any other status gets
            // whatever exception handleError builds for it.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public StockSearchResponse searchStockCars(
            @NonNull StockType stockType,
            @NonNull StockSearchParams searchParams,
            @Nullable String nationalSalesCompanyId,
            @Nullable Integer page,
            @Nullable Integer pageSize,
            @Nullable List<PagingResponseField> fields
    )
            throws NotFoundException,
            RemotoApiException {
        Utils.requiresNotNull(stockType, "stockType is null");
        // searchParams must be checked here because the lines below call its getters.
        Utils.requiresNotNull(searchParams, "searchParams is null");
        // Only the id fields get this check; modelIds, the year, price and mileage bounds, and
        // availability reach the server with no local check, so a startYear after endYear is left
        // to the remote side.
        Utils.requiresNullOrValid(searchParams.getEngineTypeId(), "engineTypeId " + searchParams.getEngineTypeId() + " is not valid");
        Utils.requiresNullOrValid(searchParams.getRegionId(), "regionId " + searchParams.getRegionId() + " is not valid");
        Utils.requiresNullOrValid(searchParams.getDealerId(), "dealerId " + searchParams.getDealerId() + " is not valid");
        Utils.requiresNullOrValid(searchParams.getBrandId(), "brandId " + searchParams.getBrandId() + " is not valid");
        Utils.requiresNullOrValid(searchParams.getModificationId(), "modifId " + searchParams.getModificationId() + " is not valid");
        Utils.requiresNullOrValid(searchParams.getTransmissionTypeId(), "transId " + searchParams.getTransmissionTypeId() + " is not valid");
        // Unlike the other filters, sortType is mandatory.
        Utils.requiresNotNull(searchParams.getSortType(), "sortType in  StockSearchParams is null");
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId " + nationalSalesCompanyId + " id not valid");
        try {
            // Arguments are positional, so their order must match the parameter list of
            // getSearchStockCars exactly; swapping two ids of the same type would still compile
            // but send the wrong filters. page, pageSize and fields are passed through untouched,
            // nulls included.
            return remotoApiSync.getSearchStockCars(
                    stockType,
                    searchParams.getEngineTypeId(),
                    searchParams.getRegionId(),
                    searchParams.getDealerId(),
                    searchParams.getBrandId(),
                    searchParams.getModelIds(),
                    searchParams.getModificationId(),
                    searchParams.getTransmissionTypeId(),
                    searchParams.getStartYear(),
                    searchParams.getEndYear(),
                    searchParams.getStartPrice(),
                    searchParams.getEndPrice(),
                    searchParams.getAvailability(),
                    searchParams.getStartMileage(),
                    searchParams.getEndMileage(),
                    nationalSalesCompanyId,
                    page, pageSize, fields,
                    searchParams.getSortType()
            );
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public BrandResponse getStockBrands(@NonNull StockType stockType, @Nullable String nationalSalesCompanyId) throws RemotoApiException {
        // No brand is needed here; this is the query that lists brands for the chosen stock type.
        Utils.requiresNotNull(stockType, "StockType is null");
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId " + nationalSalesCompanyId + " id not valid");
        try {
            return remotoApiSync.getStockBrands(stockType, nationalSalesCompanyId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public ModelStatisticsResponse getStockModels(@NonNull StockType stockType, @NonNull String brandId, @Nullable String nationalSalesCompanyId) throws NotFoundException, RemotoApiException {
        Utils.requiresNotNull(stockType, "StockType is null");
        // brandId is required here, while the same filter in searchStockCars may be null.
        Utils.requiresNotNullAndValid(brandId, "brandId " + brandId + " is not valid");
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId " + nationalSalesCompanyId + " id not valid");
        try {
            return remotoApiSync.getStockModels(stockType, brandId, nationalSalesCompanyId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public StockSearchForm getStockSearchForm(@NonNull StockType stockType, @NonNull String brandId, @Nullable List<String> collections, @Nullable String nationalSalesCompanyId) throws NotFoundException, RemotoApiException {
        Utils.requiresNotNull(stockType, "StockType is null");
        Utils.requiresNotNullAndValid(brandId, "brandId is " + brandId + " not valid");
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId " + nationalSalesCompanyId + " id not valid");
        try {
            // collections gets no check and goes to the remote call as-is, null included.
            return remotoApiSync.getDropDownCollectionsForStockSearch(stockType, brandId, collections, nationalSalesCompanyId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public StockVehicleFull getStockVehicle(@NonNull StockType stockType, @NonNull String vehicleId, @Nullable String nationalSalesCompanyId) throws NotFoundException, RemotoApiException {
        Utils.requiresNotNull(stockType, "StockType is null");
        // vehicleId gets the same required-and-valid check that brandId gets in the two methods
        // above.
        Utils.requiresNotNullAndValid(vehicleId, "vehicleId is " + vehicleId + " not valid");
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId " + nationalSalesCompanyId + " id not valid");
        try {
            return remotoApiSync.getStockVehicle(stockType, vehicleId, nationalSalesCompanyId);
        } catch (HttpException e) {
            // A new ErrorHandler is built for every failure rather than kept in a field.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }
}
