/*
 * Drives a paged news feed screen. The provider ids to show flow through providersIdsListSubject:
 * load fetches all providers and drops those stored as disabled, and the repository's
 * enabled-provider stream feeds it too. Each emission clears the paging state and starts a feed
 * load, cancelling one still running. Each response becomes video items or NewsItemViewData rows
 * appended to listNews, ending in a load-more row while haveMore holds. Likes are toggled
 * optimistically, the ids whose like state changed are exchanged with the search screen through
 * router results, and repository item changes patch matching rows in place.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewModel;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.model.ext.NewsFeedItemExt;
import com.ralvadex.dm.lib.features.model.ext.NewsProviderExt;
import com.ralvadex.dm.lib.features.news.model.VideoNewsFeedItem;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.news.routing.NewsScreens;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class NewsListViewModel extends BaseViewModel {

    /**
     * Offset of the next page; set back to 0 by clear and advanced by one page size after every
     * successful response, empty ones included.
     */
    private int skip = 0;

    /**
     * Whether another page may exist, derived from the response total in setHaveMore; decides if a
     * load-more row ends the list.
     */
    private boolean haveMore = true;

    private final Analytics analytics;

    private final MainRouter mainRouter;

    private final AppConfig appConfig;

    private final VanillaNewsRepositoryRx newsRepository;

    private final NscIdProvider nscIdProvider;

    private final LocalInfoStorage localInfoStorage;

    /**
     * Ids whose like state this screen changed an odd number of times; liking and then unliking
     * the same item removes it again.
     */
    private final Set<String> newLikeChangedSet = new HashSet<>();

    /**
     * Video items gathered over all pages since the last clear; the whole list is re-emitted to
     * videoNewsList after each page that has any.
     */
    private final List<VideoNewsFeedItem> videoNewsFeedItems = new ArrayList<>();

    private final ObservableList<Object> listNews = new ObservableList<>();

    private final BehaviorSubject<List<VideoNewsFeedItem>> videoNewsList = BehaviorSubject.create();

    private final BehaviorSubject<List<String>> providersIdsListSubject = BehaviorSubject.create();

    private final BehaviorSubject<Boolean> refreshingSubject = BehaviorSubject.createDefault(false);

    private final BehaviorSubject<DataState> dataStateSubject = BehaviorSubject.create();

    private final BehaviorSubject<Integer> itemChangedSubject = BehaviorSubject.create();

    /**
     * PublishSubject, so a video result reaches only observers subscribed at that moment, unlike
     * the Behavior subjects that replay their last value.
     */
    private final PublishSubject<VideoNewsContainer> playLoadedSubject = PublishSubject.create();

    /**
     * Null when no search is active; otherwise the feed query carries this text and no provider
     * ids.
     */
    private String searchText;

    @Inject
    public NewsListViewModel(BaseActivity activity,
                             Analytics analytics,
                             MainRouter mainRouter,
                             VanillaNewsRepositoryRx newsRepository,
                             AppConfig appConfig,
                             AccessManager accessManager,
                             NscIdProvider nscIdProvider,
                             LocalInfoStorage localInfoStorage) {
        super(activity, accessManager);
        this.analytics = analytics;
        this.mainRouter = mainRouter;
        this.newsRepository = newsRepository;
        this.appConfig = appConfig;
        this.nscIdProvider = nscIdProvider;
        this.localInfoStorage = localInfoStorage;

        // Each provider id list clears the list on the main thread, then switchMap starts
        // loadNewsFeed and disposes a load still in flight, so only the newest list's page lands.
        // Inner errors are reported, stop the refresh spinner and are replaced by an empty stream,
        // keeping this subscription alive. The second subscription feeds the ids of providers the
        // repository reports as enabled, marking the state LOADING first; the third applies
        // single-item changes on the main thread.
        registerDisposable(providersIdsListSubject.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ids -> clear())
                .observeOn(Schedulers.io())
                .switchMap(providerIds -> loadNewsFeed(providerIds).toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(error -> {
                            new NetworkErrorHandler(getBaseActivity(), accessManager).handleThrowable(error);
                            refreshingSubject.onNext(false);
                        })
                        .onErrorResumeNext(Observable.<List<FeedItem>>empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<List<FeedItem>>(getBaseActivity(), accessManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<FeedItem> response) {
                        super.onNext(response);
                        setNewsFeedResponse(response);
                    }
                }),

                newsRepository.getEnabledNewsProviders()
                        .map(NewsProviderExt::getProvidersIds)
                        .doOnNext(ids -> dataStateSubject.onNext(DataState.LOADING))
                        .subscribe(providersIdsListSubject::onNext, Timber::e),

                newsRepository.getFeedItemChanges()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setFeedItemChanged, Timber::e));

        // The video screen returns a Bundle whose payload key holds a VideoNewsContainer; a
        // missing bundle, key or value is ignored.
        mainRouter.setResultListener(NewsScreens.KEY_VIDEO_REQUEST, data -> {
            if (data != null) {
                Bundle bundle = (Bundle) data;
                if (bundle.containsKey("payload")) {
                    VideoNewsContainer item = (VideoNewsContainer) bundle.getSerializable("payload");
                    if (item != null) {
                        playLoadedSubject.onNext(item);
                    }
                }
            }
        });
    }

    /**
     * The listener for like changes coming back from search is registered only between onResume
     * and onPause.
     */
    public void onResume() {
        mainRouter.setResultListener(NewsScreens.RESULT_CODE_LIKES_CHANGED_FROM_SEARCH, this::newsLikesChanged);
    }

    public void onPause() {
        mainRouter.removeResultListener(NewsScreens.RESULT_CODE_LIKES_CHANGED_FROM_SEARCH);
    }

    @Override
    public void onDestroy() {
        // Hands the changed like ids to whoever listens on the news-list result code before the
        // base class tears down; the cast works because the field is a HashSet, which is
        // Serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("NEWS_LIKES_CHANGED", (Serializable) newLikeChangedSet);
        mainRouter.sendResult(NewsScreens.RESULT_CODE_LIKES_CHANGED_FROM_NEWS_LIST, bundle);
        super.onDestroy();
    }

    public ObservableList<Object> getListNews() {
        return listNews;
    }

    public Observable<List<VideoNewsFeedItem>> getVideoNewsList() {
        return videoNewsList;
    }

    public boolean isShowLikes() {
        return appConfig.getDealersFeatureToggle().getNewsFeatureToggle().hasLikes();
    }

    public Observable<Boolean> isRefreshing() {
        return refreshingSubject;
    }

    public Observable<Integer> getItemChanged() {
        return itemChangedSubject;
    }

    public Observable<VideoNewsContainer> getPlayLoaded() {
        return playLoadedSubject;
    }

    public Observable<DataState> getDataState() {
        return dataStateSubject;
    }

    public void init(@Nullable String searchText) {
        // Blank or null search text is stored as null, so the feed is filtered by provider instead
        // of by text.
        this.searchText = Utils.isNotNullAndEmpty(searchText) ? searchText : null;
        this.dataStateSubject.onNext(DataState.LOADING);
        load();
    }

    /**
     * Shows the spinner; setNewsFeedResponse or the error path of the feed stream turns it off.
     */
    public void refresh() {
        refreshingSubject.onNext(true);
        load();
    }

    public void load() {
        // Clears at once so the view empties before the provider request returns; the emitted id
        // list then clears again through the stream set up in the constructor.
        clear();

        registerDisposable(newsRepository.getProviders(nscIdProvider.getNationalSalesCompanyId())
                .map(NewsProviderExt::getProvidersIds)
                .map(this::getEnabledProvidersIds)
                .subscribe(providersIdsListSubject::onNext, Timber::e));
    }

    public void loadMore() {
        // Requests the next page with the last emitted provider ids and the current skip; it does
        // not go through switchMap, so a new provider list arriving meanwhile does not cancel it.
        registerDisposable(loadNewsFeed(providersIdsListSubject.getValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setNewsFeedResponse, Timber::e));
    }

    public void like(int position, NewsFeedItem feedItem) {
        String id = feedItem.getId();
        // The request is chosen from the state before toggling: an item whose liked flag is false
        // is liked, while true or null leads to unlike.
        Completable action = Boolean.FALSE.equals(feedItem.isLikedByCurrentUser()) ? newsRepository.likeNews(id)
                : newsRepository.unlikeNews(id);

        // Optimistic update: the row flips at once and doOnError flips it back if the request
        // fails.
        toggleLike(position, feedItem);

        registerDisposable(action
                .doOnError(error -> toggleLike(position, feedItem))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Toggling membership rather than adding lets a like followed by an unlike
                        // cancel out; for example, like then unlike of item X leaves X out of the
                        // set.
                        if (newLikeChangedSet.contains(feedItem.getId())) {
                            newLikeChangedSet.remove(feedItem.getId());
                        } else {
                            newLikeChangedSet.add(feedItem.getId());
                        }
                    }
                }));
    }

    public void open(FeedItem feedItem) {
        // Only news and special-deal items open a screen, any other type does nothing; each logs
        // an analytics event naming this screen as the source.
        if (feedItem.getType() == FeedItemType.NEWS) {
            analytics.log(R.string.NewsOpened, new AnalyticParam(R.string.FromScreen, R.string.News));
            mainRouter.navigateTo(Screens.NEWS.createNewsArticle(feedItem, null, null));
        } else if (feedItem.getType() == FeedItemType.SPECIAL_DEAL) {
            analytics.log(R.string.SpecialOfferOpened, new AnalyticParam(R.string.FromScreen, R.string.News));
            mainRouter.navigateTo(Screens.NEWS.createOfferArticle(feedItem, null, null));
        }
    }

    public void showVideo(VideoNewsContainer selectedItem) {
        mainRouter.navigateToWithResult(Screens.NEWS.createVideoPlay(selectedItem), NewsScreens.KEY_VIDEO_REQUEST);
    }

    protected void clear() {
        // Resets paging so the next response starts at offset 0 and may add a load-more row again.
        skip = 0;
        haveMore = true;
        listNews.clear();
        videoNewsFeedItems.clear();
    }

    protected void setNewsFeedResponse(List<FeedItem> newsFeed) {
        // Items with a video URL become VideoNewsFeedItem entries and are also gathered for
        // videoNewsList; all others, including non-news types, become NewsItemViewData.
        List<Object> newsObjects = new ArrayList(newsFeed.size());
        for (FeedItem feedItem : newsFeed) {
            if (feedItem instanceof NewsFeedItem) {
                NewsFeedItem newsFeedItem = (NewsFeedItem) feedItem;
                if (!TextUtils.isEmpty(newsFeedItem.getVideoUrl())) {
                    VideoNewsFeedItem videoNewsItem = new VideoNewsFeedItem(newsFeedItem);
                    newsObjects.add(videoNewsItem);
                    videoNewsFeedItems.add(videoNewsItem);
                    continue;
                }
            }
            newsObjects.add(NewsItemViewData.from(feedItem));
        }

        if (!videoNewsFeedItems.isEmpty()) {
            videoNewsList.onNext(videoNewsFeedItems);
        }

        // The load-more row left by the previous page is removed before appending; the isEmpty
        // check keeps get from being called with -1 on an empty list.
        int lastPos = getLastItemPosition();
        if (!listNews.isEmpty() && listNews.get(lastPos) instanceof LoadMoreViewModel) {
            listNews.remove(lastPos);
        }
        listNews.addAll(newsObjects);

        if (haveMore) {
            listNews.add(new LoadMoreViewModel());
        }

        refreshingSubject.onNext(false);
        // EMPTY only when no row is left at all; a lone load-more row counts as content.
        dataStateSubject.onNext(listNews.isEmpty() ? DataState.EMPTY : DataState.READY);
    }

    /**
     * With no enabled providers a local empty response with total 0 is used instead of a request.
     * setHaveMore runs before incrementSkip, so it compares the offset of the page just loaded
     * with the total.
     */
    protected Single<List<FeedItem>> loadNewsFeed(List<String> providers) {
        Single<NewsFeedResponse> newsFeedSingle;
        if (providers.isEmpty()) {
            newsFeedSingle = Single.just(new NewsFeedResponse(Collections.emptyList(), 0));
        } else {
            newsFeedSingle = newsRepository.getNewsFeed(searchText != null ? null : providers,
                    Settings.NEWS_PER_PAGE,
                    skip,
                    false,
                    searchText,
                    nscIdProvider.getNationalSalesCompanyId());
        }

        return newsFeedSingle.doOnSuccess(response -> setHaveMore(response.getTotal()))
                .doOnSuccess(response -> incrementSkip())
                .map(response -> new ArrayList<>(response.getResult()));
    }

    /**
     * Returns -1 on an empty list, so callers check isEmpty first.
     */
    protected int getLastItemPosition() {
        return listNews.size() - 1;
    }

    /**
     * For video rows only the item is toggled and the position reported; other rows are replaced
     * with NewsItemViewData rebuilt from the toggled item. position must be the row's index in
     * listNews.
     */
    protected void toggleLike(int position, NewsFeedItem feedItem) {
        if (!TextUtils.isEmpty(feedItem.getVideoUrl())) {
            NewsFeedItemExt.toggleLike(feedItem);
            itemChangedSubject.onNext(position);
        } else {
            NewsFeedItemExt.toggleLike(feedItem);
            listNews.set(position, NewsItemViewData.from(feedItem));
            itemChangedSubject.onNext(position);
        }
    }

    protected void setHaveMore(int total) {
        // Both conditions must hold. With a page size of 20, total 15 gives false at once since 20
        // < 15 fails; total 45 gives true after the pages at skip 0, 20 and 40, and false once
        // skip reaches 60.
        haveMore = skip < total && Settings.NEWS_PER_PAGE < total;
    }

    protected void incrementSkip() {
        skip += Settings.NEWS_PER_PAGE;
    }

    /**
     * Keeps input order; a null disabled set from storage leaves every id enabled.
     */
    protected List<String> getEnabledProvidersIds(List<String> providers) {
        List<String> enabledProviders = new ArrayList<>();
        Set<String> disabledProviders = localInfoStorage.getNewsProvidersDisabled();

        for (String id : providers) {
            if (disabledProviders == null || !disabledProviders.contains(id)) {
                enabledProviders.add(id);
            }
        }

        return enabledProviders;
    }

    /**
     * Applies like changes made on the search screen: each listed item has its like flipped and
     * its row rebuilt. Only NewsItemViewData rows whose source is a NewsFeedItem are checked, so
     * video rows are not touched here; a missing key or empty set does nothing.
     */
    private void newsLikesChanged(Object payload) {
        if (payload instanceof Bundle) {
            Bundle bundle = (Bundle) payload;
            HashSet<String> changedIds;

            if (bundle.containsKey("NEWS_LIKES_CHANGED")) {
                changedIds = (HashSet<String>) bundle.getSerializable("NEWS_LIKES_CHANGED");
            } else {
                changedIds = new HashSet<>();
            }

            if (changedIds.isEmpty()) return;

            for (int i = 0; i < listNews.size(); i++) {
                if (listNews.get(i) instanceof NewsItemViewData) {
                    NewsItemViewData itemViewData = (NewsItemViewData) listNews.get(i);
                    if (itemViewData.source instanceof NewsFeedItem) {
                        NewsFeedItem newsFeedItem = (NewsFeedItem) itemViewData.source;
                        if (changedIds.contains(newsFeedItem.getId())) {
                            NewsFeedItemExt.toggleLike(newsFeedItem);
                            listNews.set(i, NewsItemViewData.from(newsFeedItem));
                        }
                    }
                }
            }
        }
    }

    /**
     * Video items are looked up with indexOf on a new wrapper, so a match depends on
     * VideoNewsFeedItem equality, and the existing wrapper receives the new item; with no match
     * nothing changes and the row search below is skipped. Other items replace the first row whose
     * source equals the changed item.
     */
    protected void setFeedItemChanged(FeedItem changedFeedItem) {
        if (changedFeedItem instanceof NewsFeedItem) {
            NewsFeedItem newsFeedItem = (NewsFeedItem) changedFeedItem;
            if (!TextUtils.isEmpty(newsFeedItem.getVideoUrl())) {
                VideoNewsFeedItem videoNewsFeedItem = new VideoNewsFeedItem(newsFeedItem);
                int index = listNews.indexOf(videoNewsFeedItem);
                if (index >= 0) {
                    VideoNewsFeedItem actualNewsFeedItem = (VideoNewsFeedItem) listNews.get(index);
                    actualNewsFeedItem.setNewsFeedItem(newsFeedItem);
                    listNews.set(index, actualNewsFeedItem);
                }
                return;
            }
        }

        int position = -1;
        for (int i = 0; i < listNews.size(); i++) {
            Object item = listNews.get(i);
            if (item instanceof NewsItemViewData) {
                NewsItemViewData itemViewData = (NewsItemViewData) item;
                if (itemViewData.source.equals(changedFeedItem)) {
                    position = i;
                    break;
                }
            }
        }
        if (position >= 0) {
            listNews.set(position, NewsItemViewData.from(changedFeedItem));
        }
    }

}
