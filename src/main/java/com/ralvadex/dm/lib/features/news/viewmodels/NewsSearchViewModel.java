/*
 * Runs a search screen that shows news and employee results for typed query text. Text enters
 * through setSearchQuery into a behavior subject, and the pipeline started by init debounces it.
 * For each query it loads app settings, makes one combined search, and flattens the response into
 * section titles plus items in listOfSearchItems while updating dataState. Likes changed by a
 * click, by repository change events or by screens opened from here flip the matching row in
 * place. newLikeChangedSet keeps the net set of changed ids, which onDestroy sends back to the
 * screen that opened search.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.model.ext.NewsFeedItemExt;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.news.routing.NewsScreens;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;
import com.melvitec.sdk.model.SearchInfoEmployees;
import com.melvitec.sdk.model.SearchInfoNews;
import com.melvitec.sdk.model.SearchInfoType;
import com.ralvadex.dm.lib.features.search.repository.SearchRepository;
import com.google.android.gms.common.util.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class NewsSearchViewModel extends BaseViewModel {

    /**
     * Tags for the two section titles, so onShowAllClick can tell which section's "show all" was
     * pressed.
     */
    private static final String NEWS_ID = "NEWS_ID";
    private static final String EMPLOYEES_ID = "EMPLOYEES_ID";

    /**
     * Per-section result limit sent with the search; "show all" is enabled only when the total
     * exceeds it, e.g. total 5 enables it, total 3 does not.
     */
    private static final int FIX_COUNT_FAVORITE = 3;
    /**
     * Starting with "" makes the first value through the pipeline empty, which produces an empty
     * list and the EMPTY state without any search request.
     */
    private final BehaviorSubject<String> searchQuerySubject = BehaviorSubject.createDefault("");
    /**
     * Emits the position of a row replaced after a like toggle, so the view can refresh that
     * single row.
     */
    private final BehaviorSubject<Integer> itemChangedSubject = BehaviorSubject.create();
    /**
     * Mixed rows: ListTitle headers, NewsItemViewData for news, and the employee result objects as
     * the search returned them.
     */
    private final ObservableList<Object> listOfSearchItems = new ObservableList<>();
    private final MainRouter mainRouter;
    private final AppConfig appConfig;
    private final Analytics analytics;
    private final NscIdProvider nscIdProvider;
    private final SearchRepository searchRepository;
    private final VanillaNewsRepositoryRx newsRepository;
    private final ApplicationRepositoryRx applicationRepository;
    /**
     * Holds ids whose like state changed an odd number of times; a second change removes the id,
     * so only net changes are reported.
     */
    private Set<String> newLikeChangedSet = new HashSet<>();

    @Inject
    public NewsSearchViewModel(final BaseActivity baseActivity, final AccessManager accessManager,
                               final MainRouter mainRouter, final Analytics analytics,
                               final SearchRepository searchRepository, final VanillaNewsRepositoryRx newsRepository,
                               final AppConfig appConfig,
                               final NscIdProvider nscIdProvider, final ApplicationRepositoryRx applicationRepository) {
        super(baseActivity, accessManager);
        this.mainRouter = mainRouter;
        this.appConfig = appConfig;
        this.analytics = analytics;
        this.nscIdProvider = nscIdProvider;
        this.searchRepository = searchRepository;
        this.newsRepository = newsRepository;
        this.applicationRepository = applicationRepository;

        // For every displayed news row whose id matches a changed item from the repository, the
        // row's like state is flipped on the main thread.
        registerDisposable(newsRepository.getFeedItemChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedItem -> {
                    for (int i = 0; i < listOfSearchItems.size(); i++) {
                        Object listItem = listOfSearchItems.get(i);
                        if (listItem instanceof NewsItemViewData && ((NewsItemViewData) listItem).source instanceof NewsFeedItem) {
                            NewsFeedItem newsFeedItem = (NewsFeedItem) ((NewsItemViewData) listItem).source;
                            if (newsFeedItem.getId().equals(feedItem.getId())) {
                                toggleLike(i, newsFeedItem);
                            }
                        }
                    }
                }, Timber::e));

        // Receives like changes made on screens opened from here
        mainRouter.setResultListener(NewsScreens.RESULT_CODE_LIKES_CHANGED_FROM_NEWS_LIST, data -> {
            newsLikesChanged(data);
        });
    }

    @Override
    public void onDestroy() {
        // The listener is removed before reporting, so no further results reach this view model;
        // the cast works because HashSet is Serializable.
        mainRouter.removeResultListener(NewsScreens.RESULT_CODE_LIKES_CHANGED_FROM_NEWS_LIST);
        Bundle mainResult = new Bundle();
        mainResult.putSerializable("NEWS_LIKES_CHANGED", (Serializable) newLikeChangedSet);
        mainRouter.sendResult(NewsScreens.RESULT_CODE_LIKES_CHANGED_FROM_SEARCH, mainResult);
        super.onDestroy();
    }

    /**
     * The 100 ms debounce turns fast typing of "abc" into one search for "abc", and
     * distinctUntilChanged then skips a query equal to the previous one. switchMapSingle drops the
     * result of an older search once a newer query arrives, so stale results cannot replace newer
     * ones.
     */
    public void init() {
        registerDisposable(searchQuerySubject
                .debounce(100L, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .distinctUntilChanged()
                .doOnNext(s -> dataState.set(DataState.LOADING))
                .switchMapSingle(s -> {
                    // An empty query skips the network and ends in the EMPTY state.
                    if (s.isEmpty()) {
                        return Single.just(new ArrayList<>());
                    } else {
                        // Errors are handled here and replaced by a Single that never emits, so
                        // the outer stream stays subscribed and the next query still runs. An
                        // error reaching subscribe would end the pipeline for good.
                        return loadData(s).onErrorResumeNext(throwable -> {
                            onLoadError(throwable);
                            return Single.never();
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadComplete,
                        this::onLoadError));
    }

    /**
     * Makes two requests in sequence: first the app settings that shape the employee filter, then
     * one search for both news and employees. Each section is limited to FIX_COUNT_FAVORITE items,
     * and news is filtered by the national sales company id.
     */
    protected Single<List<Object>> loadData(String s) {
        Single<List<Object>> result;

        result = getEmployeesSearchInfo()
                .flatMap(employeesSearchInfo -> searchRepository.getSearchInfo(
                        new SearchInfoType[]{SearchInfoType.NewsAndSpecials, SearchInfoType.Employees},
                        s, null, FIX_COUNT_FAVORITE, new SearchInfoNews(nscIdProvider.getNationalSalesCompanyId()),
                        null, employeesSearchInfo))
                .map(this::prepareList);
        return result;
    }

    /**
     * The employee filter is limited to the national sales company only when the settings' dealer
     * list show type is NATIONAL_SALES_COMPANY; otherwise an empty filter object is sent.
     */
    protected Single<SearchInfoEmployees> getEmployeesSearchInfo() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId()).map(appInfo -> {
            SearchInfoEmployees searchInfoEmployees = new SearchInfoEmployees();
            if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                searchInfoEmployees.setNationalSalesCompanyId(nscIdProvider.getNationalSalesCompanyId());
            }
            return searchInfoEmployees;
        });
    }

    /**
     * News comes before employees, and each section is a ListTitle followed by its items. A
     * section whose result is null or empty is left out entirely, e.g. two news items and no
     * employees give [news title, news, news].
     */
    private List<Object> prepareList(SearchInfoResponse searchInfoResponse) {
        List<Object> searchItemList = new ArrayList<>();

        final NewsFeedResponse newsFeedResponse = searchInfoResponse.getNews();

        if (!CollectionUtils.isEmpty(newsFeedResponse.getResult())) {
            searchItemList.add(new ListTitle(NEWS_ID, R.string.news_title, R.string.dealer_show_all,
                    newsFeedResponse.getTotal() > FIX_COUNT_FAVORITE));

            List<NewsItemViewData> newsItemList = new ArrayList<>();
            for (FeedItem feedItem : newsFeedResponse.getResult()) {
                newsItemList.add(NewsItemViewData.from(feedItem));
            }

            searchItemList.addAll(newsItemList);
        }

        final EmployeeResponse employeeResponse = searchInfoResponse.getEmployees();
        if (!CollectionUtils.isEmpty(employeeResponse.getResult())) {
            searchItemList.add(new ListTitle(EMPLOYEES_ID, R.string.dealer_masters, R.string.dealer_show_all,
                    employeeResponse.getTotal() > FIX_COUNT_FAVORITE));

            searchItemList.addAll(employeeResponse.getResult());
        }

        return searchItemList;
    }

    /**
     * The list is set before the state, so observers reacting to READY or EMPTY already see the
     * new rows.
     */
    private void onLoadComplete(List<Object> searchItemList) {
        listOfSearchItems.set(searchItemList);
        if (searchItemList.isEmpty()) {
            dataState.set(DataState.EMPTY);
        } else {
            dataState.set(DataState.READY);
        }
    }

    private void onLoadError(Throwable throwable) {
        Timber.e(throwable);
        dataState.set(DataState.ERROR);
    }

    /**
     * Passes the subject's current query to the full-results screen; a title with any other id
     * does nothing.
     */
    public void onShowAllClick(ListTitle listTitle) {
        if (listTitle.getId().equals(NEWS_ID)) {
            mainRouter.navigateTo(Screens.NEWS.createNewsSearchResults(searchQuerySubject.getValue()));
        } else if (listTitle.getId().equals(EMPLOYEES_ID)) {
            mainRouter.navigateTo(Screens.DEALERS.createSearchItems(SearchInfoType.Employees, searchQuerySubject.getValue()));
        }
    }

    public void onEmployeeClicked(EmployeeSearchItem item) {
        mainRouter.navigateTo(Screens.EMPLOYEES.openEmployeesScreen(item));
    }

    /**
     * The analytics event depends on the item type, and other types log nothing but still open the
     * article.
     */
    public void onNewsClicked(FeedItem feedItem) {
        if (feedItem.getType() == FeedItemType.NEWS) {
            analytics.log(R.string.NewsOpened, new AnalyticParam(R.string.FromScreen, R.string.News));
        } else if (feedItem.getType() == FeedItemType.SPECIAL_DEAL) {
            analytics.log(R.string.SpecialOfferOpened, new AnalyticParam(R.string.FromScreen, R.string.News));
        }
        mainRouter.navigateTo(Screens.NEWS.createArticle(feedItem, null, null));
    }


    /**
     * The request is chosen from the state before the optimistic toggle, e.g. liked false sends
     * likeNews and the row shows liked at once. A null liked state does not equal FALSE, so it
     * sends unlikeNews.
     */
    public void onLikeClicked(int pos, final NewsFeedItem feedItem) {
        String newsId = feedItem.getId();
        Completable likeRequest = Boolean.FALSE.equals(feedItem.isLikedByCurrentUser())
                ? newsRepository.likeNews(newsId)
                : newsRepository.unlikeNews(newsId);
        toggleLike(pos, feedItem);
        // On failure the toggle is undone only if the same item object is still at pos, because a
        // new search may have replaced the list meanwhile.
        registerDisposable(likeRequest.doOnError(errorMessage -> {
            if (pos < listOfSearchItems.size() && listOfSearchItems.get(pos) instanceof NewsItemViewData
                    && ((NewsItemViewData) listOfSearchItems.get(pos)).source == feedItem) {
                toggleLike(pos, feedItem);
            }
        }).subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
            @Override
            public void onComplete() {
                super.onComplete();
                // Recorded only after the server call succeeds, so a failed request leaves the net
                // change set untouched.
                if (newLikeChangedSet.contains(feedItem.getId())) {
                    newLikeChangedSet.remove(feedItem.getId());
                } else {
                    newLikeChangedSet.add(feedItem.getId());
                }
            }
        }));
    }

    /**
     * Mutates the feed item shared with the list, rebuilds its view data so the row reflects the
     * new state, and emits pos for a single-row refresh.
     */
    private void toggleLike(int pos, NewsFeedItem newsFeedItem) {
        NewsFeedItemExt.toggleLike(newsFeedItem);
        listOfSearchItems.set(pos, NewsItemViewData.from(newsFeedItem));
        itemChangedSubject.onNext(pos);
    }

    public boolean isShowLikes() {
        return appConfig.getDealersFeatureToggle().getNewsFeatureToggle().hasLikes();
    }

    /**
     * Applies like changes reported by a screen opened from here: each matching row is flipped in
     * place without emitting on itemChangedSubject. Matching ids are then merged into the net
     * change set, e.g. {a} merged with {a, b} becomes {b}.
     */
    private void newsLikesChanged(Object data) {
        if (data instanceof Bundle) {
            HashSet<String> changedIds = new HashSet<>();
            Bundle bundle = (Bundle) data;
            if (bundle.containsKey("NEWS_LIKES_CHANGED")) {
                changedIds = (HashSet<String>) bundle.getSerializable("NEWS_LIKES_CHANGED");
            }
            // A bundle without the key leaves the set empty, so nothing is changed.
            if (changedIds.isEmpty()) {
                return;
            }
            for (int i = 0; i < listOfSearchItems.size(); i++) {
                if (listOfSearchItems.get(i) instanceof NewsItemViewData) {
                    NewsItemViewData newsItemViewData = (NewsItemViewData) listOfSearchItems.get(i);
                    if(newsItemViewData.source instanceof NewsFeedItem) {
                        NewsFeedItem feedItem = ((NewsFeedItem) newsItemViewData.source);
                        if (changedIds.contains(feedItem.getId())) {
                            NewsFeedItemExt.toggleLike(feedItem);
                            listOfSearchItems.set(i, NewsItemViewData.from(feedItem));
                        }
                    }
                }
            }
            for (String id : changedIds) {
                if (newLikeChangedSet.contains(id)) {
                    newLikeChangedSet.remove(id);
                } else {
                    newLikeChangedSet.add(id);
                }
            }
        }
    }

    public void setSearchQuery(String query) {
        searchQuerySubject.onNext(query);
    }

    public ObservableList<Object> getObservableList() {
        return listOfSearchItems;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    /**
     * hide() exposes only the observable side, so callers cannot push positions into the subject.
     */
    public Observable<Integer> getItemChangedObservable() {
        return itemChangedSubject.hide();
    }
}
