/*
 * Implements the dictionary repository by turning most calls into one synchronous request on the
 * injected RemotoApiSync client. The country-info, country-name and phone-code lookups are the
 * exception: CounryUtils answers them without touching the api. Each api-backed method first
 * checks its ids through Utils, then calls the api and unwraps getResult() where the api returns a
 * wrapper. On RemotoHttpException it builds an ErrorHandler from the shared Gson and throws
 * whatever that handler returns. Methods whose contract promises NotFoundException register HTTP
 * 404 against that class, and the object keeps no state besides its two constructor arguments, so
 * calls may run in any order.
 */
package com.melvitec.sdk.repo.dictionaries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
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
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.dictionaries.model.CounryUtils;
import com.melvitec.sdk.repo.dictionaries.model.CountryInfo;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Locale;

public class DictionariesRepositoryImpl implements DictionariesRepository {

    /**
     * Synchronous api client used by every remote lookup below; each method issues a single call
     * on it.
     */
    private RemotoApiSync api;
    /**
     * Used only to construct an ErrorHandler after a request fails; it takes no part in successful
     * calls.
     */
    private Gson gson;

    public DictionariesRepositoryImpl(RemotoApiSync api, Gson gson) {
        this.api = api;
        this.gson = gson;
    }

    @Override
    @NonNull
    public List<NationalSalesCompany> getNationalSalesCompanies(@Nullable String officeId, @Nullable String countryId) throws RemotoApiException {
        // Validation runs before the try block, so a rejected officeId fails through Utils and
        // never reaches ErrorHandler; countryId is forwarded without any check.
        Utils.requiresNullOrValid(officeId, "officeId is invalid, officeId = " + officeId);
        try {
            // getResult() unwraps the list from the api response wrapper; the first argument is
            // fixed to false for this request.
            return api.getNationalSalesCompanies(false, officeId, countryId).getResult();
        } catch (RemotoHttpException e) {
            // A fresh handler with no per-status mapping is built on each failure, and the
            // exception it returns is thrown, so an HTTP error never yields a return value.
            ErrorHandler errorHandler = new ErrorHandler(gson);
            throw errorHandler.handleError(e);
        }
    }

    @Override
    @NonNull
    public List<NationalSalesCompany> getNationalSalesCompanies() throws RemotoApiException {
        // Delegates with both filters null, so it shares the two-argument overload's validation
        // and error handling and sends no filter ids.
        return getNationalSalesCompanies(null, null);
    }

