/*
 * Adapts a blocking ShopRepository to the Rx interface by wrapping each call in
 * Single.fromCallable. Calling a method starts nothing; the wrapped call runs, argument checks
 * included, when the Single is subscribed, on the subscribing thread unless a scheduler is
 * applied. Each new subscription repeats the request, and any exception the blocking call throws,
 * checked or not, is delivered as onError.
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

public class ShopRepositoryRxImpl implements ShopRepositoryRx {

    /**
     * Does all the checking and network work; this class adds no logic of its own.
     */
    private final ShopRepository shopRepository;

    /**
     * Accepts any ShopRepository implementation.
     */
    public ShopRepositoryRxImpl(ShopRepository shopRepository) {
        this.shopRepository = shopRepository;
    }

    @Override
    public Single<StockStatisticsResponse> getStockStatistics(@Nullable String nationalSalesCompanyId) {
        // RxJava 2 does not allow a Single to emit null, so a null response from the delegate
        // reaches subscribers as an error instead of a value.
        return Single.fromCallable(() -> shopRepository.getStockStatistics(nationalSalesCompanyId));
    }

    @Override
    public Single<StockSearchResponse> searchStockCars(@NonNull StockType stockType, @NonNull StockSearchParams searchParams, @Nullable String nationalSalesCompanyId, @Nullable Integer page, @Nullable Integer pageSize, @Nullable List<PagingResponseField> fields) {
        // searchParams is captured by reference, so changes made to it after this call but before
        // subscription are seen by the request.
        return Single.fromCallable(() -> shopRepository.searchStockCars(stockType, searchParams, nationalSalesCompanyId, page, pageSize, fields));
    }

    @Override
    public Single<BrandResponse> getStockBrands(@NonNull StockType stockType, @Nullable String nationalSalesCompanyId) {
        return Single.fromCallable(() -> shopRepository.getStockBrands(stockType, nationalSalesCompanyId));
    }

    @Override
    public Single<ModelStatisticsResponse> getStockModels(@NonNull StockType stockType, @NonNull String brandId, @Nullable String nationalSalesCompanyId) {
        return Single.fromCallable(() -> shopRepository.getStockModels(stockType, brandId, nationalSalesCompanyId));
    }

    @Override
    public Single<StockSearchForm> getStockSearchForm(@NonNull StockType stockType, @NonNull String brandId, @Nullable List<String> collections, @Nullable String nationalSalesCompanyId) {
        // The collections list is captured by reference in the same way.
        return Single.fromCallable(() -> shopRepository.getStockSearchForm(stockType, brandId, collections, nationalSalesCompanyId));
    }

    @Override
    public Single<StockVehicleFull> getStockVehicle(@NonNull StockType stockType, @NonNull String vehicleId, @Nullable String nationalSalesCompanyId) {
        return Single.fromCallable(() -> shopRepository.getStockVehicle(stockType, vehicleId, nationalSalesCompanyId));
    }
}
