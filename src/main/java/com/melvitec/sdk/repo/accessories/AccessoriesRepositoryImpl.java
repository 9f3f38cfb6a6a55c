/*
 * Implements the accessory repository on top of the synchronous API client. Each method first runs
 * the Utils checks on its id arguments, then forwards every argument unchanged to the matching
 * client method and returns that result. A Retrofit HttpException is caught and handed to an
 * ErrorHandler built with the shared Gson, and whatever handleError returns is thrown. The lookups
 * that take an id or filters register HTTP 404 to become NotFoundException. Exceptions of any
 * other type pass through unchanged.
 */
package com.melvitec.sdk.repo.accessories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.BrandResponse;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import retrofit2.HttpException;

/**
 * Репозиторий для работы с аксессуарами.
 */
public class AccessoriesRepositoryImpl implements AccessoriesRepository {

    /**
     * Client that performs every request; each method here delegates to one of its methods with
     * the same arguments.
     */
    private final RemotoApiSync remotoApiSync;
    /**
     * Handed to every ErrorHandler.Builder created when a request fails.
     */
    private final Gson gson;

    public AccessoriesRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public AccessorySearchResponse searchAccessory(@Nullable String regionId, @Nullable String dealerId,
                                                   @Nullable String brandId, @Nullable String categoryId,
                                                   @Nullable String sortOrder, @Nullable Integer page,
                                                   @Nullable Integer pageSize, @Nullable Boolean withTotal,
                                                   @Nullable String modelId)
            throws NotFoundException, RemotoApiException {
        try {
            // Only the id filters are checked, and null ids are allowed. sortOrder, page, pageSize
            // and withTotal go to the API without any check.
            Utils.requiresNullOrValid(regionId, "regionId is not valid");
            Utils.requiresNullOrValid(dealerId, "dealerId is not valid");
            Utils.requiresNullOrValid(brandId, "brandId is not valid");
            Utils.requiresNullOrValid(categoryId, "categoryId is not valid");
            Utils.requiresNullOrValid(modelId, "modelId is not valid");
            // The checks run inside the try, but only HttpException is caught, so anything they
            // throw reaches the caller without being translated.
            return remotoApiSync.getSearchAccessory(regionId, dealerId,
                        brandId, categoryId, sortOrder, page, pageSize, withTotal, modelId);
        } catch (HttpException error) {
            // A new handler is built on every failure. The 404 registration turns a not-found
            // response into NotFoundException, and other statuses fall to the handler's default
            // handling.
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build()
                    .handleError(error);
        }
    }

    @Override
    public AccessoryFull getAccessoryInfo(@NonNull String accessoryId) throws NotFoundException, RemotoApiException {
        try {
            // Unlike the optional search filters, this id must also be non-null.
            Utils.requiresNotNullAndValid(accessoryId, "accessoryId is null or not valid");
            return remotoApiSync.getOneAccessoryInfo(accessoryId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build()
                    .handleError(error);
        }
    }

    @Override
    public AccessorySearchForm getAccessoriesSearchForm(@Nullable String regionId,
                                                        @Nullable String dealerId, @Nullable String brandId,
                                                        @Nullable String categoryId, @Nullable String sortOrder,
                                                        @Nullable Integer page, @Nullable Integer pageSize,
                                                        @Nullable Boolean withTotal, @Nullable AccessoryUpdateField updateField)
            throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNullOrValid(regionId, "regionId is not valid");
            Utils.requiresNullOrValid(dealerId, "dealerId is not valid");
            Utils.requiresNullOrValid(brandId, "brandId is not valid");
            Utils.requiresNullOrValid(categoryId, "categoryId is not valid");
            // Uses the same filter checks as searchAccessory, but takes updateField in place of
            // modelId and forwards it without a check.
            return remotoApiSync.getDropDownCollectionsForAccessorySearch(regionId, dealerId, brandId,
                        categoryId, sortOrder, page, pageSize, withTotal, updateField);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build()
                    .handleError(error);
        }
    }

    @Override
    public BrandResponse getAccessoryBrands() throws RemotoApiException {
        // An HttpException from this call is mapped by ErrorHandler before it reaches the caller.
        try {
            return remotoApiSync.getAccessoryBrands();
        } catch (HttpException error) {
            // No 404 mapping is registered here, which matches the throws clause naming only
            // RemotoApiException.
            throw new ErrorHandler.Builder(gson).build().handleError(error);
        }
    }

    @Override
    public AccessoryCategoryResponse getAccessoryCategoriesByBrand(@NonNull String brandId) throws NotFoundException, RemotoApiException {
        try {
            // The id is required, so a null or invalid brandId is checked before the request is
            // made.
            Utils.requiresNotNullAndValid(brandId, "brandId is null or not valid");
            return remotoApiSync.getAccessoryCategoriesByBrand(brandId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build()
                    .handleError(error);
        }
    }
}
