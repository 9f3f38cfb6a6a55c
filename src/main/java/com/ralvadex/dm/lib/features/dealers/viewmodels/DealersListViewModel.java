/*
 * Builds and maintains the dealer list shown on screen: a favourites block (a title plus the first
 * three favourites) followed by a paged list of dealers, ending in a load-more card while more
 * dealers remain on the server. loadAll resolves a location and whether the list is limited to one
 * national sales company. It then zips favourites, the first dealer page, coordinate presence and
 * the single-brand flag into prepareList, which also caches both responses. onLoadMore appends
 * further pages to the cached dealers response and to items, while updateFavorite toggles a flag
 * and rebuilds only the favourites block at the head of items. Subclasses supply the search
 * criteria and the reaction to selecting a dealer.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public abstract class DealersListViewModel extends BaseViewModel {

    /**
     * Number of favourites fetched for the header block; when the favourites total exceeds it, the
     * title is built with its "show all" flag set, e.g. total 5 > 3 gives true.
     */
    private static final int FIX_COUNT_FAVORITE = 3;
    /**
     * Dealers are fetched in pages of this size: the first page uses skip 0, each later page uses
     * the count already loaded as skip.
     */
    private static final int PAGE_SIZE = 20;

    private static final String FAVOURITES_ID = "FAVOURITES_ID";

    /**
     * Guards onLoadMore so only one page request runs at a time; it is raised at the start, and
     * cleared on success (together with removing the load-more card) or on error.
     */
    private final AtomicBoolean isLoadingMore = new AtomicBoolean(false);
    /**
     * Mixed list of ListTitle, DealerViewData and LoadMoreCard. When the favourites total is above
     * zero, index 0 is the favourites title followed by the favourite rows; updateFavourites and
     * updateFavorite depend on that layout.
     */
    private final ObservableList<Object> items = new ObservableList<>();
    /**
     * Emits when the favourite toggle is used on a dealer that is already a favourite, so the
     * screen can react before calling updateFavorite to remove it.
     */
    private final PublishSubject<Dealer> deleteFavouriteEvent = PublishSubject.create();

    private final AccessManager accessManager;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VanillaDealersRepository dealersRepositoryRx;
    private final LocationRepository locationRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;
    private final MainRouter router;
    /**
     * Assigned in init and passed by getLocation when asking for location updates with
     * permissions; before init it is null.
     */
    private RxPermissions rxPermissions;

    /**
     * Kept so that a new full load can dispose the one still running.
     */
    private DefaultDisposableSingleObserver<List<Object>> loadAllDisposable;
    private DefaultDisposableSingleObserver<Pair<DealerSearchResponse, Boolean>> loadMoreDisposable;

    /**
     * Set by prepareList and updateFavourites; getFavouritesSize reads it, so code that locates
     * the favourites block requires a completed load.
     */
    private DealerSearchResponse favouritesResult;
    /**
     * Holds every dealer loaded so far; onLoadMore appends each new page to its result list, so
     * that list's size is the next skip and the completeness check.
     */
    private DealerSearchResponse dealersResult;

    @StringRes
    public int getTitleResId() {
        return R.string.choose_dealer;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public Observable<Dealer> getDeleteFavouriteEvent() {
        // hide() exposes the subject only as an Observable, so subscribers cannot push events into
        // it.
        return deleteFavouriteEvent.hide();
    }

    protected DealersListViewModel(
            @NonNull BaseActivity activity,
            @NonNull AccessManager accessManager,
            @NonNull VanillaDictionariesRepositoryRx dictionariesRepository,
            @NonNull VanillaDealersRepository dealersRepositoryRx,
            @NonNull LocationRepository locationRepository,
            @NonNull ApplicationRepositoryRx applicationRepository,
            @NonNull NscIdProvider nscIdProvider,
            @NonNull MainRouter router
    ) {
        super(activity, accessManager);
        this.accessManager = accessManager;
        this.dealersRepositoryRx = dealersRepositoryRx;
        this.dictionariesRepository = dictionariesRepository;
        this.locationRepository = locationRepository;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;
        this.router = router;

        // All three result codes share one handler, which reloads only when the returned Bundle
        // reports changed favourites.
        router.setResultListener(Screens.DEALERS.RESULT_CODE_SEARCH, this::onAnyDealersScreenResult);
        router.setResultListener(Screens.DEALERS.RESULT_CODE_FAVOURITES, this::onAnyDealersScreenResult);
        router.setResultListener(Screens.DEALERS.RESULT_CODE_DEALER_DETAILS, this::onAnyDealersScreenResult);

        // Any favourites change reported by the repository triggers a full reload; errors are only
        // logged.
        registerDisposable(dealersRepositoryRx.getDealerFavoritesChanges().subscribe(event -> loadAll(), Timber::e));
    }

    public void init(@NonNull RxPermissions rxPermissions, Bundle bundle) {
        this.rxPermissions = rxPermissions;
        // A second init on a populated list keeps the current items instead of reloading.
        if (items.isEmpty()) {
            loadAll();
        }
    }


    public boolean onBackPressed() {
        return false;
    }

    public void onRefresh() {
    }


    public abstract void onDealerSelected(Dealer dealer);

    public void onDealerDistanceClick(Dealer dealer) {
        router.navigateTo(Screens.DEALERS.createDealersOnMap(dealer));
    }

    public void onShowAllFavouritesClick() {
        router.navigateToWithResult(Screens.DEALERS.createFavourites(), Screens.DEALERS.REQUEST_CODE_FAVORITES);
    }

    public void onSearchClick() {
        router.navigateTo("KEY_DEALERS_SEARCH");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listeners registered in the constructor so the router stops calling this
        // instance.
        router.removeResultListener(Screens.DEALERS.RESULT_CODE_SEARCH);
        router.removeResultListener(Screens.DEALERS.RESULT_CODE_FAVOURITES);
        router.removeResultListener(Screens.DEALERS.RESULT_CODE_DEALER_DETAILS);
    }

    public void loadAll() {

        // Location is resolved first because both queries use it; zip waits for all four sources
        // and hands their values to prepareList. Coordinates count as present only when latitude
        // and longitude are both non-null.
        Single<List<Object>> single = getLocation()
                .flatMap(location -> Single.zip(
                        getFavoritesWithNsc(location, 0, FIX_COUNT_FAVORITE),
                        getDealersWithNsc(location, 0, PAGE_SIZE),
                        Single.just(location.getLatitude() != null && location.getLongitude() != null),
                        dictionariesRepository.isSingleBrand(),
                        this::prepareList
                ));

        // Disposing the earlier load keeps an older response from overwriting items after a newer
        // request has started.
        if (loadAllDisposable != null && !loadAllDisposable.isDisposed()) {
            loadAllDisposable.dispose();
        }

        loadAllDisposable = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<List<Object>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        dataState.set(DataState.LOADING);
                    }

                    @Override
                    public void onSuccess(List<Object> result) {
                        super.onSuccess(result);
                        // The whole list is replaced; it is empty when neither response has a
                        // positive total and no load-more card was added.
                        items.set(result);
                        if (items.isEmpty()) {
                            dataState.set(DataState.EMPTY);
                        } else {
                            dataState.set(DataState.READY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure items keep their previous contents; only the state changes.
                        dataState.set(DataState.ERROR);
                    }
                });

        registerDisposable(loadAllDisposable);
    }

    protected abstract @NonNull DealerSearchInfo getSearchInfo();

    public void onLoadMore() {
        // No request when every dealer is already loaded, e.g. 20 loaded of a total of 20.
        if (dealersResult.getResult().size() == dealersResult.getTotal()) return;

        // compareAndSet lets just one caller through while a page is in flight; later calls return
        // without effect.
        if (isLoadingMore.compareAndSet(false, true)) {
            if (loadMoreDisposable != null && !loadMoreDisposable.isDisposed()) {
                loadMoreDisposable.dispose();
            }

            // Skip equals the rows already held, e.g. after the first page it is 20, so the
            // request asks for rows 20 to 39.
            final int skip = dealersResult.getResult().size();
            // Takes the first location the repository emits, without the permission request used
            // by loadAll; a failure falls back to the empty location.
            loadMoreDisposable = locationRepository.getUpdates()
                    .firstOrError()
                    .onErrorReturnItem(GenericLocation.EMPTY)
                    .map(GenericLocation::toGeoLocation)
                    .flatMap(location -> Single.zip(
                            getDealersWithNsc(location, skip, PAGE_SIZE),
                            dictionariesRepository.isSingleBrand(),
                            Pair::new
                    ))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {
                        @Override
                        protected void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(Pair<DealerSearchResponse, Boolean> result) {
                            super.onSuccess(result);
                            // While a page was pending, the load-more card is the last item, since
                            // it was appended because size was below total; clearing the flag here
                            // removes it exactly once.
                            if (isLoadingMore.compareAndSet(true, false)) {
                                // remove "Load more card"
                                items.remove(items.size() - 1);
                            }
                            final DealerSearchResponse dealersResult = result.first;
                            final boolean isSingleBrand = result.second;
                            // The local variable shadows the field, so the field is reached
                            // through the outer instance; appending keeps the cumulative count
                            // used for the next skip.
                            DealersListViewModel.this.dealersResult.getResult().addAll(dealersResult.getResult());
                            items.addAll(convertToListViewData(dealersResult.getResult(), isSingleBrand));
                            // Cumulative size is compared with the newest total; the card is
                            // re-added only if more remain, e.g. 40 of 57.
                            if (DealersListViewModel.this.dealersResult.getResult().size() < dealersResult.getTotal()) {
                                items.add(new LoadMoreCard());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Resets the guard so a later call can retry; the load-more card stays
                            // in the list.
                            isLoadingMore.set(false);
                        }
                    });

            registerDisposable(loadMoreDisposable);
        }
    }

    public void onUpdateFavorite(Dealer dealerToChange) {
        // Removing a favourite goes out as an event for the screen, while adding one is done
        // immediately.
        if (Boolean.TRUE.equals(dealerToChange.isFavorite())) {
            deleteFavouriteEvent.onNext(dealerToChange);
        } else {
            updateFavorite(dealerToChange);
        }
    }

    public void updateFavorite(Dealer dealerToChange) {
        // A null favourite flag is treated as not favourite, so the call sets it to true.
        final boolean isFavorite = Boolean.TRUE.equals(dealerToChange.isFavorite());
        final Completable dealerFavoriteStateChangeCompletable;
        if (isFavorite) {
            dealerFavoriteStateChangeCompletable = dealersRepositoryRx.setDealerFavorite(dealerToChange.getId(), false);
        } else {
            dealerFavoriteStateChangeCompletable = dealersRepositoryRx.setDealerFavorite(dealerToChange.getId(), true);
        }

        // After the flag change completes, the first three favourites are fetched again for the
        // current location, then on the main thread the favourites block is rebuilt and the
        // matching dealer elsewhere in the list is updated; a failure of the flag change skips the
        // refetch.
        registerDisposable(dealerFavoriteStateChangeCompletable
                .andThen(locationRepository.getUpdates().firstOrError()
                        .onErrorReturnItem(GenericLocation.EMPTY)
                        .map(GenericLocation::toGeoLocation)
                        .flatMap(location -> Single.zip(
                                getFavoritesWithNsc(location, 0, FIX_COUNT_FAVORITE),
                                dictionariesRepository.isSingleBrand(),
                                Pair::new
                        )))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Pair<DealerSearchResponse, Boolean> pair) {
                        super.onSuccess(pair);

                        updateFavourites(pair.first, pair.second);

                        // Starts just past the rebuilt favourites block (title plus rows); e.g.
                        // with two favourites the block fills indexes 0 to 2 and the scan starts
                        // at 3. Titles and the load-more card are skipped by the type check.
                        for (int i = getFavouritesSize() + 1; i < items.size(); i++) {
                            final Object item = items.get(i);
                            if (item instanceof DealerViewData) {
                                final DealerViewData dealerViewData = (DealerViewData) item;
                                final Dealer dealer = dealerViewData.getDealer();
                                if (dealer.getId().equals(dealerToChange.getId())) {
                                    // The displayed dealer is flipped to the state just written,
                                    // mutated in place, and the item is then written back at its
                                    // index.
                                    dealer.setIsFavorite(!isFavorite);
                                    dealerViewData.setDealer(dealer);
                                    items.set(i, item);
                                }
                            }
                        }
                    }
                })
        );
    }

    protected Single<GeoLocation> getLocation() {
        // With location services off, the empty location is used; any error, including a refused
        // permission, also yields the empty location, so loading still proceeds.
        return locationRepository.isLocationEnabled()
                .flatMap(isActive -> isActive ?
                        locationRepository.getUpdatesWithPermissions(rxPermissions) :
                        Single.just(GenericLocation.EMPTY)
                )
                .onErrorReturn(throwable -> GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation);
    }

    protected Single<DealerSearchResponse> getFavourites(final GeoLocation location, Optional<String> nationalSalesCompanyId, int skip, int take) {
        // Users with the ANY_USER role get an empty response with total 0, so prepareList shows no
        // favourites block.
        if (accessManager.getUserRole() == UserRole.ANY_USER) {
            return Single.just(new DealerSearchResponse(0, Collections.emptyList()));
        }
        // The subclass's search info is mutated here with fields, location, paging and the
        // favourite filter.
        final DealerSearchInfo dealerSearchInfo = getSearchInfo();
        // The default field set applies only when the subclass left fields unset.
        if (dealerSearchInfo.getFields() == null) {
            dealerSearchInfo.setFields(Arrays.asList(
                    DealerFields.BRANDS,
                    DealerFields.ACTIVITIES,
                    DealerFields.SERVICE_DAYS,
                    DealerFields.WORK_DAYS
            ));
        }
        dealerSearchInfo.setGeoLocation(location);
        dealerSearchInfo.setSkip(skip);
        dealerSearchInfo.setTake(take);
        dealerSearchInfo.setIsFavorite(true);
        if (nationalSalesCompanyId.isPresent()) {
            dealerSearchInfo.setNationalSalesCompanyId(nationalSalesCompanyId.get());
        }
        // A failed favourites query becomes an empty response, so it cannot fail the zip in
        // loadAll or the refresh in updateFavorite.
        return dealersRepositoryRx
                .getDealers(dealerSearchInfo)
                .onErrorReturnItem(new DealerSearchResponse(0, Collections.emptyList()));
    }

    protected Single<DealerSearchResponse> getFavoritesWithNsc(final GeoLocation location, int skip, int take) {
        // The optional company id decides whether getFavourites restricts the search to that
        // company.
        return getUserNsc().flatMap(ncsOptional -> getFavourites(location, ncsOptional, skip, take));
    }

    protected Single<DealerSearchResponse> getDealers(final GeoLocation location, Optional<String> nationalSalesCompanyId, int skip, int take) {
        final DealerSearchInfo dealerSearchInfo = getSearchInfo();
        if (dealerSearchInfo.getFields() == null) {
            dealerSearchInfo.setFields(Arrays.asList(
                    DealerFields.BRANDS,
                    DealerFields.ACTIVITIES,
                    DealerFields.SERVICE_DAYS,
                    DealerFields.WORK_DAYS
            ));
        }
        dealerSearchInfo.setGeoLocation(location);
        dealerSearchInfo.setSkip(skip);
        dealerSearchInfo.setTake(take);
        if (nationalSalesCompanyId.isPresent()) {
            dealerSearchInfo.setNationalSalesCompanyId(nationalSalesCompanyId.get());
        }
        // Unlike favourites there is no fallback: a failure reaches the observers, setting ERROR
        // in loadAll or resetting the guard in onLoadMore.
        return dealersRepositoryRx.getDealers(dealerSearchInfo);
    }

    protected Single<DealerSearchResponse> getDealersWithNsc(final GeoLocation location, int skip, int take) {
        return getUserNsc().flatMap(ncsOptional -> getDealers(location, ncsOptional, skip, take));
    }

    protected Single<Optional<String>> getUserNsc() {
        // The provider's company id is returned only when the settings' show type is
        // NATIONAL_SALES_COMPANY; otherwise the optional is empty and no company id is set on
        // searches.
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> {
                    if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        return Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId());
                    } else {
                        return Optional.<String>empty();
                    }
                });
    }

    /**
     * Wraps each dealer with the shared single-brand flag, keeping order; an empty input yields an
     * empty list.
     */
    protected List<DealerViewData> convertToListViewData(final List<Dealer> dealers, boolean isSingleBrand) {
        final List<DealerViewData> viewData = new ArrayList<>();
        if (!dealers.isEmpty()) {
            for (Dealer dealer : dealers) {
                viewData.add(new DealerViewData(dealer, isSingleBrand));
            }
        }
        return viewData;
    }

    protected List<Object> prepareList(
            final DealerSearchResponse favouritesResult,
            final DealerSearchResponse dealersResult,
            final boolean hasCoordinates,
            final boolean isSingleBrand
    ) {
        // Both responses are cached here, because onLoadMore, getFavouritesSize and
        // updateFavourites read them later.
        this.favouritesResult = favouritesResult;
        this.dealersResult = dealersResult;

        final List<Object> result = new ArrayList<>();
        // The favourites block appears only when the total is positive; its rows are at most the
        // three fetched, even when the total is larger.
        if (favouritesResult.getTotal() > 0) {
            result.add(new ListTitle(FAVOURITES_ID, R.string.dealers_favourites, R.string.dealer_show_all, favouritesResult.getTotal() > FIX_COUNT_FAVORITE));
            result.addAll(convertToListViewData(favouritesResult.getResult(), isSingleBrand));
        }

        if (dealersResult.getTotal() > 0) {
            // The dealers section is titled as nearby when coordinates were present, otherwise as
            // alphabetical.
            if (hasCoordinates) {
                result.add(new ListTitle(R.string.dealers_nearby));
            } else {
                result.add(new ListTitle(R.string.dealers_alphabetically));
            }
            result.addAll(convertToListViewData(dealersResult.getResult(), isSingleBrand));
        }

        // The card is added when the first page did not cover the total, e.g. 20 rows of 57.
        if (dealersResult.getResult().size() < dealersResult.getTotal()) {
            result.add(new LoadMoreCard());
        }

        return result;
    }

    protected int getFavouritesSize() {
        // Count of favourite rows fetched, at most FIX_COUNT_FAVORITE since that is the take used.
        return favouritesResult.getResult().size();
    }

    protected void updateFavourites(final DealerSearchResponse favouritesResult, boolean isSingleBrand) {
        // The old block sits at the head, so removing index 0 repeatedly drops it; e.g. three
        // favourite rows plus the title means four removals.
        if (this.favouritesResult.getTotal() > 0) {
            final int count = getFavouritesSize() + 1;
            for (int i = 0; i < count; i++) {
                final int position = 0;
                items.remove(position);
            }
        }

        this.favouritesResult = favouritesResult;

        final List<Object> result = new ArrayList<>();
        if (this.favouritesResult.getTotal() > 0) {
            result.add(new ListTitle(FAVOURITES_ID, R.string.dealers_favourites, R.string.dealer_show_all, this.favouritesResult.getTotal() > FIX_COUNT_FAVORITE));
            result.addAll(convertToListViewData(this.favouritesResult.getResult(), isSingleBrand));
        }

        // The new block goes in at index 0; when the new total is zero nothing is inserted and the
        // dealers section moves to the top.
        items.addAll(0, result);
    }

    protected void onAnyDealersScreenResult(Object object) {
        boolean needRefresh = false;
        // Only a Bundle with RESULT_CHANGE_FAVORITES set to true causes a reload; other results
        // are ignored.
        if (object instanceof Bundle) {
            final Bundle bundle = (Bundle) object;
            if (bundle.getBoolean("RESULT_CHANGE_FAVORITES")) {
                needRefresh = true;
            }
        }

        if (needRefresh) {
            loadAll();
        }
    }

}
