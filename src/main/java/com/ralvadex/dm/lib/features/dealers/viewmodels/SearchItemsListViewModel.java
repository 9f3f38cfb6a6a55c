/*
 * Drives a paged search results screen that lists either dealers or employees matching a text
 * query, depending on the SearchInfoType passed to init. init stores the permissions handle, the
 * type and the text, then calls load, which fetches the first page. onLoadMore then fetches each
 * next page, using the count already held in itemsSource as the offset. Both go through getData,
 * which dispatches to getDealers or getEmployees and returns a DmList whose total decides whether
 * a trailing LoadMoreCard is shown. Completed dealer favourite changes set isFavouriteChanges,
 * which onBackPressed reports to the previous screen before exiting.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;

import androidx.core.util.Pair;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.DmList;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.melvitec.sdk.model.SearchInfoType;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.google.android.gms.common.util.CollectionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SearchItemsListViewModel extends BaseViewModel {
    /**
     * Page size for every request; with a total of 25 the pages are 10, 10 and 5.
     */
    public static int DEFAULT_TAKE = 10;
    /**
     * Bound list shown by the view: loaded results followed by at most one LoadMoreCard, which
     * must stay last because onLoadMore removes the final element.
     */
    private final ObservableList<Object> items = new ObservableList<>();
    private final LocationRepository locationRepository;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final EmployeesRepositoryRx employeeRepository;
    private final NscIdProvider nscIdProvider;
    private final MainRouter mainRouter;
    private final ApplicationRepositoryRx applicationRepository;
    /**
     * Emits dealers already marked favourite whose removal was requested; onUpdateFavorite pushes
     * here instead of deleting directly.
     */
    private final PublishSubject<Dealer> deleteFavouriteEvent = PublishSubject.create();
    /**
     * Latest DmList from load, whose result list grows with each page; its size is the offset for
     * the next page, and it is null until load succeeds.
     */
    private DmList<Object> itemsSource;
    private RxPermissions rxPermissions;
    private SearchInfoType searchInfoType;
    private String searchText;
    /**
     * Set once any favourite request completes; read by onBackPressed.
     */
    private boolean isFavouriteChanges;

    @Inject
    public SearchItemsListViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager,
            LocationRepository locationRepository,
            VanillaDealersRepository dealersRepository,
            VanillaDictionariesRepositoryRx dictionariesRepository,
            EmployeesRepositoryRx employeeRepository,
            NscIdProvider nscIdProvider,
            MainRouter mainRouter,
            ApplicationRepositoryRx applicationRepository) {
        super(baseActivity, accessManager);
        this.locationRepository = locationRepository;
        this.dealersRepository = dealersRepository;
        this.dictionariesRepository = dictionariesRepository;
        this.employeeRepository = employeeRepository;
        this.nscIdProvider = nscIdProvider;
        this.mainRouter = mainRouter;
        this.applicationRepository = applicationRepository;
    }

    /**
     * Must be called before load or onLoadMore, since getData and getDealers read these fields.
     */
    public void init(RxPermissions rxPermissions, SearchInfoType searchInfoType, String searchText) {
        this.rxPermissions = rxPermissions;
        this.searchInfoType = searchInfoType;
        this.searchText = searchText;
        load();
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public Observable<Dealer> getDeleteFavouriteEvent() {
        // hide() exposes the subject as a plain Observable, so callers can listen but not emit.
        return deleteFavouriteEvent.hide();
    }

    /**
     * Always requests offset 0, so calling it again replaces the list rather than extending it.
     */
    public void load() {
        registerDisposable(
                getData(searchInfoType, 0, DEFAULT_TAKE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<DmList<Object>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                dataState.set(DataState.LOADING);
                            }

                            @Override
                            public void onSuccess(DmList<Object> data) {
                                super.onSuccess(data);
                                itemsSource = data;
                                // Replaces the whole list with the first page.
                                items.set(itemsSource.getResult());
                                if (CollectionUtils.isEmpty(itemsSource.getResult())) {
                                    dataState.set(DataState.EMPTY);
                                } else {
                                    // A card is added only when the server holds more results: 10
                                    // loaded of 25 total adds it, 10 of 10 does not.
                                    if (itemsSource.getResult().size() < data.getTotal()) {
                                        items.add(new LoadMoreCard());
                                    }
                                    dataState.set(DataState.READY);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dataState.set(DataState.ERROR);
                            }
                        }));
    }

    /**
     * Precondition: load has succeeded, otherwise itemsSource is null. The offset is the number of
     * results held, e.g. 10 after the first page.
     */
    public void onLoadMore() {
        registerDisposable(
                getData(searchInfoType, itemsSource.getResult().size(), DEFAULT_TAKE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<DmList<Object>>(getBaseActivity(), getAccessManager()) {
                            // There is no onError override here, so a failed page leaves the list
                            // and its card as they were.
                            @Override
                            public void onSuccess(DmList<Object> data) {
                                super.onSuccess(data);
                                // Keeps itemsSource's count in step with what is shown, so the
                                // next offset and the card check stay right.
                                itemsSource.getResult().addAll(data.getResult());
                                // drop the trailing load-more card before appending the next page
                                items.remove(items.size() - 1);
                                items.addAll(data.getResult());
                                // With a total of 25: after the second page 20 < 25 adds the card
                                // again; after the third, 25 is not less than 25, so no card.
                                if (itemsSource.getResult().size() < data.getTotal()) {
                                    items.add(new LoadMoreCard());
                                }
                            }
                        }));
    }

    /**
     * Item types other than Dealer and EmployeeSearchItem, such as LoadMoreCard, are ignored here.
     */
    public void onItemClick(Object item) {
        if (item instanceof Dealer) {
            mainRouter.navigateTo(Screens.DEALERS.createInfo(((Dealer) item)));
        } else if (item instanceof EmployeeSearchItem) {
            mainRouter.navigateTo(Screens.EMPLOYEES.openEmployeesScreen(((EmployeeSearchItem) item)));
        }
    }

    /**
     * Any type other than Dealers or Employees returns a new DmList without making a request.
     */
    protected Single<DmList<Object>> getData(SearchInfoType searchInfoType, int offset, int limit) {
        if (searchInfoType == SearchInfoType.Dealers) {
            return getDealers(offset, limit);
        } else if (searchInfoType == SearchInfoType.Employees) {
            return getEmployees(offset, limit);
        }
        return Single.just(new DmList<>());
    }

    protected Single<DmList<Object>> getDealers(int offset, int limit) {
        // A failed location lookup becomes GenericLocation.EMPTY, so the search still runs instead
        // of failing.
        return locationRepository.getUpdatesWithPermissions(rxPermissions)
                .onErrorReturn(error -> GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation)
                .flatMap(geoLocation -> {
                    DealerSearchInfo searchInfo = new DealerSearchInfo();
                    // Only brands and work days are requested as extra dealer fields.
                    searchInfo.setFields(Arrays.asList(
                            DealerFields.BRANDS,
                            DealerFields.WORK_DAYS));
                    searchInfo.setGeoLocation(geoLocation);
                    searchInfo.setText(searchText);
                    searchInfo.setSkip(offset);
                    searchInfo.setTake(limit);
                    return dealersRepository.getDealers(searchInfo);
                })
                .zipWith(dictionariesRepository.isSingleBrand(), Pair::new)
                .map(dealersAndBrand -> {
                    // Joins the dealer page with the single-brand flag: each Dealer is wrapped in
                    // a DealerViewData carrying that flag, and the server total is copied so the
                    // paging checks work.
                    DmList<Object> dataList = new DmList<>();
                    dataList.setTotal(dealersAndBrand.first.getTotal());
                    List<DealerViewData> result = new ArrayList<>();
                    for (Dealer item : dealersAndBrand.first.getResult()) {
                        result.add(new DealerViewData(item, dealersAndBrand.second));
                    }
                    // Copied into a new ArrayList to fit the Object element type of DmList.
                    dataList.setResult(new ArrayList<>(result));
                    return dataList;
                });
    }

    protected Single<DmList<Object>> getEmployees(int offset, int limit) {
        // Passes null as the NSC when getUserNsc is empty; the repository takes limit before
        // offset.
        return getUserNsc()
                .flatMap(nsc -> employeeRepository
                        .searchEmployees(searchText, nsc.orElse(null), limit, offset)
                        .map(searchResponse -> {
                            DmList<Object> dataList = new DmList<>();
                            dataList.setTotal(searchResponse.getTotal());
                            dataList.setResult(new ArrayList<>(searchResponse.getResult()));
                            return dataList;
                        }));
    }

    /**
     * Resolves to the NSC id only when the app settings for that id show dealers by national sales
     * company; otherwise, or if the id is null, it is empty.
     */
    protected Single<Optional<String>> getUserNsc() {
        return applicationRepository
                .getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> {
                    if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        return Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId());
                    }
                    return Optional.empty();
                });
    }

    public void onUpdateFavorite(Dealer item) {
        // Adding runs at once; removal is only signalled on deleteFavouriteEvent, and the listener
        // decides whether to call updateFavorite.
        if (!item.isFavorite()) {
            updateFavorite(item);
        } else {
            deleteFavouriteEvent.onNext(item);
        }
    }

    public void updateFavorite(Dealer dealerToChange) {
        // Captured before the request, so the server call and the local flip both use the state
        // from the moment of the tap.
        final boolean isFavorite = dealerToChange.isFavorite();
        registerDisposable(
                dealersRepository.setDealerFavorite(dealerToChange.getId(), !isFavorite)
                        .doOnComplete(() -> {
                            // Set before switching to the main thread, so the change is recorded
                            // even if the item is no longer in the list.
                            isFavouriteChanges = true;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The model is flipped only if it is still in items; setting the
                                // same position again lets the list report the change.
                                int itemPosition = items.indexOf(dealerToChange);
                                if (itemPosition >= 0) {
                                    dealerToChange.setIsFavorite(!isFavorite);
                                    items.set(itemPosition, dealerToChange);
                                }
                            }
                        }));
    }

    public void onDealerDistanceClick(Dealer item) {
        mainRouter.navigateTo(Screens.DEALERS.createDealersOnMap(item));
    }

    public void onBackPressed() {
        // The result bundle is sent only after a successful favourite change; exit happens in
        // every case.
        if (isFavouriteChanges) {
            Bundle sendBundle = new Bundle();
            sendBundle.putBoolean("RESULT_CHANGE_FAVORITES", isFavouriteChanges);
            mainRouter.sendResult(Screens.DEALERS.RESULT_CODE_SEARCH_ITEMS, sendBundle);
        }
        mainRouter.exit();
    }
}
