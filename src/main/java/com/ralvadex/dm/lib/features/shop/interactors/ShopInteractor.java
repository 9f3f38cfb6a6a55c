/*
 * Holds a stock-car search filter for one stock type and turns it into repository queries. The
 * select methods edit tmpSearchParams and pass it to emitSearchParams. That method stores a copy
 * in searchParams, updates the apply flag and pushes the params through searchParamsSubj.
 * loadSearchForm listens to that subject and fetches a search form whenever brand or models
 * change. It hands the form to setSearchForm, which either builds defaultParams or fits the chosen
 * year, price and mileage ranges to the new bounds. getFilterCounter and isFiltered read the same
 * subject, so each emission refreshes the count and the filtered state.
 */
package com.ralvadex.dm.lib.features.shop.interactors;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.BrandResponse;
import com.melvitec.sdk.model.City;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.model.ModelStatistics;
import com.melvitec.sdk.model.ModelStatisticsResponse;
import com.melvitec.sdk.model.PagingResponseField;
import com.melvitec.sdk.model.StockCarAvailability;
import com.melvitec.sdk.model.StockCarSortType;
import com.melvitec.sdk.model.StockMileagesParams;
import com.melvitec.sdk.model.StockPriceParams;
import com.melvitec.sdk.model.StockSearchForm;
import com.melvitec.sdk.model.StockSearchParams;
import com.melvitec.sdk.model.StockSearchResponse;
import com.melvitec.sdk.model.StockStatisticsResponse;
import com.melvitec.sdk.model.StockStatisticsResponseItem;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.StockVehicleFull;
import com.melvitec.sdk.model.StockVehicleSearch;
import com.melvitec.sdk.model.StockYearParams;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

abstract public class ShopInteractor {

    /**
     * Sentinel for getDealers and getDealersForNewCar: passing it as skip or take leaves that
     * paging value unset on the request.
     */
    public static int COUNT_UNDEFINED = -1;

    /**
     * searchParams is the copy stored by the last emitSearchParams call and is what searches use.
     * tmpSearchParams is the instance the select methods edit. defaultParams is the baseline built
     * by setSearchForm from the form's bounds; it stays null until a form arrives, and again after
     * invalidateSearchParams clears it.
     */
    protected StockSearchParams searchParams = new StockSearchParams(), tmpSearchParams = new StockSearchParams(), defaultParams;
    /**
     * Replays the latest params to each new subscriber, starting with the initial empty
     * searchParams, so loadSearchForm and getFilterCounter act as soon as they subscribe.
     */
    private BehaviorSubject<StockSearchParams> searchParamsSubj = BehaviorSubject.createDefault(searchParams);
    /**
     * Carries whether the last emission differed from the one before it; starts false.
     */
    private BehaviorSubject<Boolean> applyVisibleSubj = BehaviorSubject.createDefault(false);

    /**
     * The latest form from loadSearchForm. The getters below and resetFilter read its bounds and
     * option lists; it is an empty form until the first load.
     */
    private StockSearchForm searchForm = new StockSearchForm();

    protected final ShopRepositoryRx shopRepository;
    protected final VanillaDealersRepository dealersRepository;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final NscIdProvider nscIdProvider;
    private final AccessManager accessManager;

    public ShopInteractor(AccessManager accessManager, ShopRepositoryRx shopRepository, VanillaDealersRepository dealersRepository, VanillaDictionariesRepositoryRx vanillaDictionariesRepository, NscIdProvider nscIdProvider) {
        this.accessManager = accessManager;
        this.shopRepository = shopRepository;
        this.dealersRepository = dealersRepository;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.nscIdProvider = nscIdProvider;
    }

    abstract public StockType getStockType();

    /**
     * Keeps only brand and models and drops every other criterion. It clears defaultParams, so the
     * next setSearchForm call rebuilds the defaults and restarts both param sets from them.
     */
    public void invalidateSearchParams() {
        StockSearchParams newParams = new StockSearchParams();
        newParams.setBrand(tmpSearchParams.getBrand());
        newParams.setModels(tmpSearchParams.getModels());
        defaultParams = null;
        searchParams = newParams.copy();
        tmpSearchParams = newParams.copy();
        emitSearchParams(tmpSearchParams);
    }

