/*
 * Backs the dealers filter screen. init loads brands, dealer services and the saved filter in
 * parallel, turns them into selectable brand and service lists, and seeds two filter streams. The
 * setters edit the current filter in place and re-emit it, so the exposed observables recompute
 * the toggle, changed and filled flags. applyFilter saves the current filter through the dealers
 * repository and closes the activity once the save completes.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersFilterViewModel extends BaseViewModel {

    /**
     * Holds the three results of the zip in init. FilterData::new is the zip combiner, so the
     * constructor's argument order must match the order of the sources passed to Single.zip.
     */
    static class FilterData {
        public final List<Brand> brands;
        public final List<DealerService> services;
        public final DealersFilter filter;

        FilterData(List<Brand> brands, List<DealerService> services, DealersFilter filter) {
            this.brands = brands;
            this.services = services;
            this.filter = filter;
        }
    }

    /**
     * Working filter that the setters mutate and re-emit. It has no value until handleFilterData
     * runs, so getValue() in the setters depends on init having succeeded first.
     */
    private final BehaviorSubject<DealersFilter> currentFilter = BehaviorSubject.create();
    /**
     * Snapshot of the filter as loaded, compared with currentFilter to tell whether anything
     * changed. Only handleFilterData writes to it; resetFilter and the setters do not.
     */
    private final BehaviorSubject<DealersFilter> initialFilter = BehaviorSubject.create();
    private final ObservableList<Property<Brand>> brands = new ObservableList<>();
    private final ObservableList<Property<DealerService>> services = new ObservableList<>();
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VanillaDealersRepository dealersRepositoryRx;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;

    @Inject
    public DealersFilterViewModel(BaseActivity activity, AccessManager accessManager,
                                  VanillaDictionariesRepositoryRx dictionariesRepository,
                                  VanillaDealersRepository dealersRepositoryRx,
                                  ApplicationRepositoryRx applicationRepository,
                                  NscIdProvider nscIdProvider) {
        super(activity, accessManager);
        this.dictionariesRepository = dictionariesRepository;
        this.dealersRepositoryRx = dealersRepositoryRx;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;
    }

    /**
     * Shows LOADING, then runs the three loads together. The zip succeeds only when all three
     * succeed; any single failure reaches onError and ends in ERROR. firstOrError takes the first
     * emission of the filter stream and fails if that stream completes without one. Results are
     * observed on the main thread because handleFilterData updates the bound lists and subjects.
     */
    public void init() {
        dataState.set(DataState.LOADING);
        registerDisposable(
                Single.zip(getBrandsList(),
                        dealersRepositoryRx.getDealerServices(),
                        dealersRepositoryRx.getFilters().firstOrError(),
                        FilterData::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<FilterData>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(FilterData data) {
                                super.onSuccess(data);
                                handleFilterData(data);
                                dataState.set(DataState.READY);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Timber.e(e);
                                dataState.set(DataState.ERROR);
                            }
                        })
        );
    }

    /**
     * When the dealer list show type is NATIONAL_SALES_COMPANY, brands are requested for the
     * national sales company id. Otherwise getBrands receives null.
     */
    protected Single<List<Brand>> getBrandsList() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .flatMap(appInfo -> appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY ?
                        dictionariesRepository.getBrands(nscIdProvider.getNationalSalesCompanyId()) :
                        dictionariesRepository.getBrands(null));
    }

    /**
     * Wraps each brand and service in a Property whose flag says whether the loaded filter already
     * contains it. For example, brands [A, B] with selected [B] give [(A, false), (B, true)].
     * Selected entries that are absent from the loaded lists stay in the filter but get no row.
     * currentFilter is emitted before initialFilter, so getIsFilterChanged emits nothing until the
     * second call.
     */
    protected void handleFilterData(FilterData filterData) {
        DealersFilter dealersFilter = filterData.filter.copy();

        List<Property<Brand>> brands = new ArrayList<>();
        for (Brand bean : filterData.brands) {
            brands.add(new Property<>(bean, dealersFilter.getSelectedBrands().contains(bean)));
        }

        List<Property<DealerService>> services = new ArrayList<>();
        for (DealerService bean : filterData.services) {
            services.add(new Property<>(bean, dealersFilter.getServiceServices().contains(bean)));
        }

        this.brands.set(brands);
        this.services.set(services);

        this.currentFilter.onNext(dealersFilter);
        this.initialFilter.onNext(dealersFilter.copy());
    }

    /**
     * Pairs the brand-filter switch with the negation of isSingleBrand, and emits once both
     * sources have a value. For example, filter on and a single brand give Property(true, false).
     */
    public Observable<Property<Boolean>> getIsBrandFilterIsOn() {
        return Observable.combineLatest(
                currentFilter.hide().map(DealersFilter::isBrandFilterOn),
                dictionariesRepository.isSingleBrand().toObservable(),
                (aBoolean, aBoolean2) -> new Property<>(aBoolean, !aBoolean2)
        );
    }

    public Observable<Boolean> getIsServiceFilterIsOn() {
        return currentFilter.hide().map(DealersFilter::isServiceFilterOn);
    }

    public ObservableList<Property<Brand>> getBrands() {
        return brands;
    }

    public ObservableList<Property<DealerService>> getServices() {
        return services;
    }

    /**
     * Emits true whenever the current filter does not equal the loaded snapshot. combineLatest
     * stays silent until both subjects have a value, which happens only after handleFilterData.
     */
    public Observable<Boolean> getIsFilterChanged() {
        return Subject.combineLatest(initialFilter, currentFilter,
                (initial, current) -> !initial.equals(current)).hide();
    }

    public Observable<Boolean> getIsFilterFilled() {
        return currentFilter.map(DealersFilter::isFilled);
    }

    /**
     * Adds or removes one brand on the live filter instance, then re-emits that same instance so
     * subscribers recompute. The bound brand rows are not updated here.
     */
    public void setBrandFilter(Brand brand, boolean on) {
        DealersFilter dealersFilter = currentFilter.getValue();
        if (on) {
            dealersFilter.addBrand(brand);
        } else {
            dealersFilter.removeBrand(brand);
        }
        currentFilter.onNext(dealersFilter);
    }

    public void setServiceFilter(DealerService dealerService, boolean on) {
        DealersFilter dealersFilter = currentFilter.getValue();
        if (on) {
            dealersFilter.addDealerServiceType(dealerService);
        } else {
            dealersFilter.removeDealerServiceType(dealerService);
        }
        currentFilter.onNext(dealersFilter);
    }

    /**
     * Switches the brand filter as a whole without changing which brands are selected.
     */
    public void setBrandFilter(boolean on) {
        DealersFilter dealersFilter = currentFilter.getValue();
        dealersFilter.setBrandFilterOn(on);
        currentFilter.onNext(dealersFilter);
    }

    public void setServiceFilter(boolean on) {
        DealersFilter dealersFilter = currentFilter.getValue();
        dealersFilter.setServiceFilterOn(on);
        currentFilter.onNext(dealersFilter);
    }

    /**
     * Replaces the working filter with a new empty DealersFilter. initialFilter keeps the loaded
     * snapshot, so the changed flag compares against it, and the brand and service rows keep their
     * flags.
     */
    public void resetFilter() {
        DealersFilter dealersFilter = new DealersFilter();
        currentFilter.onNext(dealersFilter);
    }

    /**
     * Saves a copy of the working filter rather than the instance the setters keep mutating. The
     * activity finishes only on successful completion; failures are left to
     * ProgressCompletableObserver.
     */
    public void applyFilter() {
        DealersFilter dealersFilter = currentFilter.getValue().copy();
        registerDisposable(
                dealersRepositoryRx.setFilter(dealersFilter).subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DealersFilterViewModel.this.getBaseActivity().finish();
                    }
                })
        );
    }

}
