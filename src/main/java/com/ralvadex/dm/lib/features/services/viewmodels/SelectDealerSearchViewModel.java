/*
 * Runs a dealer search screen. Text passed to setSearchQuery goes through a debounced stream set
 * up in init. For each query the stream fetches a location, asks the dealers repository for one
 * page, and fills the observable items list with dealer rows and an optional load-more card. An
 * empty query yields a single map-button item instead. onLoadMore fetches further pages, using the
 * size of the stored response as the skip. Both paths mutate the same dealerSearchInfo, so init
 * must run before onLoadMore or the map button is used. Results from the map screen return through
 * a router listener that lives from construction until onDestroy.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.models.ListItemButtonMap;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.routing.DealersScreens;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectDealerSearchViewModel extends BaseViewModel {
    /**
     * Page size used both for the first page of a new query and for each load-more request.
     */
    public static int DEFAULT_TAKE = 10;

    private final VanillaDealersRepository dealersRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final LocationRepository locationRepository;
    private final MainRouter router;

    private RxPermissions rxPermissions;
    /**
     * Typed as Object because it mixes DealerViewData rows, a ListItemButtonMap and LoadMoreCard
     * entries.
     */
    private final ObservableList<Object> items = new ObservableList<>();
    /**
     * Starts with an empty string, so subscribing in init shows the map button after the first
     * debounce without any typing.
     */
    private final BehaviorSubject<String> searchQuery = BehaviorSubject.createDefault("");
    private DealerSearchInfo dealerSearchInfo;
    /**
     * Holds the latest response; onLoadMore appends to its result list, and that size is the skip
     * for the next page.
     */
    private DealerSearchResponse dealerSearchResponse;

    @Inject
    public SelectDealerSearchViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            VanillaDealersRepository dealersRepository,
            LocationRepository locationRepository,
            MainRouter router,
            VanillaDictionariesRepositoryRx dictionariesRepository) {
        super(activity, accessManager);
        this.dealersRepository = dealersRepository;
        this.locationRepository = locationRepository;
        this.router = router;
        this.dictionariesRepository = dictionariesRepository;
        // Receives what the map screen sends back; onDestroy removes it again.
        this.router.setResultListener(DealersScreens.RESULT_CODE_SEARCH_MAP, this::onSearchResult);
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public void init(RxPermissions rxPermissions, DealerSearchInfo dealerSearchInfo) {
        this.rxPermissions = rxPermissions;
        this.dealerSearchInfo = dealerSearchInfo;

        // debounce waits for 250 ms without new input, and switchMapSingle drops a still-running
        // search when a newer query arrives, so only the latest query's results reach items.
        registerDisposable(searchQuery
                .debounce(250, TimeUnit.MILLISECONDS)
                .switchMapSingle(q -> {
                    dataState.set(DataState.LOADING);

                    if (TextUtils.isEmpty(q)) {
                        // Clearing text and location leaves dealerSearchInfo unfiltered when the
                        // user opens the map from the empty state.
                        dealerSearchInfo.setText(null);
                        dealerSearchInfo.setGeoLocation(null);
                        return Single.just(Collections.singletonList(new ListItemButtonMap()));
                    } else {
                        return getLocation()
                                .flatMap(geoLocation -> {
                                    dealerSearchInfo.setText(q);
                                    dealerSearchInfo.setGeoLocation(geoLocation);
                                    // A new query always restarts paging from the first result.
                                    dealerSearchInfo.setSkip(0);
                                    dealerSearchInfo.setTake(DEFAULT_TAKE);

                                    return dealersRepository.getDealers(dealerSearchInfo);
                                })
                                .doOnSuccess(response -> setDealerResponse(response))
                                .map(DealerSearchResponse::getResult)
                                .zipWith(
                                        dictionariesRepository.isSingleBrand(),
                                        (dealers, isSingleBrand) -> {
                                            return convertToDealerViewData(dealers, isSingleBrand);
                                        })
                                .onErrorResumeNext(throwable -> {
                                    Timber.e(throwable);
                                    dataState.set(DataState.READY);
                                    return Single.<List<DealerViewData>>never();
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isEmpty()) {
                        items.clear();
                        dataState.set(DataState.EMPTY);
                    } else {
                        // The one-element list from the empty-query branch; it gets no load-more
                        // card.
                        if ((response.size() == 1) && (response.get(0) instanceof ListItemButtonMap)) {
                            items.set(response);
                        } else {
                            items.set(response);
                            // For example, 10 rows out of a total of 23 adds a load-more card,
                            // while 23 out of 23 adds none.
                            if (response.size() < dealerSearchResponse.getTotal()) {
                                items.add(new LoadMoreCard());
                            }
                        }

                        dataState.set(DataState.READY);
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    dataState.set(DataState.READY);
                }));
    }

    protected List<DealerViewData> convertToDealerViewData(List<Dealer> list, Boolean isSingleBrand) {
        List<DealerViewData> result = new ArrayList<>();
        for (Dealer dealer : list) {
            DealerViewData dealerViewData = new DealerViewData(dealer, isSingleBrand);
            result.add(dealerViewData);
        }
        return result;
    }

    protected void setDealerResponse(DealerSearchResponse response) {
        this.dealerSearchResponse = response;
    }

    protected Single<GeoLocation> getLocation() {
        return locationRepository
                .getUpdatesWithPermissions(rxPermissions)
                .onErrorReturn(throwable -> GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation);
    }

    public void onLoadMore() {
        registerDisposable(getLocation()
                .flatMap(geoLocation -> {
                    dealerSearchInfo.setText(searchQuery.getValue());
                    dealerSearchInfo.setGeoLocation(geoLocation);
                    // Skip equals the number of rows loaded so far: 10 after the first page, 20
                    // after the second.
                    dealerSearchInfo.setSkip(dealerSearchResponse.getResult().size());
                    dealerSearchInfo.setTake(DEFAULT_TAKE);

                    return dealersRepository.getDealers(dealerSearchInfo);
                })
                .zipWith(dictionariesRepository.isSingleBrand(), Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    DealerSearchResponse dealerSearchResponse = pair.first;
                    Boolean isSingleBrand = pair.second;

                    // The last item is the load-more card that was appended after the previous
                    // page.
                    items.remove(items.size() - 1); // remove Load More card
                    items.addAll(convertToDealerViewData(dealerSearchResponse.getResult(), isSingleBrand)); // add new data
                    // Keeping the stored list in step makes the next skip and the total check
                    // count all pages loaded so far.
                    this.dealerSearchResponse.getResult().addAll(dealerSearchResponse.getResult()); // update response in memory item list

                    // For example, 20 loaded of 23 adds another card, while 23 of 23 ends paging.
                    if (this.dealerSearchResponse.getResult().size() < dealerSearchResponse.getTotal()) { // adding new Load More card
                        items.add(new LoadMoreCard());
                    }
                }, throwable -> {
                    Timber.e(throwable);
                }));
    }

    public void onButtonOnMap(ListItemButtonMap listItemButtonMap) {
        // Passes the current dealerSearchInfo to the map screen, so it carries the last query and
        // location, or nulls after an empty query.
        router.navigateTo(Screens.DEALERS.createDealersOnMap(true, dealerSearchInfo));
    }

    public void onDealerSelected(Dealer dealer) {
        Bundle data = new Bundle();
        data.putSerializable("DEALER", dealer);
        // Returns the chosen dealer to the previous screen under the "DEALER" key.
        router.exitWithResult(DealersScreens.RESULT_CODE_SEARCH, data);
    }

    public void setSearchQuery(String query) {
        searchQuery.onNext(query);
    }

    protected void onSearchResult(Object result) {
        if (result instanceof Bundle) {
            Bundle data = (Bundle) result;
            if (data.containsKey("DEALER")) {
                Dealer dealer = (Dealer) data.getSerializable("DEALER");
                if (dealer != null) {
                    // The map screen's choice is forwarded after a 100 ms delay on the main
                    // thread, then handled exactly like a dealer picked from this list.
                    registerDisposable(Single.just(dealer)
                            .delay(100, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onDealerSelected, Timber::e));
                } else if (data.getBoolean("RESULT_CHANGE_FAVORITES", false)) {
                    // Re-emitting the current query reruns the search, since the stream has no
                    // duplicate filter, and refreshes the list after favorites changed.
                    setSearchQuery(searchQuery.getValue());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the map result listener set in the constructor.
        router.removeResultListener(DealersScreens.RESULT_CODE_SEARCH_MAP);
    }
}