    /**
     * Unlike invalidateSearchParams, defaultParams is kept. Brand and models survive, and year,
     * price and mileage are set to the current form's full bounds. Sort, engine, transmission,
     * region, dealer and availability are dropped. Only tmpSearchParams is replaced;
     * emitSearchParams then updates searchParams.
     */
    public void resetFilter() {
        StockSearchParams newParams = new StockSearchParams();
        newParams.setBrand(tmpSearchParams.getBrand());
        newParams.setModels(tmpSearchParams.getModels());

        Integer minYear = searchForm.getMinYear();
        Integer maxYear = searchForm.getMaxYear();
        newParams.setYearParams(new StockYearParams(minYear, maxYear));

        Integer minPrice = searchForm.getMinPrice();
        Integer maxPrice = searchForm.getMaxPrice();
        newParams.setPriceParams(new StockPriceParams(minPrice, maxPrice));

        Integer minMileage = searchForm.getMinMileage();
        Integer maxMileage = searchForm.getMaxMileage();
        newParams.setMileagesParams(new StockMileagesParams(minMileage, maxMileage));

        tmpSearchParams = newParams;
        emitSearchParams(tmpSearchParams);
    }

    public Observable<StockSearchForm> loadSearchForm() {
        return getSelectedSearchFilter()
                .distinctUntilChanged(params -> {
                    if (params.getBrand() != null && params.getModelIds() != null) {
                        return params.getBrand().getId() + params.getModelIds();
                    } else if (params.getBrand() != null) {
                        return params.getBrand().getId();
                    } else {
                        return "";
                    }
                })
                .switchMapSingle(params -> {
                    if (params.getBrand() != null && params.getModelIds() != null) {
                        return shopRepository.getStockSearchForm(this.getStockType(), params.getBrand().getId(), params.getModelIds(), nscIdProvider.getNationalSalesCompanyId());
                    } else if (params.getBrand() != null) {
                        return shopRepository.getStockSearchForm(this.getStockType(), params.getBrand().getId(), null, nscIdProvider.getNationalSalesCompanyId());
                    } else {
                        return Single.just(new StockSearchForm());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setSearchForm);
    }

    public StockSearchParams getSearchParams() {
        return searchParams;
    }

    public Integer getSearchMinYear() {
        return searchForm.getMinYear();
    }

    public Integer getSearchMaxYear() {
        return searchForm.getMaxYear();
    }

    public String getCurrencyCode() {
        return searchForm.getCurrencyCode();
    }

    /**
     * Returns the form's list, or an empty list when the form has none.
     */
    public Observable<List<StockCarSortType>> getStockCarSortTypes() {
        List<StockCarSortType> stockCarSortTypes = searchForm.getStockCarSortTypes() != null ?
                searchForm.getStockCarSortTypes() : new ArrayList<>();
        return Observable.just(stockCarSortTypes);
    }

    /**
     * A null is put first, ahead of the form's engine types, so the list has at least one entry
     * even with an empty form. Passing that entry to selectEngineType sets the engine type to
     * null.
     */
    public Observable<List<EngineType>> getEngineTypes() {
        List<EngineType> engineTypes = new ArrayList<>();
        engineTypes.add(null);
        if (searchForm.getEngineTypes() != null) {
            engineTypes.addAll(searchForm.getEngineTypes());
        }
        return Observable.just(engineTypes);
    }

    /**
     * Same leading null entry as getEngineTypes.
     */
    public Observable<List<TransmissionType>> getTransmissionTypes() {
        List<TransmissionType> transmissionTypes = new ArrayList<>();
        transmissionTypes.add(null);
        if (searchForm.getTransmissions() != null) {
            transmissionTypes.addAll(searchForm.getTransmissions());
        }
        return Observable.just(transmissionTypes);
    }

    /**
     * Returns the form's regions, or an empty list when there are none.
     */
    public Observable<List<City>> getRegions() {
        List<City> regions = searchForm.getRegions() != null ?
                searchForm.getRegions() : new ArrayList<>();
        return Observable.just(regions);
    }

    /**
     * Same leading null entry as getEngineTypes.
     */
    public Observable<List<StockCarAvailability>> getAvailabilities() {
        List<StockCarAvailability> availabilities = new ArrayList<>();
        availabilities.add(null);
        if (searchForm.getAvailability() != null) {
            availabilities.addAll(searchForm.getAvailability());
        }
        return Observable.just(availabilities);
    }

    /**
     * Restricts the dealer search to the current form's dealer ids and requests brands, service
     * days and work days. Example: skip 20 with take COUNT_UNDEFINED sets only skip. When
     * onlyFavorites is false, the favorite filter is left unset rather than set to false.
     */
    public Single<DealerSearchResponse> getDealers(GeoLocation geo, int skip, int take, boolean onlyFavorites) {
        DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
        dealerSearchInfo.setFields(Arrays.asList(DealerFields.BRANDS,
                DealerFields.SERVICE_DAYS,
                DealerFields.WORK_DAYS));
        dealerSearchInfo.setGeoLocation(geo);
        dealerSearchInfo.setDealers(searchForm.getDealerIds());
        if (skip != COUNT_UNDEFINED) {
            dealerSearchInfo.setSkip(skip);
        }
        if (take != COUNT_UNDEFINED) {
            dealerSearchInfo.setTake(take);
        }
        if (onlyFavorites) {
            dealerSearchInfo.setIsFavorite(true);
        }
        dealerSearchInfo.setNationalSalesCompanyId(nscIdProvider.getNationalSalesCompanyId());
        return dealersRepository.getDealers(dealerSearchInfo);
    }

    /**
     * Works like getDealers, except that the dealer ids come from the caller instead of the search
     * form.
     */
    public Single<DealerSearchResponse> getDealersForNewCar(GeoLocation geo, List<String> dealerIds, int skip, int take, boolean onlyFavorites) {
        // Anonymous users have no favorite dealers
        if(onlyFavorites && accessManager.getUserRole() == UserRole.ANY_USER) {
            // Answers with a zero-count empty response without calling the repository.
            return Single.just(new DealerSearchResponse(0, Collections.emptyList()));
        } else {
            Timber.d("getDealersForNewCar " + onlyFavorites + " -> " + geo);
            DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
            dealerSearchInfo.setFields(Arrays.asList(DealerFields.BRANDS,
                    DealerFields.SERVICE_DAYS,
                    DealerFields.WORK_DAYS));
            dealerSearchInfo.setGeoLocation(geo);
            dealerSearchInfo.setDealers(dealerIds);
            if (skip != COUNT_UNDEFINED) {
                dealerSearchInfo.setSkip(skip);
            }
            if (take != COUNT_UNDEFINED) {
                dealerSearchInfo.setTake(take);
            }
            if (onlyFavorites) {
                dealerSearchInfo.setIsFavorite(true);
            }
            dealerSearchInfo.setNationalSalesCompanyId(nscIdProvider.getNationalSalesCompanyId());
            return dealersRepository.getDealers(dealerSearchInfo);
        }

    }

    /**
     * Each emitted params object triggers a count-only search, since only TOTAL_COUNT is
     * requested. switchMapSingle discards a count still loading when newer params arrive. The
     * search uses the searchParams field, which emitSearchParams has already set to a copy of the
     * emitted params before notifying. Without a brand the count is 0 and no request is made.
     */
    public Observable<Integer> getFilterCounter() {
        return getSelectedSearchFilter()
                .switchMapSingle(params -> {
                    if (params.getBrand() != null) {
                        return shopRepository.searchStockCars(this.getStockType(), searchParams, nscIdProvider.getNationalSalesCompanyId(), null, null, Collections.singletonList(PagingResponseField.TOTAL_COUNT))
                                .map(StockSearchResponse::getTotalCount);
                    } else {
                        return Single.just(0);
                    }
                });
    }

    public Observable<StockSearchParams> getSelectedSearchFilter() {
        return searchParamsSubj;
    }

    public Observable<Boolean> getApplyVisible() {
        return applyVisibleSubj;
    }

    /**
     * Reads the field this.searchParams rather than the emitted value. It is false until
     * setSearchForm has built defaultParams, and again after invalidateSearchParams until the next
     * form arrives.
     */
    public Observable<Boolean> isFiltered() {
        return searchParamsSubj.map(searchParams -> defaultParams != null && !this.searchParams.equals(defaultParams));
    }

    public Single<List<StockStatisticsResponseItem>> getStockStatistics() {
        return shopRepository.getStockStatistics(nscIdProvider.getNationalSalesCompanyId()).map(StockStatisticsResponse::getResult);
    }

    /**
     * Pages results with the searchParams field, requesting only the RESULT paging field. skip and
     * take are passed through as given.
     */
    public Single<List<StockVehicleSearch>> getStockCars(Integer skip, Integer take) {
        return shopRepository.searchStockCars(this.getStockType(), searchParams, nscIdProvider.getNationalSalesCompanyId(), skip, take, Collections.singletonList(PagingResponseField.RESULT))
                .map(StockSearchResponse::getResult);
    }

    public Single<List<Brand>> getStockBrands() {
        return shopRepository.getStockBrands(this.getStockType(), nscIdProvider.getNationalSalesCompanyId())
                .map(BrandResponse::getResult);
    }

    /**
     * Waits for the first params that have a brand. Because the subject holds the latest value,
     * this answers at once if a brand is already selected, and otherwise when one is picked.
     */
    public Single<List<ModelStatistics>> getStockBrandModels() {
        return getSelectedSearchFilter().filter(params -> params.getBrand() != null)
                .firstOrError()
                .flatMap(params -> {
                    if (params.getBrand() != null) {
                        return shopRepository.getStockModels(this.getStockType(), params.getBrand().getId(), nscIdProvider.getNationalSalesCompanyId())
                                .map(ModelStatisticsResponse::getResult);
                    } else {
                        return Single.just(new ArrayList<>());
                    }
                });
    }

    public Single<StockVehicleFull> getStockVehicle(String vehicleId) {
        return shopRepository.getStockVehicle(this.getStockType(), vehicleId, nscIdProvider.getNationalSalesCompanyId());
    }

    /**
     * A null or different brand clears models and calls invalidateSearchParams, which drops all
     * other criteria and the defaults. Reselecting an equal brand only re-emits.
     */
    public void selectBrand(Brand brand) {
        Brand oldBrand = tmpSearchParams.getBrand();
        tmpSearchParams.setBrand(brand);
        if (brand == null || (brand != null && !brand.equals(oldBrand))) {
            tmpSearchParams.setModels(null);
            invalidateSearchParams();
        } else {
            emitSearchParams(tmpSearchParams);
        }
    }

    /**
     * Any change to models, including null, resets the filter as a brand change does; an equal
     * list only re-emits. UsedShopInteractor replaces this behaviour.
     */
    public void selectModels(List<ModelStatistics> models) {
        List<ModelStatistics> oldModels = tmpSearchParams.getModels();
        tmpSearchParams.setModels(models);
        if (models == null || (models != null && !models.equals(oldModels))) {
            invalidateSearchParams();
        } else {
            emitSearchParams(tmpSearchParams);
        }
    }

    /**
     * Each select method edits tmpSearchParams in place and emits it at once, so the count and the
     * apply flag update on every change.
     */
    public void selectSortBy(StockCarSortType sort) {
        tmpSearchParams.setSortType(sort);
        emitSearchParams(tmpSearchParams);
    }

    public void selectEngineType(EngineType engineType) {
        tmpSearchParams.setEngineType(engineType);
        emitSearchParams(tmpSearchParams);
    }

    public void selectTransmission(TransmissionType transmissionType) {
        tmpSearchParams.setTransmission(transmissionType);
        emitSearchParams(tmpSearchParams);
    }

    public void selectProductionYears(StockYearParams params) {
        tmpSearchParams.setYearParams(params);
        emitSearchParams(tmpSearchParams);
    }

    public void selectPriceRange(StockPriceParams params) {
        tmpSearchParams.setPriceParams(params);
        emitSearchParams(tmpSearchParams);
    }

    public void selectMileageRange(StockMileagesParams params) {
        tmpSearchParams.setMileagesParams(params);
        emitSearchParams(tmpSearchParams);
    }

    public void selectRegion(City region) {
        tmpSearchParams.setRegion(region);
        emitSearchParams(tmpSearchParams);
    }

    public void selectDealer(Dealer dealer) {
        tmpSearchParams.setDealer(dealer);
        emitSearchParams(tmpSearchParams);
    }

    public void selectAvailability(StockCarAvailability availability) {
        tmpSearchParams.setAvailability(availability);
        emitSearchParams(tmpSearchParams);
    }

    protected void setSearchForm(StockSearchForm searchForm) {
        this.searchForm = searchForm;
        Integer minYear = searchForm.getMinYear(),
                maxYear = searchForm.getMaxYear(),
                minPrice = searchForm.getMinPrice(),
                maxPrice = searchForm.getMaxPrice(),
                minMileage = searchForm.getMinMileage(),
                maxMileage = searchForm.getMaxMileage();
        // This is the first form after construction or invalidation. The defaults keep brand and
        // models and span the form's full ranges. Both param sets restart from copies of the
        // defaults, dropping any other criteria still in tmpSearchParams.
        if (defaultParams == null) {
            defaultParams = new StockSearchParams();
            defaultParams.setBrand(tmpSearchParams.getBrand());
            defaultParams.setModels(tmpSearchParams.getModels());
            defaultParams.setPriceParams(new StockPriceParams(minPrice, maxPrice));
            defaultParams.setYearParams(new StockYearParams(minYear, maxYear));
            defaultParams.setMileagesParams(new StockMileagesParams(minMileage, maxMileage));
            searchParams = defaultParams.copy();
            tmpSearchParams = defaultParams.copy();
        } else {
            // For each range, a missing range, or one with both bounds null, takes the new form's
            // bounds. Otherwise start is the chosen start when that is set and differs from the
            // old lower bound, else the old lower bound; end follows the same rule with the upper
            // bound. Example: old years min 2010, max 2020, start 2015, end 2020, and a new form
            // spanning 2012 to 2022, give start 2015 and end 2020, rebuilt as (2012, 2022, 2015,
            // 2020).
            StockYearParams yearParams = tmpSearchParams.getYearParams();
            if (yearParams == null || (yearParams != null && (yearParams.minYear == null && yearParams.maxYear == null))) {
                yearParams = new StockYearParams(minYear, maxYear);
            } else {
                Integer start = (yearParams.minYear != null && yearParams.startYear != null && !yearParams.minYear.equals(yearParams.startYear)) ? yearParams.startYear : yearParams.minYear;
                Integer end = (yearParams.maxYear != null && yearParams.endYear != null && !yearParams.maxYear.equals(yearParams.endYear)) ? yearParams.endYear : yearParams.maxYear;
                yearParams = new StockYearParams(minYear, maxYear, start, end);
            }
            tmpSearchParams.setYearParams(yearParams);
            // Same rule for the price range.
            StockPriceParams priceParams = tmpSearchParams.getPriceParams();
            if (priceParams == null || (priceParams != null && (priceParams.minPrice == null && priceParams.maxPrice == null))) {
                priceParams = new StockPriceParams(minPrice, maxPrice);
            } else {
                Integer start = (priceParams.minPrice != null && priceParams.startPrice != null && !priceParams.minPrice.equals(priceParams.startPrice)) ? priceParams.startPrice : priceParams.minPrice;
                Integer end = (priceParams.maxPrice != null && priceParams.endPrice != null && !priceParams.maxPrice.equals(priceParams.endPrice)) ? priceParams.endPrice : priceParams.maxPrice;
                priceParams = new StockPriceParams(minPrice, maxPrice, start, end);
            }
            tmpSearchParams.setPriceParams(priceParams);
            // Same rule for the mileage range.
            StockMileagesParams mileageParams = tmpSearchParams.getMileagesParams();
            if (mileageParams == null || (mileageParams != null && (mileageParams.minMileage == null && mileageParams.maxMileage == null))) {
                mileageParams = new StockMileagesParams(minMileage, maxMileage);
            } else {
                Integer start = (mileageParams.minMileage != null && mileageParams.startMileage != null && !mileageParams.minMileage.equals(mileageParams.startMileage)) ? mileageParams.startMileage : mileageParams.minMileage;
                Integer end = (mileageParams.maxMileage != null && mileageParams.endMileage != null && !mileageParams.maxMileage.equals(mileageParams.endMileage)) ? mileageParams.endMileage : mileageParams.maxMileage;
                mileageParams = new StockMileagesParams(minMileage, maxMileage, start, end);
            }
            tmpSearchParams.setMileagesParams(mileageParams);
        }
        // Emits in both branches. loadSearchForm's distinct key keeps this from fetching the form
        // again, because brand and models are unchanged.
        emitSearchParams(tmpSearchParams);
    }

    /**
     * The apply flag compares the new params with the copy stored by the previous call, so it is
     * true only when this call changed something. The copy is stored before onNext so that
     * subscribers reading the searchParams field, such as getFilterCounter, see the new values.
     */
    protected void emitSearchParams(StockSearchParams params) {
        applyVisibleSubj.onNext(!searchParams.equals(params));
        searchParams = params.copy();
        searchParamsSubj.onNext(params);
    }
}
