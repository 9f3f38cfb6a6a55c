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
 * Контракт для Репозитория-слоя работы с аксессуарами.
 */
public interface AccessoriesRepositoryRx {

    /**
     * Получить список аксессуаров по заданным параметрам поиска.
     *
     * @param regionId   (не обязательное) id региона
     * @param dealerId   (не обязательное) id дилера
     * @param brandId    (не обязательное) id бренда
     * @param categoryId (не обязательное) id категории
     * @param sortOrder  (не обязательное) критерий для сортировки
     * @param page       (не обязательное) номер страницы
     * @param pageSize   (не обязательное) размер страницы
     * @param withTotal  (не обязательное) в ответе должно быть указано общее количество по фильтру
     * @param modelId    (не обязательное) id модели
     * @return Response - объект с данными из ответа
     */
    Single<AccessorySearchResponse> searchAccessory(@Nullable String regionId, @Nullable String dealerId,
                                                    @Nullable String brandId, @Nullable String categoryId,
                                                    @Nullable String sortOrder, @Nullable Integer page,
                                                    @Nullable Integer pageSize, @Nullable Boolean withTotal,
                                                    @Nullable String modelId);

    /**
     * Получить подробную информацию об аксессуаре
     *
     * @param accessoryId -  id аксессуара
     * @return Response - объект с данными из ответа
     */
    Single<AccessoryFull> getAccessoryInfo(@NonNull String accessoryId);

    /**
     * Получить данные формы поиска аксессуаров по заданным параметрам.
     *
     * @param regionId    (не обязательное) id региона
     * @param dealerId    (не обязательное) id дилера
     * @param brandId     (не обязательное) id бренда
     * @param categoryId  (не обязательное) id категории
     * @param sortOrder   (не обязательное) критерий для сортировки
     * @param page        (не обязательное) номер страницы
     * @param pageSize    (не обязательное) размер страницы
     * @param withTotal   (не обязательное) в ответе должно быть указано общее количество по фильтру
     * @param updateField (не обязательное) см. класс AccessoryUpdateField
     * @return Response - объект с данными из ответа
     */
    Single<AccessorySearchForm> getAccessoriesSearchForm(@Nullable String regionId,
                                                         @Nullable String dealerId, @Nullable String brandId,
                                                         @Nullable String categoryId, @Nullable String sortOrder,
                                                         @Nullable Integer page, @Nullable Integer pageSize,
                                                         @Nullable Boolean withTotal, @Nullable AccessoryUpdateField updateField);

    /**
     * Получить список брендов аксессуаров.
     *
     * @return Response - объект с данными из ответа
     */
    Single<BrandResponse> getAccessoryBrands();

    /**
     * Получить все категории бренда аксессуаров.
     *
     * @param brandId - id бренда аксессуаров
     * @return Response - объект с данными из ответа
     */
    Single<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(@NonNull String brandId);
}
