package com.ralvadex.dm.lib.features.cars;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.CatalogVehicleFull;
import com.melvitec.sdk.model.CityResponse;
import com.melvitec.sdk.model.Country;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

/**
 * Wraps DictionariesRepositoryRx and subscribes each remote request on the given scheduler. Only
 * the full national sales company list is cached.
 */
public class VanillaDictionariesRepositoryRx {
    private final DictionariesRepositoryRx dictionariesRepositoryRx;
    private final Scheduler scheduler;
    private final ObservableDataSource<Boolean> isSingleBrand;

    /**
     * Null means not loaded. Only getNationalSalesCompanies(boolean) fills it and clear() empties
     * it. The other NSC lookups only read it.
     */
    private List<NationalSalesCompany> nationalSalesCompanies;

    /**
     * The scheduler must be assigned before isSingleBrand is built, because getBrands reads it and
     * subscribeOn throws on a null scheduler.
     */
    public VanillaDictionariesRepositoryRx(DictionariesRepositoryRx dictionariesRepositoryRx, Scheduler scheduler) {
        this.dictionariesRepositoryRx = dictionariesRepositoryRx;
        this.scheduler = scheduler;
        // True when exactly one brand is available; false on error
        this.isSingleBrand = new ObservableDataSource<>(getBrands(null)
                .map(brands -> brands.size() == 1)
                .onErrorReturnItem(false)
                .toObservable());
    }

    public Single<Boolean> isSingleBrand() {
        return isSingleBrand.getSingle();
    }

    /**
     * Get a list of national sales companies, using the cached dictionary if present
     *
     * @param dealerSlug  - {slug} dealerSlug
     * @param officeSlug - {slug} officeSlug
     * @return List of NationalSalesCompany
     */
    @NonNull
    public Single<List<NationalSalesCompany>> getNationalSalesCompanies(@Nullable String dealerSlug, @Nullable String officeSlug) {
        return getNationalSalesCompanies(dealerSlug, officeSlug, false);
    }

    /**
     * Get a list of national sales companies
     *
     * @param dealerSlug  - {slug} dealerSlug
     * @param officeSlug - {slug} officeSlug
     * @param refresh - Bypass the cached dictionary if true
     * @return List of NationalSalesCompany
     */
    @NonNull
    public Single<List<NationalSalesCompany>> getNationalSalesCompanies(@Nullable String dealerSlug, @Nullable String officeSlug, boolean refresh) {
        // The cached path filters locally: the slug must equal officeSlug and the office ID must
        // equal dealerSlug, as the remote query takes them. A null officeSlug or dealerSlug does
        // not filter on that field. This path does not use the scheduler.
        if (!refresh && nationalSalesCompanies != null) {
            return Observable.fromIterable(nationalSalesCompanies)
                    .filter(nsc -> (officeSlug == null || officeSlug.equals(nsc.getSlug())) &&
                            (dealerSlug == null || (nsc.getOffice() != null && dealerSlug.equals(nsc.getOffice().getId()))))
                    .toList();
        }

        // The remote result of a filtered query is not stored in the cache.
        return dictionariesRepositoryRx.getNationalSalesCompanies(dealerSlug, officeSlug)
                .subscribeOn(scheduler);
    }

    /**
     * Get a list of national sales companies
     *
     * @return List of NationalSalesCompany
     */
    @NonNull
    public Single<List<NationalSalesCompany>> getNationalSalesCompanies() {
        return getNationalSalesCompanies(false);
    }

    /**
     * Get a list of national sales companies
     *
     * @param refresh - Update dictionary if true
     * @return List of NationalSalesCompany
     */
    @NonNull
    public Single<List<NationalSalesCompany>> getNationalSalesCompanies(boolean refresh) {
        // Returns the cached list itself. With refresh true the list is fetched again and replaces
        // the cache only on success; on error the previous cache stays.
        if (!refresh && nationalSalesCompanies != null) {
            return Single.just(nationalSalesCompanies);
        }

        return dictionariesRepositoryRx.getNationalSalesCompanies()
                .doOnSuccess(nsc -> nationalSalesCompanies = nsc)
                .subscribeOn(scheduler);
    }

    /**
     * Get desired National sales company by its ID
     *
     * @param nscId - National sales company ID
     * @return NationalSalesCompany
     */
    @NonNull
    public Single<NationalSalesCompany> getNationalSalesCompanyById(@NonNull String nscId) {
        return getNationalSalesCompanyById(nscId, false);
    }

