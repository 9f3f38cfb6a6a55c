package com.melvitec.sdk.repo.accessories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.BrandResponse;

/**
 * Контракт для Репозитория-слоя работы с аксессуарами.
 */
public interface AccessoriesRepository {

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
     * @throws NotFoundException   - аксессуары по запросу не найдены (404-ая ошибка)
     * @throws RemotoApiException  - возможно, запрос к апи содержит ошибки
     */
    AccessorySearchResponse searchAccessory(@Nullable String regionId, @Nullable String dealerId,
                                            @Nullable String brandId, @Nullable String categoryId,
                                            @Nullable String sortOrder, @Nullable Integer page, @Nullable Integer pageSize,
                                            @Nullable Boolean withTotal, @Nullable String modelId)
            throws NotFoundException, RemotoApiException;

    /**
     * Получить подробную информацию об аксессуаре
     *
     * @param accessoryId -  id аксессуара
     * @return Response - объект с данными из ответа
     * @throws NotFoundException   - аксессуар по запросу не найден (404-ая ошибка)
     * @throws RemotoApiException  - возможно, запрос к апи содержит ошибки
     */
    AccessoryFull getAccessoryInfo(@NonNull String accessoryId) throws NotFoundException, RemotoApiException;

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
     * @throws NotFoundException   - аксессуары по запросу не найдены (404-ая ошибка)
     * @throws RemotoApiException  - возможно, запрос к апи содержит ошибки
     */
    AccessorySearchForm getAccessoriesSearchForm(@Nullable String regionId,
                                                 @Nullable String dealerId, @Nullable String brandId,
                                                 @Nullable String categoryId, @Nullable String sortOrder,
                                                 @Nullable Integer page, @Nullable Integer pageSize,
                                                 @Nullable Boolean withTotal, @Nullable AccessoryUpdateField updateField)
            throws NotFoundException, RemotoApiException;


    /**
     * Получить список брендов аксессуаров.
     *
     * @return Response - объект с данными из ответа
     * @throws RemotoApiException - возможно, запрос к апи содержит ошибки
     */
    BrandResponse getAccessoryBrands() throws RemotoApiException;

    /**
     * Получить все категории бренда аксессуаров.
     *
     * @param brandId - id бренда аксессуаров
     * @return Response - объект с данными из ответа
     * @throws NotFoundException   - бренд по запросу не найден (404-ая ошибка)
     * @throws RemotoApiException  - возможно, запрос к апи содержит ошибки
     */
    AccessoryCategoryResponse getAccessoryCategoriesByBrand(@NonNull String brandId) throws NotFoundException, RemotoApiException;
}
