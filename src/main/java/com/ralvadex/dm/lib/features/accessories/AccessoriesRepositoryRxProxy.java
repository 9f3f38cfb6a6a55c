/*
 * Decorates another AccessoriesRepositoryRx so that each accessory search, search form, article,
 * brand and category call is forwarded with its arguments unchanged, and the returned Single is
 * subscribed on a scheduler given at construction. The delegate method itself runs on the caller's
 * thread when the proxy method is called. Only the subscription to the Single it returns moves to
 * the scheduler, along with any work that starts on subscribe. Nothing is cached or transformed.
 */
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

public class AccessoriesRepositoryRxProxy implements AccessoriesRepositoryRx {

    private final AccessoriesRepositoryRx accessoriesRepository;
    /**
     * Applied through subscribeOn to each Single. In RxJava the subscribeOn nearest the source
     * decides where subscription happens, so a later subscribeOn added by a caller does not
     * override this one.
     */
    private final Scheduler scheduler;

    public AccessoriesRepositoryRxProxy(AccessoriesRepositoryRx accessoriesRepository, Scheduler scheduler) {
        this.accessoriesRepository = accessoriesRepository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<AccessorySearchResponse> searchAccessory(@Nullable String regionId, @Nullable String dealerId, @Nullable String brandId, @Nullable String categoryId, @Nullable String sortOrder, @Nullable Integer page, @Nullable Integer pageSize, @Nullable Boolean withTotal, @Nullable String modelId) {
        // The nullable filters, paging values and modelId are passed on as given, null included;
        // the proxy adds no defaults of its own.
        return accessoriesRepository.searchAccessory(regionId, dealerId, brandId, categoryId, sortOrder, page, pageSize, withTotal, modelId)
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
    public Single<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(@NonNull String brandId) {
        return accessoriesRepository.getAccessoryCategoriesByBrand(brandId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AccessorySearchForm> getAccessoriesSearchForm(@Nullable String regionId, @Nullable String dealerId, @Nullable String brandId, @Nullable String categoryId, @Nullable String sortOrder, @Nullable Integer page, @Nullable Integer pageSize, @Nullable Boolean withTotal, @Nullable AccessoryUpdateField updateField) {
        return accessoriesRepository.getAccessoriesSearchForm(regionId, dealerId, brandId, categoryId, sortOrder, page, pageSize, withTotal, updateField)
                .subscribeOn(scheduler);
    }

}
