/*
 * Drives a combined dealer-and-employee search screen. A bound query field feeds a debounced
 * RxJava pipeline that joins the query text, the current location and an optional national sales
 * company filter into one search request. The response becomes a flat list of section titles,
 * dealer rows and employee rows for a renderer-based RecyclerView adapter. An empty query shows a
 * single map-button item instead of searching. Row, title and star taps either navigate through
 * the router or toggle favourites in place. Favourite changes made here, or reported back by child
 * screens, are remembered so that leaving the screen can pass a result to its parent.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreScrollListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.models.ListItemButtonMap;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersSearchDivider;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.EmployeeShortViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.buttononmap.ButtonOnMapRenderer;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.melvitec.sdk.model.SearchInfoDealers;
import com.melvitec.sdk.model.SearchInfoEmployees;
import com.melvitec.sdk.model.SearchInfoType;
import com.ralvadex.dm.lib.features.search.repository.SearchRepository;
import com.google.android.gms.common.util.CollectionUtils;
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

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Also acts as the load-more callback for the list footer renderer, so a retry tapped in the
 * footer reaches repeat().
 */
public class DealersSearchViewModel extends BaseViewModel implements LoadMoreViewRenderer.LoadMoreCallback {


    /**
     * Two-way-bound query text; the pipeline built in init reacts to each change, and an empty
     * value produces the map-button list instead of a request.
     */
    public final ObservableField<String> searchQuery = new ObservableField<>("");

    private MainRouter mainRouter;
    private ResourcesProvider resources;
    private final ValuesFormatter valuesFormatter;
    private final SearchRepository searchRepository;
    private final LocationRepository locationRepository;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;

    /**
     * Set when a favourite toggle completes here or a child screen reports one; onBackPressed
     * reads it to decide whether to send RESULT_CHANGE_FAVORITES.
     */
    private boolean isFavouritesChanges;

    private RendererRecyclerViewAdapter adapter;
    private ListConfig listConfig;
    private ZonedDateTime now;
    /**
     * Drives the adapter's load-more footer: LOADING shows it, ERROR shows its error state, and
     * any other state clears view states, including the initial BLANK.
     */
    private BehaviorSubject<DataState> dataStateMoreSubject = BehaviorSubject.createDefault(DataState.BLANK);
    /**
     * Ids attached to the section ListTitle headers so onShowAllClick can tell which section's
     * "show all" link was tapped.
     */
    private static final String DEALERS_ID = "DEALERS_ID";
    private static final String EMPLOYEES_ID = "EMPLOYEES_ID";
    /**
     * Passed to the search request and compared with each section's total. A section shows its
     * "show all" link only when its total exceeds 3: a total of 5 shows it, a total of exactly 3
     * does not.
     */
    private static final int FIX_COUNT_FAVORITE = 3;

    private DealersViewRenderer dealersViewRenderer;
    private EmployeeShortViewRenderer employeeShortViewRenderer;
    private RxPermissions permissions;

