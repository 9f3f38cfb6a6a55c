/*
 * Shows the user's favorite dealers as a paged list with search, filters, removal and selection.
 * init starts a pipeline: the debounced search text is combined with reload events, and each
 * emission replaces items with the first page. A LoadMoreCard is appended whenever the server
 * total is larger than the list. onLoadMore fetches further pages and appends them. Every query
 * reads the device location, falling back to an empty location on failure, and adds the current
 * filter and the single-brand flag. Removing a favorite, or a change reported by the details
 * screen, sets isChangeFavorites, which is sent back when the screen exits or a dealer is
 * selected.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import timber.log.Timber;

public class FavoriteDealersListViewModel extends BaseViewModel {

    /**
     * Page size for both the first page and every load-more request.
     */
    public static int DEFAULT_TAKE = 10;
    /**
     * Holds DealerViewData rows, with at most one LoadMoreCard kept as the last element.
     */
    private final ObservableList<Object> items = new ObservableList<>();
    private final MainRouter mainRouter;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final LocationRepository locationRepository;
    /**
     * Stored by init and passed to the location lookup in every query, so queries need init to
     * have run first.
     */
    private RxPermissions permissions;
    /**
     * Before init, a filter change only stores the filter, and the first query picks it up.
     */
    private boolean wasInit;
    private DealersFilter dealersFilter;
    /**
     * Starts at "", so combineLatest in init has a value at once and onLoadMore can read the
     * current text through getValue.
     */
    private BehaviorSubject<String> searchQuery;
    private boolean isChangeFavorites;
    private boolean isForSelect;
    /**
     * Starts with a value so the first query runs without an explicit reload. Each new Object
     * re-runs the query with the same text.
     */
    private BehaviorSubject<Object> reloadEvent;
    /**
     * Latest first-page response. onLoadMore compares the list size with its total.
     */
    private DealerSearchResponse dealerResponse;
    /**
     * Lets only one load-more request run at a time. It is cleared when a page arrives or the
     * request fails.
     */
    private AtomicBoolean isLoadingMore = new AtomicBoolean(false);

    @Inject
    public FavoriteDealersListViewModel(BaseActivity baseActivity,
                                        AccessManager accessManager,
                                        MainRouter mainRouter,
                                        LocationRepository locationRepository,
                                        VanillaDealersRepository dealersRepository,
                                        VanillaDictionariesRepositoryRx dictionariesRepository) {
        super(baseActivity, accessManager);
        this.searchQuery = BehaviorSubject.createDefault("");
        this.reloadEvent = BehaviorSubject.createDefault(new Object());
        this.mainRouter = mainRouter;
        this.dictionariesRepository = dictionariesRepository;
        this.locationRepository = locationRepository;
        this.dealersRepository = dealersRepository;
        // Filter updates arrive for the lifetime of the view model and are disposed through
        // registerDisposable.
        registerDisposable(dealersRepository.getFilters()
                .subscribe(this::onFilterChanged, Timber::e));
        // Receives the dealer details result. The listener is removed in onDestroy.
        mainRouter.setResultListener(Screens.DEALERS.REQUEST_CODE_DEALER_DETAILS, this::onActivityResult);
    }

    protected void onFilterChanged(DealersFilter filters) {
        dealersFilter = filters;
        if(wasInit){
            reloadEvent.onNext(new Object());
        }
    }


    public ObservableList<Object> getItems() {
        return items;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    /**
     * Re-evaluated on every filter emission, so the filter indicator follows the current filter.
     */
    public Observable<Boolean> isFilterFilled() {
        return dealersRepository.getFilters().map(DealersFilter::isFilled);
    }

    public void init(RxPermissions permissions) {
        this.permissions = permissions;
        wasInit = true;
        // combineLatest emits the current text whenever the text or a reload event arrives. The
        // text is first debounced by 100 ms and deduplicated, so typing "a" then "ab" quickly runs
        // a single query for "ab". switchMap drops the results of an older query when a newer one
        // starts.
        registerDisposable(Observable.combineLatest(
                searchQuery.debounce(100, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged(),
                reloadEvent, (x, y) -> x)
                .doOnNext(s -> dataState.set(DataState.LOADING))
                .switchMap(query -> getFavouriteDealersQuery(query, 0, DEFAULT_TAKE)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> {
                            // Each query handles its own error and completes empty, so the outer
                            // subscription keeps serving later queries.
                            new NetworkErrorHandler(getBaseActivity(), getAccessManager()).handleThrowable(e);
                            dataState.set(DataState.ERROR);
                        })
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {

                    @Override
                    public void onNext(Pair<DealerSearchResponse, Boolean> result) {
                        super.onNext(result);
                        dealerResponse = result.first;
                        // The first page replaces the whole list, because it was queried with skip
                        // 0.
                        items.set(convertToDealerViewData(result.first, result.second));
                        // EMPTY or READY is chosen before the LoadMoreCard is added, so the card
                        // alone never makes the list count as filled.
                        if (items.isEmpty()) {
                            dataState.set(DataState.EMPTY);
                        } else {
                            dataState.set(DataState.READY);
                        }
                        // For example, with a total of 25 and 10 dealers loaded, a card is
                        // appended.
                        if(items.size() < result.first.getTotal()){
                            items.add(new LoadMoreCard());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Reached only when the outer chain itself fails, because query errors are
                        // absorbed inside switchMap.
                        dataState.set(DataState.ERROR);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainRouter.removeResultListener(Screens.DEALERS.REQUEST_CODE_DEALER_DETAILS);
    }

    protected void onActivityResult(@Nullable Object resultObject) {
        // Only a Bundle whose RESULT_CHANGE_FAVORITES flag is true triggers a reload. Any other
        // result is ignored.
        if(resultObject != null && resultObject instanceof Bundle){
            Bundle bundle = (Bundle)resultObject;
            if(bundle.containsKey("RESULT_CHANGE_FAVORITES") &&
                    bundle.getBoolean("RESULT_CHANGE_FAVORITES")){
                isChangeFavorites = true;
                // Refetches the first page with the current text so the list reflects the change.
                reloadEvent.onNext(new Object());
            }
        }
    }

    public void onClick(Dealer dealer) {
        // In select mode the chosen dealer and the change flag are returned to the favorites
        // requester, and the screen closes.
        if(isForSelect){
            Bundle bundle = new Bundle();
            bundle.putBoolean("RESULT_CHANGE_FAVORITES", isChangeFavorites);
            bundle.putSerializable("RESULT_SELECTED_FAVORITE", dealer);
            mainRouter.sendResult(Screens.DEALERS.REQUEST_CODE_FAVORITES, bundle);
            mainRouter.exit();
        }else{
            // The details screen's result comes back through onActivityResult.
            mainRouter.navigateToWithResult(Screens.DEALERS.createInfo(dealer), Screens.DEALERS.REQUEST_CODE_DEALER_DETAILS);
        }
    }

    public void onDelete(Dealer favorite) {

        // Unmarks the dealer on the server, then patches the list locally instead of reloading it.
        registerDisposable(dealersRepository.setDealerFavorite(favorite.getId(), false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        isChangeFavorites = true;
                        // Removes only the first row with a matching id. The break ends the loop
                        // right after the list is changed.
                        for(Object item : items){
                            if(item instanceof DealerViewData){
                                if(((DealerViewData)item).getDealer().getId().equals(favorite.getId())){
                                    items.remove(item);
                                    break;
                                }
                            }
                        }
                        if(items.isEmpty()){
                            dataState.set(DataState.EMPTY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    public void onLoadMore() {
        // Stops when the list already holds as many entries as the server total.
        if(items.size() == dealerResponse.getTotal().intValue()) return;
        // Only the caller that flips the flag from false to true starts a request. Later calls do
        // nothing until the flag is cleared.
        if(isLoadingMore.compareAndSet(false, true)){
            // the last item is the load-more card, so it is not counted as loaded
            registerDisposable(getFavouriteDealersQuery(searchQuery.getValue(), items.size()-1, DEFAULT_TAKE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {
                        @Override
                        protected void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(Pair<DealerSearchResponse, Boolean> result) {
                            super.onSuccess(result);
                            // The old card is removed before the page is appended, so any new card
                            // ends up last.
                            items.remove(items.size()-1);
                            items.addAll(convertToDealerViewData(result.first, result.second));
                            // Cleared on success here and in onError on failure.
                            isLoadingMore.compareAndSet(true, false);
                            // For example, with a total of 25, a card is re-added after 20 dealers
                            // but not after 25.
                            if(items.size() < result.first.getTotal()){
                                items.add(new LoadMoreCard());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Clearing the flag lets a later load-more call retry.
                            isLoadingMore.set(false);
                        }
                    }));
        }
    }

    /**
     * Empty text becomes null so no text restriction is sent. A location failure is replaced by
     * GenericLocation.EMPTY so dealers still load. The response is zipped with the single-brand
     * flag.
     */
    protected Single<Pair<DealerSearchResponse, Boolean>> getFavouriteDealersQuery(String text, int from, int count){
        String query = TextUtils.isEmpty(text)? null : text;
        return locationRepository.getUpdatesWithPermissions(permissions)
                .onErrorReturn(throwable -> GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation)
                .flatMap(geoLocation -> {
                    // A fresh request is built per call, carrying the current filter plus
                    // location, text, the favorites-only flag and the skip/take window.
                    DealerSearchInfo query1 = getQueryWithFilter();
                    query1.setGeoLocation(geoLocation);
                    query1.setText(query);
                    query1.setIsFavorite(true);
                    query1.setSkip(from);
                    query1.setTake(count);
                    return dealersRepository.getDealers(query1);
                })
                .zipWith(dictionariesRepository.isSingleBrand(), Pair::new);
    }

    /**
     * Produces one row per dealer in response order, each carrying the same single-brand flag.
     */
    protected List<DealerViewData> convertToDealerViewData(DealerSearchResponse response, Boolean getIsSingleBrand){
        List<DealerViewData> result = new ArrayList<>();
        for(Dealer dealer : response.getResult()){
            result.add(new DealerViewData(dealer, getIsSingleBrand));
        }
        return result;
    }


    /**
     * Brand and service ids are added only when the matching filter is on. A null filter leaves
     * both unrestricted. The four extra dealer fields are always requested.
     */
    protected DealerSearchInfo getQueryWithFilter() {
        DealerSearchInfo query = new DealerSearchInfo();

        if (dealersFilter != null) {
            if (dealersFilter.isBrandFilterOn()) {
                List<String> brands = new ArrayList<>();
                for (Brand brand : dealersFilter.getSelectedBrands()) {
                    brands.add(brand.getId());
                }
                query.setBrands(brands);
            }

            if (dealersFilter.isServiceFilterOn()) {
                List<String> services = new ArrayList<>();
                for (DealerService service : dealersFilter.getServiceServices()) {
                    services.add(service.getId());
                }
                query.setServices(services);
            }
        }

        query.setFields(Arrays.asList(
                DealerFields.BRANDS,
                DealerFields.ACTIVITIES,
                DealerFields.SERVICE_DAYS,
                DealerFields.WORK_DAYS
        ));

        return query;
    }

    public void onOpenDealersContact() {
        // Replaces this screen with the dealers list rather than pushing on top of it.
        mainRouter.replaceScreen(Screens.DEALERS.createDealers());
    }

    public void onBack() {
        // A result is sent only when a favorite changed. Exit happens either way.
        if (isChangeFavorites){
            Bundle bundle = new Bundle();
            bundle.putBoolean("RESULT_CHANGE_FAVORITES", isChangeFavorites);
            mainRouter.sendResult(Screens.DEALERS.RESULT_CODE_FAVOURITES, bundle);
        }
        mainRouter.exit();
    }

    public void onFilterClick() {
        mainRouter.navigateTo("KEY_FILTER_FLOW");
    }

    public void setQueryText(String query) {
        // Null becomes "" because RxJava 2 subjects reject null values, and so
        // distinctUntilChanged compares real strings.
        String nQuery = query == null ? "" : query;
        searchQuery.onNext(nQuery);
    }

}
