/*
 * Wraps each call of a blocking DictionariesRepository in an RxJava Single, so that dictionary
 * lookups such as sales companies, cities, countries, brands, models, engine and transmission
 * types and catalog vehicles can be composed reactively. Each method builds its Single with
 * fromCallable, so nothing touches the repository until a subscriber arrives. Arguments go through
 * unchanged, and the repository's return value or thrown exception becomes the Single's success or
 * error.
 */
package com.melvitec.sdk.repo.dictionaries;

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
import com.melvitec.sdk.repo.dictionaries.model.CountryInfo;

import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

/**
 * No scheduler is applied here, so each repository call runs on whatever thread subscribes unless
 * the caller adds subscribeOn.
 */
public class DictionariesRepositoryRxImpl implements DictionariesRepositoryRx {

    /**
     * The only state is this final delegate, fixed at construction, so every Single this class
     * returns calls the same repository instance.
     */
    private final DictionariesRepository repository;

    public DictionariesRepositoryRxImpl(DictionariesRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<List<NationalSalesCompany>> getNationalSalesCompanies(@Nullable String countryCode, @Nullable String languageCode) {
        // Nullable country and language codes are captured as they are and passed on without
        // defaults, so the repository decides what null means.
        return Single.fromCallable(() -> repository.getNationalSalesCompanies(countryCode, languageCode));
    }

    @NonNull
    @Override
    public Single<List<NationalSalesCompany>> getNationalSalesCompanies() {
        // The method reference runs the repository's no-argument overload, and it does so again on
        // every subscription, so re-subscribing repeats the lookup.
        return Single.fromCallable(repository::getNationalSalesCompanies);
    }

    @NonNull
    @Override
    public Single<NationalSalesCompany> getNationalSalesCompanyById(@NonNull String id) {
        // In RxJava 2 a Single cannot carry null, so if the repository returns null for an unknown
        // id, fromCallable signals a NullPointerException to the subscriber.
        return Single.fromCallable(() -> repository.getNationalSalesCompanyById(id));
    }

    @Override
    public Single<CityResponse> getCities(@Nullable String countryCode, @Nullable String regionCode, @Nullable Integer page, @Nullable Integer limit, @Nullable String query) {
        // Page, limit and query are boxed Integers and Strings that may be null, and they are
        // forwarded as is, so any paging defaults are chosen by the repository.
        return Single.fromCallable(() -> repository.getCities(countryCode, regionCode, page, limit, query));
    }

    @Override
    public Single<List<Country>> getCountries(@Nullable final String languageCode) {
        return Single.fromCallable(() -> repository.getCountries(languageCode));
    }

    @Override
    public Single<List<Brand>> getBrands(@Nullable final String languageCode) {
        return Single.fromCallable(() -> repository.getBrands(languageCode));
    }

    @Override
    public Single<List<Model>> getModelsByBrand(@NonNull final String brandId, @Nullable final String languageCode) {
        return Single.fromCallable(() -> repository.getModelsByBrand(brandId, languageCode));
    }

    @Override
    public Single<List<Model>> getModels(@Nullable final String brandId, @Nullable final List<String> modelIds, @Nullable final String languageCode) {
        return Single.fromCallable(() -> repository.getModels(brandId, modelIds, languageCode));
    }

    @Override
    public Single<Model> getModelById(@NonNull final String modelId, @Nullable final String languageCode) {
        return Single.fromCallable(() -> repository.getModelById(modelId, languageCode));
    }

    @Override
    public Single<List<EngineType>> getEngineTypesByBrand(@Nullable final String brandId, @Nullable final String languageCode) {
        return Single.fromCallable(() -> repository.getEngineTypesByBrand(brandId, languageCode));
    }

    @Override
    public Single<List<TransmissionType>> getTransmissionTypesByBrand(@Nullable final String brandId, @Nullable final String languageCode) {
        return Single.fromCallable(() -> repository.getTransmissionTypesByBrand(brandId, languageCode));
    }

    @Override
    public Single<String> getPhoneCodeByIsoCode(@NonNull String isoCode) {
        return Single.fromCallable(() -> repository.getPhoneCodeByIsoCode(isoCode));
    }

    @Override
    public Single<String> getCountryNameByIsoCode(@Nullable Locale locale, @NonNull String isoCode) {
        // A null locale is passed through, and a null name result would become an error, as with
        // the other single-value lookups.
        return Single.fromCallable(() -> repository.getCountryNameByIsoCode(locale, isoCode));
    }

    @Override
    public Single<List<CountryInfo>> getCountriesInfo(@Nullable final Locale locale) {
        return Single.fromCallable(() -> repository.getCountriesInfo(locale));
    }

    @Override
    public Single<CountryInfo> getCountryInfoByIsoCode(@Nullable final Locale locale, @NonNull final String isoCode) {
        // Any exception thrown here, checked or unchecked, reaches the subscriber through onError
        // instead of propagating to the caller.
        return Single.fromCallable(() -> repository.getCountryInfoByIsoCode(locale, isoCode));
    }

    @Override
    public Single<List<Brand>> getBrandsForSpecifiedTypeCatalogVehicle(@NonNull final CatalogType type, @Nullable final String languageCode) {
        return Single.fromCallable(() -> repository.getBrandsForSpecifiedTypeCatalogVehicle(type, languageCode));
    }

    @Override
    public Single<List<CatalogVehicle>> getAllCatalogsSpecifiedTypeForBrand(@NonNull CatalogType type, @NonNull String brandId, @Nullable String languageCode) {
        return Single.fromCallable(() -> repository.getAllCatalogsSpecifiedTypeForBrand(type, brandId, languageCode));
    }

    @Override
    public Single<CatalogVehicleFull> getCatalogVehicleInfo(@NonNull CatalogType type, @NonNull String vehicleId) {
        // This Single is cold like the rest, so each subscriber triggers its own lookup of the
        // vehicle details by type and id.
        return Single.fromCallable(() -> repository.getCatalogVehicleInfo(type, vehicleId));
    }

}
