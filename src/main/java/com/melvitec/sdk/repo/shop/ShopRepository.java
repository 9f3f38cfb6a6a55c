/*
 * Declares the blocking contract for reading vehicle stock: overall statistics, a paged search,
 * brands, models per brand, the search-form drop-downs and a single vehicle. Each call returns the
 * parsed result directly or throws; every method declares NotFoundException beside
 * RemotoApiException except the brand query.
 */
package com.melvitec.sdk.repo.shop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import java.util.List;

public interface ShopRepository {

    /**
     * The company id is optional here and in every other method of this interface.
     */
    StockStatisticsResponse getStockStatistics(@Nullable String nationalSalesCompanyId)
            throws NotFoundException,
            RemotoApiException;

    /**
     * Only stockType and searchParams are required; searchParams carries every filter plus the
     * sort order, while page, pageSize and fields may all be null.
     */
    StockSearchResponse searchStockCars(@NonNull StockType stockType,
                                        @NonNull StockSearchParams searchParams,
                                        @Nullable String nationalSalesCompanyId,
                                        @Nullable Integer page,
                                        @Nullable Integer pageSize,
                                        @Nullable List<PagingResponseField> fields)
            throws NotFoundException,
            RemotoApiException;


    /**
     * Declares only RemotoApiException, so callers have no separate not-found type to catch for
     * this query.
     */
    BrandResponse getStockBrands(@NonNull StockType stockType, @Nullable String nationalSalesCompanyId)
            throws RemotoApiException;

    /**
     * brandId is mandatory here, unlike the optional company id.
     */
    ModelStatisticsResponse getStockModels(@NonNull StockType stockType, @NonNull String brandId, @Nullable String nationalSalesCompanyId)
            throws NotFoundException,
            RemotoApiException;

    /**
     * collections may be null.
     */
    StockSearchForm getStockSearchForm(@NonNull StockType stockType, @NonNull String brandId, @Nullable List<String> collections, @Nullable String nationalSalesCompanyId)
            throws NotFoundException,
            RemotoApiException;

    /**
     * vehicleId is mandatory.
     */
    StockVehicleFull getStockVehicle(@NonNull StockType stockType, @NonNull String vehicleId, @Nullable String nationalSalesCompanyId)
            throws NotFoundException,
            RemotoApiException;

}
