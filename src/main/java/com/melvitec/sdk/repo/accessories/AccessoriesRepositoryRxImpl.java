/*
 * Adapts the blocking accessory repository to RxJava by wrapping each call in Single.fromCallable.
 * Nothing runs when a method returns. The repository call happens on subscription, on whatever
 * thread subscribes, because no scheduler is applied here, and it runs again for each new
 * subscription. A returned value becomes the success. A thrown NotFoundException,
 * RemotoApiException or any other exception is delivered as the Single's error.
 */
package com.melvitec.sdk.repo.accessories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.BrandResponse;

import io.reactivex.Single;

/**
 * Репозиторий для работы с аксессуарами.
 */
public class AccessoriesRepositoryRxImpl implements AccessoriesRepositoryRx {

    /**
     * Blocking implementation that does the validation, the request and the error mapping; this
     * class only defers it.
     */
    private final AccessoriesRepository accessoriesRepository;

    public AccessoriesRepositoryRxImpl(AccessoriesRepository accessoriesRepository) {
        this.accessoriesRepository = accessoriesRepository;
    }

    @Override
    public Single<AccessorySearchResponse> searchAccessory(@Nullable String regionId, @Nullable String dealerId,
                                                           @Nullable String brandId, @Nullable String categoryId,
                                                           @Nullable String sortOrder, @Nullable Integer page,
                                                           @Nullable Integer pageSize, @Nullable Boolean withTotal,
                                                           @Nullable String modelId) {
        // The lambda captures the arguments when the Single is built, so every subscription
        // repeats the search with the same filters.
        return Single.fromCallable(() -> accessoriesRepository
                .searchAccessory(regionId, dealerId, brandId, categoryId,
                        sortOrder, page, pageSize, withTotal, modelId));
    }

    @Override
    public Single<AccessoryFull> getAccessoryInfo(@NonNull String accessoryId) {
        return Single.fromCallable(() -> accessoriesRepository.getAccessoryInfo(accessoryId));
    }

    @Override
    public Single<AccessorySearchForm> getAccessoriesSearchForm(@Nullable String regionId,
                                                                @Nullable String dealerId, @Nullable String brandId,
                                                                @Nullable String categoryId, @Nullable String sortOrder,
                                                                @Nullable Integer page, @Nullable Integer pageSize,
                                                                @Nullable Boolean withTotal, @Nullable AccessoryUpdateField updateField) {
        return Single.fromCallable(() -> accessoriesRepository
                .getAccessoriesSearchForm(regionId, dealerId, brandId,
                        categoryId, sortOrder, page, pageSize, withTotal, updateField));
    }

    @Override
    public Single<BrandResponse> getAccessoryBrands() {
        // The method reference binds to the field's repository when the Single is created and is
        // invoked once per subscription.
        return Single.fromCallable(accessoriesRepository::getAccessoryBrands);
    }

    @Override
    public Single<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(@NonNull String brandId) {
        // No null check happens here; brandId reaches the wrapped repository on subscription, and
        // that repository's checks decide the outcome.
        return Single.fromCallable(() -> accessoriesRepository.getAccessoryCategoriesByBrand(brandId));
    }
}
