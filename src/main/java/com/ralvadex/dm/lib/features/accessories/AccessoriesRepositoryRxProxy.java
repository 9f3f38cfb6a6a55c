package com.ralvadex.dm.lib.features.accessories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.BrandResponse;
import com.melvitec.sdk.repo.accessories.AccessoriesRepositoryRx;

import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * Forwards every call unchanged to the wrapped repository and adds subscribeOn(scheduler), so
 * callers get the same Singles but the upstream work starts on the injected scheduler.
 */
public class AccessoriesRepositoryRxProxy implements AccessoriesRepositoryRx {

    private final AccessoriesRepositoryRx accessoriesRepository;
    private final Scheduler scheduler;

    /**
     * Neither argument is checked here; a null repository or scheduler only fails when a method is
     * called.
     */
    public AccessoriesRepositoryRxProxy(AccessoriesRepositoryRx accessoriesRepository, Scheduler scheduler) {
        this.accessoriesRepository = accessoriesRepository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<AccessorySearchResponse> searchAccessory(@Nullable String q, @Nullable String brandIds, @Nullable String category, @Nullable String color, @Nullable String size, @Nullable Integer offset, @Nullable Integer limit, @Nullable Boolean inStock, @Nullable String sort) {
        // subscribeOn only chooses where subscription and the upstream work begin. Results still
        // arrive on whichever thread emits them, so callers that touch views must add observeOn
        // themselves.
        return accessoriesRepository.searchAccessory(q, brandIds, category, color, size, offset, limit, inStock, sort)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AccessoryFull> getAccessoryInfo(@NonNull String articleId) {
        return accessoriesRepository.getAccessoryInfo(articleId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<BrandResponse> getAccessoryBrands() {
        return accessoriesRepository.getAccessoryBrands()
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(@NonNull String brandName) {
        return accessoriesRepository.getAccessoryCategoriesByBrand(brandName)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AccessorySearchForm> getAccessoriesSearchForm(@Nullable String name, @Nullable String brand, @Nullable String category, @Nullable String organization, @Nullable String color, @Nullable Integer fromIntoryYear, @Nullable Integer toIntoryYear, @Nullable Boolean inStock, @Nullable AccessoryUpdateField updateField) {
        return accessoriesRepository.getAccessoriesSearchForm(name, brand, category, organization, color, fromIntoryYear, toIntoryYear, inStock, updateField)
                .subscribeOn(scheduler);
    }

}