    /**
     * Builds the adapter with a renderer for each item type that prepareList and emptySearch
     * produce, wires the list config and footer state, and registers the router result listeners;
     * searching does not start until init is called.
     */
    @Inject
    public DealersSearchViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            MainRouter router,
            ResourcesProvider resourcesProvider,
            ValuesFormatter valuesFormatter,
            SearchRepository searchRepository,
            LocationRepository locationRepository,
            VanillaDealersRepository dealersRepository,
            VanillaDictionariesRepositoryRx dictionariesRepository,
            ApplicationRepositoryRx applicationRepository,
            NscIdProvider nscIdProvider) {
        super(activity, accessManager);
        mainRouter = router;
        this.resources = resourcesProvider;
        this.valuesFormatter = valuesFormatter;
        this.searchRepository = searchRepository;
        this.locationRepository = locationRepository;
        this.dealersRepository = dealersRepository;
        this.dictionariesRepository = dictionariesRepository;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;

        adapter = new RendererRecyclerViewAdapter();
        // Handles the ListItemButtonMap item that emptySearch returns for an empty query.
        adapter.registerRenderer(new ButtonOnMapRenderer(getContext(), this::onButtonOnMap));
        dealersViewRenderer = new DealersViewRenderer(getContext(),
                this.valuesFormatter,
                new DealersViewRenderer.FavoriteListener() {
                    @Override
                    public void onFavoriteClick(Object o, int position) {
                        // Only Dealer payloads are acted on for favourite taps; any other object
                        // is ignored.
                        if (o instanceof Dealer) {
                            onUpdateFavorite((Dealer) o);
                        }
                    }

                    @Override
                    public void onShowMap(Object o, int position) {
                        onDistanceClicked((Dealer) o);
                    }

                    @Override
                    public void onItemClick(Object o, int position) {
                        onDealerClicked((Dealer) o);
                    }
                });
        employeeShortViewRenderer = new EmployeeShortViewRenderer(getContext(), this::onEmployeeClicked);

        adapter.registerRenderer(dealersViewRenderer);
        adapter.registerRenderer(employeeShortViewRenderer);

        // Receives this view model as its callback, so the footer's retry reaches repeat().
        adapter.registerRenderer(new LoadMoreViewRenderer(R.layout.layout_timeline_card_load_more, getContext(), this));
        // A tap on a section's "show all" link arrives in onShowAllClick with that section's
        // ListTitle.
        adapter.registerRenderer(new TitleRenderer(getContext(), this::onShowAllClick));

        listConfig = new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .addItemDecoration(new DealersSearchDivider(getContext()))
                .addOnScrollListener(new LoadMoreScrollListener() {
                    @Override
                    public void onLoadMore(int currentPage, int totalItemsCount) {
                        // Scroll-triggered paging is forwarded only while a query is present; with
                        // an empty query the list holds only the map button.
                        if (!TextUtils.isEmpty(searchQuery.get())) {
                            DealersSearchViewModel.this.onLoadMore(false);
                        }
                    }
                }).build(activity);

        now = ZonedDateTime.now();

        registerDisposable(
                dataStateMoreSubject.subscribe(dataState -> {
                            // Guards against a null adapter.
                            if (adapter == null)
                                return;
                            if (dataState == DataState.LOADING) {
                                adapter.showLoadMore();
                            } else if (dataState == DataState.ERROR) {
                                adapter.loadMoreError();
                            } else {
                                adapter.clearViewStates();
                            }
                        }
                        , Timber::e));

        // The search-items screen and the map screen both report back here, so a favourite change
        // made on either one triggers a reload of this list.
        mainRouter.setResultListener(Screens.DEALERS.RESULT_CODE_SEARCH_ITEMS, this::onSearchItemsResult);
        mainRouter.setResultListener(Screens.DEALERS.RESULT_CODE_SEARCH_MAP, this::onSearchItemsResult);
    }

    /**
     * Removing a favourite asks for confirmation first; adding one goes straight to
     * updateFavorite.
     */
    public void onUpdateFavorite(Dealer dealer) {
        if (dealer.isFavorite()) {
            showDeleteDialog(dealer);
        } else {
            updateFavorite(dealer);
        }
    }

    protected void showDeleteDialog(Dealer dealer) {
        new BaseDialog.Builder(getBaseActivity())
                .icon(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getBaseActivity(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((dialog, which) -> updateFavorite(dealer))
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss).build().show();
    }

    /**
     * Anything but Boolean.TRUE counts as not favourite, so the repository always receives the
     * inverted flag. The adapter rows are updated only after the repository call completes, so a
     * failed call leaves the list unchanged.
     */
    public void updateFavorite(Dealer dealerToChange) {
        final boolean isFavorite = Boolean.TRUE.equals(dealerToChange.isFavorite());
        registerDisposable(dealersRepository.setDealerFavorite(dealerToChange.getId(), !isFavorite)
                .doOnComplete(() -> {
                    // Runs before observeOn, on the repository's thread, so the flag is already
                    // set when the UI update runs.
                    isFavouritesChanges = true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // update data
                        for(int i = 0; i < adapter.getItemCount(); i++) {
                            Object object = adapter.getItem(i);
                            if (object instanceof DealerViewData) {
                                DealerViewData dealerViewData = (DealerViewData) object;
                                if (dealerViewData.getDealer().equals(dealerToChange)) {
                                    dealerViewData.getDealer().setIsFavorite(!isFavorite);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Opens the full result list for the tapped section with the current query; a title with any
     * other id does nothing.
     */
    protected void onShowAllClick(ListTitle title) {
        if (title.getId().equals(DEALERS_ID)) {
            mainRouter.navigateTo(Screens.DEALERS.createSearchItems(SearchInfoType.Dealers, searchQuery.get()));
        }
        else if (title.getId().equals(EMPLOYEES_ID)) {
            mainRouter.navigateTo(Screens.DEALERS.createSearchItems(SearchInfoType.Employees, searchQuery.get()));
        }
    }

    public ListConfig getDealersSearchListConfig() {
        return listConfig;
    }

    /**
     * Stores the permissions helper that loadData needs for its location lookup, so this must run
     * before any query is searched. The pipeline then waits 100 ms after the last edit, drops
     * repeats of the same text, and through switchMapSingle discards a search still running when
     * newer text arrives.
     */
    public void init(RxPermissions rxPermissions) {
        this.permissions = rxPermissions;
        registerDisposable(
                RxUtils.toFlowable(searchQuery)
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .toObservable()
                        .observeOn(Schedulers.io())
                        .distinctUntilChanged()
                        .switchMapSingle(
                                text -> {
                                    // An empty query skips the network and shows the map-button
                                    // list.
                                    if (text.isEmpty())
                                        return emptySearch();
                                    // Errors are reported and turned into the ERROR state inside
                                    // the inner Single, then replaced by Single.never(). Without
                                    // that step an error would end the outer stream, and later
                                    // typing would no longer search. The never-ending Single is
                                    // dropped as soon as the next query switches away from it.
                                    return loadData(text)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnError(e -> {
                                                new NetworkErrorHandler(getBaseActivity(), getAccessManager()).handleThrowable(e);
                                                dataState.set(DataState.ERROR);
                                            })
                                            .onErrorResumeNext(Single.never());
                                }
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(getDataObserver()));
    }

    /**
     * Shared by the init pipeline and by the reload in onSearchItemsResult: it sets LOADING on
     * start, passes each list to dataLoaded, and sets ERROR if the stream fails.
     */
    protected DefaultDisposable<List<Object>> getDataObserver() {
        return new DefaultDisposable<List<Object>>(getBaseActivity(), getAccessManager()) {
            @Override
            protected void onStart() {
                super.onStart();
                dataState.set(DataState.LOADING);
            }

            @Override
            public void onNext(List<Object> objects) {
                super.onNext(objects);
                dataLoaded(objects);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Timber.e(e);
                dataState.set(DataState.ERROR);
            }
        };
    }

        /**
         * Gives both row renderers the query text before searching. The text, the location and the
         * sales company filter are zipped into SearchRequestData. A location failure becomes
         * GenericLocation.EMPTY, so a missing permission or a missing location fix does not fail
         * the search. A single request asks for both dealers and employees, and its result is
         * combined with the single-brand flag in prepareList.
         */
        protected Single<List<Object>> loadData(final String text) {
        dealersViewRenderer.setSearchText(text);
        employeeShortViewRenderer.setSearchText(text);
        return Single.zip(
                Single.just(text),
                locationRepository.getUpdatesWithPermissions(permissions)
                        .onErrorReturn(throwable -> GenericLocation.EMPTY)
                        .map(GenericLocation::toGeoLocation),
                getDealersNcs(),
                SearchRequestData::new
        )
                .flatMap(requestData -> searchRepository.getSearchInfo(new SearchInfoType[]{SearchInfoType.Dealers, SearchInfoType.Employees},
                        requestData.text, requestData.geoLocation, FIX_COUNT_FAVORITE, null, requestData.getSearchInfoDealers(), requestData.getSearchInfoEmployees())
                        .zipWith(dictionariesRepository.isSingleBrand(), (searchInfoResponse, isSingleBrand) -> prepareList(searchInfoResponse, isSingleBrand))
                );
    }

    /**
     * Returns the national sales company id only when the app settings list dealers by
     * NATIONAL_SALES_COMPANY; otherwise it returns empty, and SearchRequestData then passes null
     * filters.
     */
    protected Single<Optional<String>> getDealersNcs() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> {
                    if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        return Optional.of(nscIdProvider.getNationalSalesCompanyId());
                    }
                    return Optional.empty();
                });
    }

    /**
     * Builds the dealer title and rows first, then the employee title and rows, and leaves out any
     * section with no results. Example: two dealers with a total of 2 and no employees give
     * [dealer title without a "show all" link, dealer 1, dealer 2].
     */
    private List<Object> prepareList(SearchInfoResponse searchInfoResponse, Boolean singleBrand) {
        List<Object> result = new ArrayList<>();
        //dealers
        DealerSearchResponse dealers = searchInfoResponse.getContacts();
        if (!CollectionUtils.isEmpty(dealers.getResult())) {
            result.add(new ListTitle(DEALERS_ID,
                    R.string.nav_contacts,
                    R.string.dealer_show_all,
                    dealers.getTotal() > FIX_COUNT_FAVORITE));
            List<DealerViewData> dealersViewData = new ArrayList<>();
            for (Dealer dealer: dealers.getResult()) {
                // Each dealer is wrapped with the single-brand flag for its renderer, while
                // employee items are added unchanged for EmployeeShortViewRenderer.
                dealersViewData.add(new DealerViewData(dealer, singleBrand));
            }
            result.addAll(dealersViewData);
        }

        // employees
        EmployeeResponse employees = searchInfoResponse.getEmployees();
        if (!CollectionUtils.isEmpty(employees.getResult())) {
            result.add(new ListTitle(EMPLOYEES_ID,
                    R.string.dealer_masters,
                    R.string.dealer_show_all,
                    employees.getTotal() > FIX_COUNT_FAVORITE));
            result.addAll(employees.getResult());
        }
        return result;
    }

    /**
     * Chooses EMPTY or READY from the list size, then replaces all adapter items in both cases.
     */
    private void dataLoaded(List<Object> objects) {
        if (objects.isEmpty()) {
            dataState.set(DataState.EMPTY);
        } else {
            dataState.set(DataState.READY);
        }
        adapter.setItems(objects);
        adapter.notifyDataSetChanged();
    }

    /**
     * Gives an empty query a one-item list, so the screen still offers the way to the map.
     */
    protected Single<List<Object>> emptySearch() {

        return Single.just(Collections.singletonList(new ListItemButtonMap()));
    }

    private void onBrandSelected(Brand brand) {
        searchQuery.set(brand.getName());
    }

    private void onEmployeeClicked(EmployeeSearchItem employeeSearchItem) {
        mainRouter.navigateTo(Screens.EMPLOYEES.openEmployeesScreen(employeeSearchItem));
    }

    private void onDistanceClicked(Dealer dealer) {
        mainRouter.navigateTo(Screens.DEALERS.createDealersOnMap(dealer));
    }

    private void onDealerClicked(Dealer dealer) {
       mainRouter.navigateTo(Screens.DEALERS.createInfo(dealer));
    }

    private void onButtonOnMap(ListItemButtonMap item) {
        // The map screen's result arrives in onSearchItemsResult through the listener registered
        // in the constructor.
        mainRouter.navigateToWithResult(Screens.DEALERS.createDealersOnMap(false), Screens.DEALERS.REQUEST_CODE_SEARCH_MAP);
    }

    public void onLoadMore(boolean userAction) {
    }

    /**
     * A retry from the footer is passed on as a user-initiated load more.
     */
    @Override
    public void repeat() {
        onLoadMore(true);
    }

    /**
     * Reloads only for a Bundle whose RESULT_CHANGE_FAVORITES is true; a missing key reads as
     * false. The reload calls loadData directly and skips the debounced pipeline, so it runs at
     * once and later typing does not cancel it.
     */
    protected void onSearchItemsResult(Object data) {
        if (data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            boolean changed = bundle.getBoolean("RESULT_CHANGE_FAVORITES");
            if (changed) {
                isFavouritesChanges = true;
                registerDisposable(loadData(searchQuery.get()).toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(getDataObserver()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tells the parent screen about favourite changes, using the same key this screen reads from
     * its children, and then exits in every case.
     */
    public void onBackPressed() {
        if(isFavouritesChanges) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("RESULT_CHANGE_FAVORITES", true);
            mainRouter.sendResult(Screens.DEALERS.RESULT_CODE_SEARCH, bundle);
        }
        mainRouter.exit();
    }

    /**
     * Holds the three zipped inputs of one search; nscId decides whether the request carries sales
     * company filters.
     */
    static class SearchRequestData {
        public final String text;
        public final GeoLocation geoLocation;
        public final Optional<String> nscId;

        SearchRequestData(String text, GeoLocation geoLocation, Optional<String> nscId) {
            this.text = text;
            this.geoLocation = geoLocation;
            this.nscId = nscId;
        }

        /**
         * Returns null when no sales company id is present, so the dealer search goes out without
         * that filter.
         */
        @Nullable
        public SearchInfoDealers getSearchInfoDealers() {
            if(nscId.isPresent()) {
                SearchInfoDealers searchInfoDealers = new SearchInfoDealers();
                searchInfoDealers.setNationalSalesCompanyId(nscId.get());
                return searchInfoDealers;
            } else {
                return null;
            }
        }

        /**
         * Mirrors getSearchInfoDealers for employees: a filter holding the id when one is present,
         * null otherwise.
         */
        @Nullable
        public SearchInfoEmployees getSearchInfoEmployees() {
            if(nscId.isPresent()) {
                SearchInfoEmployees searchInfoEmployees = new SearchInfoEmployees();
                searchInfoEmployees.setNationalSalesCompanyId(nscId.get());
                return searchInfoEmployees;
            } else {
                return null;
            }
        }
    }

}
