/*
 * Reactive mirror of the blocking stock repository: the same six queries take the same arguments,
 * and each returns an RxJava Single that emits one result or one error. No method declares checked
 * exceptions, so not-found and other failures reach callers through the Single's error signal.
 */
package com.melvitec.sdk.repo.shop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.BrandResponse;
import com.melvitec.sdk.model.ModelStatisticsResponse;
import com.melvitec.sdk.model.PagingResponseField;
import com.melvitec.sdk.model.StockSearchForm;
import com.melvitec.sdk.model.StockSearchParams;
import com.melvitec.sdk.model.StockSearchResponse;
import com.melvitec.sdk.model.StockStatisticsResponse;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.StockVehicleFull;

import io.reactivex.Single;

import java.util.List;

public interface ShopRepositoryRx {
    Single<StockStatisticsResponse> getStockStatistics(@Nullable String nationalSalesCompanyId);

    /**
     * Nullability matches the blocking search: only stockType and searchParams are required.
     */
    Single<StockSearchResponse> searchStockCars(@NonNull StockType stockType,
                                                @NonNull StockSearchParams searchParams,
                                                @Nullable String nationalSalesCompanyId,
                                                @Nullable Integer page,
                                                @Nullable Integer pageSize,
                                                @Nullable List<PagingResponseField> fields);

    Single<BrandResponse> getStockBrands(@NonNull StockType stockType, @Nullable String nationalSalesCompanyId);

    Single<ModelStatisticsResponse> getStockModels(@NonNull StockType stockType, @NonNull String brandId, @Nullable String nationalSalesCompanyId);

    /**
     * collections may be null, as in the blocking form query.
     */
    Single<StockSearchForm> getStockSearchForm(@NonNull StockType stockType, @NonNull String brandId, @Nullable List<String> collections,@Nullable String nationalSalesCompanyId);

    /**
     * vehicleId is required; the company id may be null.
     */
    Single<StockVehicleFull> getStockVehicle(@NonNull StockType stockType, @NonNull String vehicleId, @Nullable String nationalSalesCompanyId);
}