    @Override
    @NonNull
    public NationalSalesCompany getNationalSalesCompanyById(@NonNull String nscId) throws NotFoundException, RemotoApiException {
        // Unlike the list methods, nscId must be non-null as well as valid.
        Utils.requiresNotNullAndValid(nscId, "nscId is null or invalid, nscId = " + nscId);
        try {
            return api.getNationalSalesCompanyById(nscId);
        } catch (RemotoHttpException e) {
            // HTTP 404 is mapped to NotFoundException, matching the interface contract for an
            // unknown id; other statuses get the handler's default treatment.
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public CityResponse getCities(@Nullable String countryId, @Nullable String nationalSalesCompanyId,
            @Nullable Integer pageNumber, @Nullable Integer pageSize, @Nullable String searchText) throws RemotoApiException {
        // Both ids may be null, while pageNumber, pageSize and searchText pass through unchecked,
        // so paging bounds are left to the server.
        Utils.requiresNullOrValid(countryId, "countryId is invalid, officeId = " + countryId);
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId = "
                + nationalSalesCompanyId);
        try {
            // The CityResponse is returned whole rather than unwrapped with getResult(), because
            // the interface returns the paged response object itself.
            return api.getAllCities(false, countryId, nationalSalesCompanyId, pageNumber, pageSize, searchText);
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler(gson);
            throw errorHandler.handleError(e);
        }
    }

    @Override
    @NonNull
    public List<Country> getCountries(@Nullable String nationalSalesCompanyId) throws RemotoApiException {
        // The id filter is optional; a null value is forwarded to the api as is.
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId = "
                + nationalSalesCompanyId);
        try {
            return api.getAllCountries(false, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler(gson);
            throw errorHandler.handleError(e);
        }
    }

    @Override
    @NonNull
    public List<Brand> getBrands(@Nullable String nationalSalesCompanyId) throws RemotoApiException {
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId = "
                + nationalSalesCompanyId);
        try {
            return api.getAllBrands(false, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler(gson);
            throw errorHandler.handleError(e);
        }
    }

    @Override
    @NonNull
    public List<Model> getModelsByBrand(@NonNull String brandId, @Nullable String nationalSalesCompanyId) throws NotFoundException, RemotoApiException {
        // brandId is required here, whereas nationalSalesCompanyId may be null.
        Utils.requiresNotNullAndValid(brandId, "brandId  is mull or invalid, brandId = " + brandId);
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId = "
                + nationalSalesCompanyId);
        try {
            return api.getAllModelsByBrand(brandId, false, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    @NonNull
    public List<Model> getModels(@Nullable String countryId, @Nullable List<String> brandIds,
            @Nullable String nationalSalesCompanyId) throws RemotoApiException {
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId = "
                + nationalSalesCompanyId);
        // A null list skips the loop and is forwarded as null. Otherwise the entries are checked
        // in order, and the first rejected one stops the call before any request with its index in
        // the message. For example, a list whose second id is rejected reports position = 1.
        if (brandIds != null) {
            for (int i = 0; i < brandIds.size(); i++) {
                String brandId = brandIds.get(i);
                Utils.requiresNullOrValid(brandId, "brandId is invalid, position = " + i +
                        ", brandId = " + brandId);
            }
        }
        try {
            // countryId is not validated here, unlike nationalSalesCompanyId and the brand ids.
            return api.getAllModels(false, countryId, brandIds, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler(gson);
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public Model getModelById(@NonNull String modelId, @Nullable String nationalSalesCompanyId) throws NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(modelId, "modelId  is mull or invalid, modelId = " + modelId);
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId = "
                + nationalSalesCompanyId);
        try {
            // The Model comes back directly, with no wrapper to unwrap.
            return api.getModelById(modelId, nationalSalesCompanyId);
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    @NonNull
    public List<EngineType> getEngineTypesByBrand(@Nullable String brandId, @Nullable String nationalSalesCompanyId)
            throws NotFoundException, RemotoApiException {
        // Both ids are optional; this method and the transmission-type one have the same shape,
        // including the 404 to NotFoundException mapping.
        Utils.requiresNullOrValid(brandId, "brandId  is mull or invalid, brandId = " + brandId);
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId = "
                + nationalSalesCompanyId);
        try {
            return api.getAllEngineTypeByBrand(brandId, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    @NonNull
    public List<TransmissionType> getTransmissionTypesByBrand(@Nullable String brandId, @Nullable String nationalSalesCompanyId)
            throws NotFoundException, RemotoApiException {
        Utils.requiresNullOrValid(brandId, "brandId  is mull or invalid, brandId = " + brandId);
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId = "
                + nationalSalesCompanyId);
        try {
            return api
                    .getAllTransmissionTypeByBrand(brandId, nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public String getPhoneCodeByIsoCode(@NonNull String isoCode) throws NotFoundException, RemotoApiException {
        // Answered locally by CounryUtils with no api request, so a NotFoundException from that
        // lookup propagates to the caller unchanged.
        Utils.requiresNotNull(isoCode, "isoCode is null");
        try {
            return CounryUtils.getPhoneCode(isoCode);
        } catch (NotFoundException e) {
            throw e;
        }
    }

    @Override
    public String getCountryNameByIsoCode(@Nullable Locale locale, @NonNull String isoCode)
            throws NotFoundException, RemotoApiException {
        Utils.requiresNotNull(isoCode, "isoCode is null");
        try {
            // Uses the same lookup as getCountryInfoByIsoCode and keeps only the name, so both
            // methods agree on which codes are found.
            return CounryUtils.getCountryInfo(locale, isoCode).getName();
        } catch (NotFoundException e) {
            throw e;
        }

    }

    @Override
    public List<CountryInfo> getCountriesInfo(@NonNull Locale locale) throws RemotoApiException {
        // The locale is handed to CounryUtils without any check, and no api request is made.
        return CounryUtils.getCountries(locale);
    }

    @Override
    public CountryInfo getCountryInfoByIsoCode(@NonNull Locale locale, @NonNull String isoCode)
            throws NotFoundException, RemotoApiException {
        // Only isoCode is checked; the locale goes to CounryUtils unchecked.
        Utils.requiresNotNull(isoCode, "isoCode is null");
        try {
            return CounryUtils.getCountryInfo(locale, isoCode);
        } catch (NotFoundException e) {
            throw e;
        }
    }

    @Override
    public List<Brand> getBrandsForSpecifiedTypeCatalogVehicle(@NonNull CatalogType catalogType, @Nullable String dealerId)
            throws RemotoApiException, UnauthorizedException {
        // catalogType must be non-null, while dealerId may be null.
        Utils.requiresNotNull(catalogType, "Catalog Type is null");
        Utils.requiresNullOrValid(dealerId, "Dealer ID is invalid, dealerId = " + dealerId);

        try {
            return api.getBrandsForSpecifiedTypeCatalogVehicle(catalogType, dealerId).getResult();
        } catch (RemotoHttpException e) {
            // The builder registers no status, so a 404 here is not turned into NotFoundException,
            // which fits this method's signature.
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson)
                    .build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public List<CatalogVehicle> getAllCatalogsSpecifiedTypeForBrand(@NonNull CatalogType catalogType,
            @NonNull String brandId,
            @Nullable String dealerId) throws NotFoundException, RemotoApiException, UnauthorizedException {
        Utils.requiresNotNull(catalogType, "Catalog Type is null");
        // brandId is mandatory for the catalog listing, unlike the optional dealerId.
        Utils.requiresNotNullAndValid(brandId, "Brand ID  is null or invalid, brandId = " + brandId);
        Utils.requiresNullOrValid(dealerId, "Dealer ID is invalid, dealerId = " + dealerId);

        try {
            return api.getAllCatalogsSpecifiedTypeForBrand(catalogType, brandId, dealerId).getResult();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public CatalogVehicleFull getCatalogVehicleInfo(@NonNull CatalogType catalogType, @NonNull String catalogId)
            throws NotFoundException, RemotoApiException, UnauthorizedException {
        Utils.requiresNotNull(catalogType, "Catalog Type is null");
        Utils.requiresNotNullAndValid(catalogId, "Vehicle ID  is null or invalid, vehicleId = " + catalogId);
        try {
            // catalogId is sent as the vehicle id to getVehicleInfo, and the result is returned
            // unwrapped; a 404 becomes NotFoundException below.
            return api.getVehicleInfo(catalogType, catalogId);
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build();
            throw errorHandler.handleError(e);
        }
    }
}
