/*
 * Lists the user's favourite dealers in pages of DEFAULT_TAKE and returns the one picked to the
 * previous screen. init takes the caller's DealerSearchInfo, restricts it to favourites at the
 * current location and fetches the first page. It keeps the raw response in dealersResponse, whose
 * result list and total later drive onLoadMore's offset and the LoadMoreCard. Each page is zipped
 * with the single-brand flag and wrapped as DealerViewData before it reaches the bound items list.
 * onDealerSelected ends the screen with the dealer in a bundle under "DEALER".
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;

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
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectFavouriteDealerViewModel extends BaseViewModel {
    public static int DEFAULT_TAKE = 10;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VanillaDealersRepository dealersRepository;
    private final LocationRepository locationRepository;
    private final MainRouter router;
    private final ObservableList<Object> items = new ObservableList<>();
    private RxPermissions rxPermissions;
    /**
     * Raw server response from init; onLoadMore appends later pages to its result list, so its
     * size is the count loaded so far.
     */
    private DealerSearchResponse dealersResponse;
    /**
     * The caller's object, mutated in place by each request.
     */
    private DealerSearchInfo dealerSearchInfo;

    @Inject
    public SelectFavouriteDealerViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager, LocationRepository locationRepository,
            VanillaDictionariesRepositoryRx dictionariesRepository,
            VanillaDealersRepository dealersRepository,
            MainRouter router) {
        super(baseActivity, accessManager);
        this.locationRepository = locationRepository;
        this.dictionariesRepository = dictionariesRepository;
        this.dealersRepository = dealersRepository;
        this.router = router;
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    /**
     * A first page of 10 with a total of 12 shows 10 rows plus a LoadMoreCard; an error clears the
     * list and sets ERROR.
     */
    public void init(RxPermissions rxPermissions, DealerSearchInfo dealerSearchInfo) {
        this.rxPermissions = rxPermissions;
        this.dealerSearchInfo = dealerSearchInfo;
        // Work starts on the io scheduler and results are delivered on the main thread.
        registerDisposable(getLocation()
                .flatMap(location -> {
                    // Overwrites location, favourite filter and paging on every call, so a reused
                    // search info always restarts at the first favourite page.
                    dealerSearchInfo.setGeoLocation(location);
                    dealerSearchInfo.setIsFavorite(true);
                    dealerSearchInfo.setSkip(0);
                    dealerSearchInfo.setTake(DEFAULT_TAKE);
                    return dealersRepository.getDealers(dealerSearchInfo);
                })
                .doOnSuccess(result -> dealersResponse = result)
                .map(DealerSearchResponse::getResult)
                .zipWith(dictionariesRepository.isSingleBrand(), this::convertToListViewData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealers -> {
                    if (dealers.isEmpty()) {
                        items.clear();
                        dataState.set(DataState.EMPTY);
                    } else {
                        items.set(dealers);
                        dataState.set(DataState.READY);
                        // Compares the first page's size with the server total; equal counts mean
                        // no card.
                        if (dealers.size() < dealersResponse.getTotal()) {
                            items.add(new LoadMoreCard());
                        }
                    }
                }, err -> {
                    Timber.e(err);
                    items.clear();
                    dataState.set(DataState.ERROR);
                }));
    }

    protected Single<GeoLocation> getLocation() {
        // A location failure falls back to GenericLocation.EMPTY, so the list still loads.
        return locationRepository.getUpdatesWithPermissions(rxPermissions)
                .onErrorReturn(error -> GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation);
    }

    public void onLoadMore() {
        // The offset is the number of dealers already fetched, or 0 if init has not stored a
        // response; after a first page of 10 the next request skips 10.
        final Integer offset = dealersResponse != null
                ? dealersResponse.getResult().size()
                : 0;
        // Failures here are only logged, leaving the list and its card unchanged.
        registerDisposable(getLocation()
                .flatMap(location -> {
                    dealerSearchInfo.setGeoLocation(location);
                    dealerSearchInfo.setIsFavorite(true);
                    dealerSearchInfo.setSkip(offset);
                    dealerSearchInfo.setTake(DEFAULT_TAKE);
                    return dealersRepository.getDealers(dealerSearchInfo);
                })
                .doOnSuccess(result -> dealersResponse.getResult().addAll(result.getResult()))
                .map(DealerSearchResponse::getResult)
                .zipWith(dictionariesRepository.isSingleBrand(), this::convertToListViewData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealers -> {
                    // drop the trailing load-more card before appending the next page
                    items.remove(items.size() - 1);
                    items.addAll(dealers);
                    // With a total of 12: after 10 + 2 dealers the size equals the total, so the
                    // card is not added back.
                    if (dealersResponse.getResult().size() < dealersResponse.getTotal()) {
                        items.add(new LoadMoreCard());
                    }
                }, Timber::e));
    }

    public void onDealerSelected(Dealer selectedDealer) {
        Bundle sendBundle = new Bundle();
        sendBundle.putSerializable("DEALER", selectedDealer);
        // The result code matches a listener that SelectDealerViewModel registers, which reads the
        // same "DEALER" key.
        router.exitWithResult(Screens.DEALERS.RESULT_CODE_FAVOURITES, sendBundle);
    }

    /**
     * An empty input yields an empty list; every dealer shares the same single-brand flag.
     */
    protected List<DealerViewData> convertToListViewData(List<Dealer> dealers, boolean isSingleBrand) {
        List<DealerViewData> result = new ArrayList<>();
        if (!dealers.isEmpty()) {
            for (Dealer dealer : dealers) {
                result.add(new DealerViewData(dealer, isSingleBrand));
            }
        }
        return result;
    }
}
