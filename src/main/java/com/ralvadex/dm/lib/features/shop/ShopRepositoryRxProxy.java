/*
 * Wraps another ShopRepositoryRx and forwards each of the six calls to it unchanged, arguments
 * included. It then applies subscribeOn with the scheduler given at construction, so the work each
 * Single does when subscribed starts on that scheduler, wherever the caller subscribes. It adds no
 * caching, mapping or error handling. Only subscription-time work moves to the scheduler: anything
 * the wrapped method does while building and returning its Single still runs on the caller's
 * thread.
 */
package com.ralvadex.dm.lib.features.shop;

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
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

/**
 * Delegates to the wrapped repository, subscribing every request on the given scheduler.
 */
public class ShopRepositoryRxProxy implements ShopRepositoryRx {

    /**
     * Every call is delegated here; its results and errors reach the caller as they are.
     */
    private final ShopRepositoryRx shopRepository;
    /**
     * In RxJava, the subscribeOn nearest the source wins, so if the wrapped repository already
     * applies one, that scheduler is used instead of this one.
     */
    private final Scheduler scheduler;

    public ShopRepositoryRxProxy(ShopRepositoryRx shopRepository, Scheduler scheduler) {
        this.shopRepository = shopRepository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<StockStatisticsResponse> getStockStatistics(@Nullable String preload) {
        return shopRepository.getStockStatistics(preload).subscribeOn(scheduler);
    }

    @Override
    public Single<StockSearchResponse> searchStockCars(@NonNull StockType stockType, @NonNull StockSearchParams params, @Nullable String preload, @Nullable Integer offset, @Nullable Integer page, @Nullable List<PagingResponseField> fields) {
        // Nullable offset, page and fields are passed through as given; no defaults are filled in.
        return shopRepository.searchStockCars(stockType, params, preload, offset, page, fields).subscribeOn(scheduler);
    }

    @Override
    public Single<BrandResponse> getStockBrands(@NonNull StockType stockType, @Nullable String preload) {
        return shopRepository.getStockBrands(stockType, preload).subscribeOn(scheduler);
    }

    @Override
    public Single<ModelStatisticsResponse> getStockModels(@NonNull StockType stockType, @NonNull String brandId, @Nullable String preload) {
        return shopRepository.getStockModels(stockType, brandId, preload).subscribeOn(scheduler);
    }

    @Override
    public Single<StockSearchForm> getStockSearchForm(@NonNull StockType stockType, @NonNull String modelId, @NonNull List<String> matrixFields, @Nullable String preload) {
        return shopRepository.getStockSearchForm(stockType, modelId, matrixFields, preload).subscribeOn(scheduler);
    }

    @Override
    public Single<StockVehicleFull> getStockVehicle(@NonNull StockType stockType, @NonNull String vehicleId, @Nullable String preload) {
        return shopRepository.getStockVehicle(stockType, vehicleId, preload).subscribeOn(scheduler);
    }
}