    /**
     * Get desired National sales company by its ID
     *
     * @param nscId - National sales company ID
     * @param refresh - Bypass the cached dictionary if true
     * @return NationalSalesCompany
     */
    @NonNull
    public Single<NationalSalesCompany> getNationalSalesCompanyById(@NonNull String nscId, boolean refresh) {
        // Looks only in the cache. If no entry matches, firstOrError fails with
        // NoSuchElementException and does not fall back to the remote call.
        if (!refresh && nationalSalesCompanies != null) {
            return Observable.fromIterable(nationalSalesCompanies)
                    .filter(nsc -> nsc.getId().equals(nscId))
                    .firstOrError();
        }

        return dictionariesRepositoryRx.getNationalSalesCompanyById(nscId)
                .subscribeOn(scheduler);
    }

    public Single<CityResponse> getCities(@Nullable String countryCode, @Nullable String country, @Nullable Integer page, @Nullable Integer pageSize, @Nullable String query) {
        return dictionariesRepositoryRx.getCities(countryCode, country, page, pageSize, query)
                .subscribeOn(scheduler);
    }

    public Single<List<Country>> getCountries(@Nullable String countryCode) {
        return dictionariesRepositoryRx.getCountries(countryCode)
                .subscribeOn(scheduler);
    }

    public Single<List<Brand>> getBrands(@Nullable String nscId) {
        return dictionariesRepositoryRx.getBrands(nscId)
                .subscribeOn(scheduler);
    }

    /**
     * The second argument is passed through unchanged. UserVehiclesStore passes the NSC ID here.
     */
    public Single<List<Model>> getModelsByBrand(@NonNull String brandId, @Nullable String modelParam) {
        return dictionariesRepositoryRx.getModelsByBrand(brandId, modelParam)
                .subscribeOn(scheduler);
    }

    public Single<List<Model>> getModels(@Nullable String brandId, @Nullable List<String> modelId, @Nullable String name) {
        return dictionariesRepositoryRx.getModels(brandId, modelId, name)
                .subscribeOn(scheduler);
    }

    public Single<Model> getModelById(@NonNull String modelId, @Nullable String brandId) {
        return dictionariesRepositoryRx.getModelById(modelId, brandId)
                .subscribeOn(scheduler);
    }

    public Single<List<EngineType>> getEngineTypesByBrand(@NonNull String brandId, @Nullable String modelParam) {
        return dictionariesRepositoryRx.getEngineTypesByBrand(brandId, modelParam)
                .subscribeOn(scheduler);
    }

    public Single<List<TransmissionType>> getTransmissionTypesByBrand(@NonNull String brandId, @Nullable String modelParam) {
        return dictionariesRepositoryRx.getTransmissionTypesByBrand(brandId, modelParam)
                .subscribeOn(scheduler);
    }

    /**
     * Get existed catalog brands from specified catalog for NSC
     *
     * @param catalogType - Required type of catalog
     * @param nscId       - Optional national sales company ID
     * @return List of CatalogVehicle brands
     */
    public Single<List<Brand>> getBrandsForSpecifiedTypeCatalogVehicle(@NonNull CatalogType catalogType, @Nullable String nscId) {
        return dictionariesRepositoryRx.getBrandsForSpecifiedTypeCatalogVehicle(catalogType, nscId)
                .subscribeOn(scheduler);
    }

    /**
     * Get all CatalogVehicle for specified type and brand and NSC
     *
     * @param catalogType - Required type of catalog
     * @param brandId     - Required filter by brand_id
     * @param nscId       - Optional national sales company ID
     * @return List of CatalogVehicle
     */
    public Single<List<CatalogVehicle>> getAllCatalogsSpecifiedTypeForBrand(@NonNull CatalogType catalogType, @NonNull String brandId, @Nullable String nscId) {
        return dictionariesRepositoryRx.getAllCatalogsSpecifiedTypeForBrand(catalogType, brandId, nscId)
                .subscribeOn(scheduler);
    }

    /**
     * Get expanded information about a catalog vehicle
     *
     * @param catalogType - Required type of catalog
     * @return expanded information about CatalogVehicle
     */
    public Single<CatalogVehicleFull> getCatalogVehicleInfo(@NonNull CatalogType catalogType, @NonNull String catalogId) {
        return dictionariesRepositoryRx.getCatalogVehicleInfo(catalogType, catalogId)
                .subscribeOn(scheduler);
    }

    /**
     * After this, every NSC lookup goes to the remote repository until
     * getNationalSalesCompanies(boolean) loads the list again.
     */
    public void clear() {
        nationalSalesCompanies = null;
    }
}
