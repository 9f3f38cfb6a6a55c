/*
 * Backs a news-article screen. init reads an article id and a dealer id from the Bundle, loads the
 * article and its neighbouring news, and pushes the results into Rx subjects that the view reads
 * through hidden Observable getters. onArticleLoaded is the one place that refreshes the title,
 * date, text, gallery, like state and comments, and it runs both after the first load and after a
 * comment is posted. The nullable article field holds the last loaded article and is shared by
 * liking, sharing, commenting and image clicks. Likes change local state before the server
 * replies, and failed likes on neighbouring items are rolled back.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.CommonSearchItemType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.repo.news.NewsWithComments;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.widget.GalleryPreviewView;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.NewsFeedItemExt;
import com.ralvadex.dm.lib.features.model.ext.NewsWithCommentsExt;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.ralvadex.dm.lib.features.news.model.VideoNewsSearchItem;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class NewsArticleViewModel extends ArticleViewModel {

    private final NewsInteractor newsInteractor;
    private final AppConfig appConfig;
    private final MainRouter router;
    private final Analytics analytics;
    private final VanillaNewsRepositoryRx newsRepository;

    /**
     * Starts at false so the like button has a value before the article arrives; as a
     * BehaviorSubject it replays the latest state to late subscribers.
     */
    private final BehaviorSubject<Boolean> isLikedByUser = BehaviorSubject.createDefault(false);

    /**
     * Unlike the flags below, these content subjects have no default, so subscribers get nothing
     * until onArticleLoaded emits.
     */
    private final BehaviorSubject<List<GalleryPreviewView.Image>> images = BehaviorSubject.create();
    private final BehaviorSubject<String> title = BehaviorSubject.create();
    private final BehaviorSubject<String> description = BehaviorSubject.create();
    private final BehaviorSubject<ZonedDateTime> date = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isOfferActionsAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isCallDealerAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isCallbackAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isRequestCreationAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isOtherNewsAvailable = BehaviorSubject.createDefault(false);
    /**
     * Holds NewsItemViewData entries built from neighbouring items; openNews and toggleNewsLike
     * look items up in it by identity or equality through indexOf.
     */
    private final ObservableList<Object> otherNews = new ObservableList<>();
    /**
     * A PublishSubject, so only views subscribed at the moment of emission see the missing-offer
     * event; a view that subscribes later does not receive a past error.
     */
    private final PublishSubject<Object> missingOfferError = PublishSubject.create();
    private final BehaviorSubject<Boolean> isCommentsAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isCommentListAvailable = BehaviorSubject.createDefault(false);
    private final ObservableList<Comment> comments = new ObservableList<>();
    /**
     * Has no default, so getValue returns null until changeComment is first called; submitComment
     * treats that as nothing to send.
     */
    private final BehaviorSubject<String> commentText = BehaviorSubject.create();

    /**
     * Taken from the init Bundle and may be null; it is forwarded only when a special offer is
     * opened.
     */
    @Nullable
    private String dealerId;

    /**
     * Null until the first load succeeds; several methods return early while it is null.
     */
    @Nullable
    private NewsWithComments article;

    @Inject
    public NewsArticleViewModel(BaseActivity baseActivity,
                                AccessManager accessManager,
                                NewsInteractor newsInteractor,
                                AppConfig appConfig,
                                MainRouter router,
                                Analytics analytics,
                                VanillaNewsRepositoryRx newsRepository) {
        // The base class keeps the activity and access manager; the observers created below get
        // them back through getBaseActivity and getAccessManager.
        super(baseActivity, accessManager);
        this.newsInteractor = newsInteractor;
        this.appConfig = appConfig;
        this.router = router;
        this.analytics = analytics;
        this.newsRepository = newsRepository;
    }

    @Override
    public void init(@Nullable Bundle params) {
        // Without a Bundle nothing is loaded, and every subject keeps its initial state.
        if (params == null) {
            return;
        }
        // Bundle.getString yields null for a missing key; newsId is passed to the interactor
        // unchanged.
        String newsId = params.getString("FEED_ITEM_ID");
        dealerId = params.getString("DEALER_ID");

        // Results are observed on the main thread because onArticleLoaded emits straight into
        // subjects the view renders; registerDisposable hands the subscription to the base class.
        registerDisposable(
                newsInteractor.getNews(newsId)
                        .getSingle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<NewsWithComments>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(NewsWithComments newsEntity) {
                                // The base observer's onSuccess runs before the state update.
                                super.onSuccess(newsEntity);
                                onArticleLoaded(newsEntity);
                            }
                        })
        );
        // Neighbour errors are only logged, so a failed request leaves isOtherNewsAvailable false
        // and the list empty.
        registerDisposable(
                newsInteractor.neighborsFor(newsId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOtherNews, Timber::e)
        );
    }

    private void onArticleLoaded(@NonNull NewsWithComments article) {
        // Stored first, because isArticleCommentsAvailable below reads the field rather than the
        // parameter.
        this.article = article;
        isLikedByUser.onNext(NewsWithCommentsExt.isLiked(this.article));
        images.onNext(getGallery(this.article));

        String articleTitle = this.article.getTitle();
        // Only one trailing dot is removed: "Spring sale." becomes "Spring sale", and "Wait..."
        // becomes "Wait..".
        if (articleTitle.endsWith(".")) {
            articleTitle = articleTitle.substring(0, articleTitle.length() - 1);
        }

        title.onNext(articleTitle);
        // A missing date emits nothing, so observers keep any earlier date.
        if (this.article.getDate() != null) {
            date.onNext(this.article.getDate());
        }
        // A null text becomes an empty string, so the description subject always receives a value.
        description.onNext(article.getText() != null ? article.getText() : "");
        isCommentsAvailable.onNext(isArticleCommentsAvailable());
        // The list needs comments enabled and at least one comment; enabled with zero comments
        // gives isCommentsAvailable true and isCommentListAvailable false.
        isCommentListAvailable.onNext(isArticleCommentsAvailable() && !this.article.getComments().isEmpty());
        // The comment list is replaced even when comments are disabled; the two flags above decide
        // visibility.
        comments.set(this.article.getComments());
    }

    /**
     * Maps each gallery ImageInfo to an Image carrying only its URL; a null gallery yields an
     * empty list, so images still emits.
     */
    private List<GalleryPreviewView.Image> getGallery(NewsWithComments article) {
        List<GalleryPreviewView.Image> result = new ArrayList<>();
        if (article.getGallery() != null) {
            for (ImageInfo imageInfo : article.getGallery()) {
                result.add(new GalleryPreviewView.Image(imageInfo.getUrl()));
            }
        }
        return result;
    }

    /**
     * Wraps each neighbour in NewsItemViewData; the availability flag is emitted before the list
     * is replaced.
     */
    private void setOtherNews(List<CommonSearchItem> otherNewsList) {
        List<Object> result = new ArrayList<>();
        for (CommonSearchItem otherNewsItem : otherNewsList) {
            result.add(NewsItemViewData.from(otherNewsItem));
        }
        isOtherNewsAvailable.onNext(!otherNewsList.isEmpty());
        otherNews.set(result);
    }

    /**
     * Both the article's own setting and the app-wide news comment toggle must be true.
     */
    private boolean isArticleCommentsAvailable() {
        return NewsWithCommentsExt.isCommentsEnabled(article) &&
                appConfig.getDealersFeatureToggle().getNewsFeatureToggle().isHasComments();
    }

    @NotNull
    @Override
    public Observable<Boolean> isLikeAvailable() {
        // The config is read when this method is called and emitted once; later config changes are
        // not observed.
        return Observable.just(
                appConfig.getDealersFeatureToggle().getNewsFeatureToggle().hasLikes()
        );
    }

    @NotNull
    @Override
    public Observable<Boolean> isLikedByUser() {
        return isLikedByUser.hide();
    }

    @NotNull
    @Override
    public Observable<Boolean> isShareAvailable() {
        return Observable.just(true);
    }

    @NotNull
    @Override
    public Observable<List<GalleryPreviewView.Image>> getImages() {
        return images.hide();
    }

    @NotNull
    @Override
    public Observable<String> getTitle() {
        return title.hide();
    }

    @NotNull
    @Override
    public Observable<String> getDescription() {
        return description.hide();
    }

    @NotNull
    @Override
    public Observable<ArticleType> getArticleType() {
        // Always NEWS_ARTICLE for this view model.
        return Observable.just(ArticleType.NEWS_ARTICLE);
    }

    @NotNull
    @Override
    public Observable<ZonedDateTime> getDate() {
        return date.hide();
    }

    @NotNull
    @Override
    public Observable<Property<Integer>> getDaysLeft() {
        // Emits one Property holding null and false, the same for every news article.
        return Observable.just(new Property<>(null, false));
    }

    @Override
    public void call() {

    }

    @NotNull
    @Override
    public Observable<Boolean> isOfferActionsAvailable() {
        return isOfferActionsAvailable.hide();
    }

    @NotNull
    @Override
    public Observable<Boolean> isCallDealerAvailable() {
        return isCallDealerAvailable.hide();
    }

    @NonNull
    @Override
    public Observable<List<CallContact>> getCallContactsDialogEvents() {
        // Completes at once without emitting, so no contact list is ever delivered from this
        // screen.
        return Observable.empty();
    }

    @NotNull
    @Override
    public Observable<Boolean> isCallbackAvailable() {
        return isCallbackAvailable.hide();
    }

    @NotNull
    @Override
    public Observable<Boolean> isRequestCreationAvailable() {
        return isRequestCreationAvailable.hide();
    }

    @NotNull
    @Override
    public Observable<Boolean> isOtherNewsAvailable() {
        return isOtherNewsAvailable.hide();
    }

    @NotNull
    @Override
    public ObservableList<Object> getOtherNews() {
        // Returns the same mutable list instance each time, so later set calls reach anyone
        // holding it.
        return otherNews;
    }

    @NotNull
    @Override
    public Observable<Boolean> isCommentsAvailable() {
        return isCommentsAvailable.hide();
    }

    @NonNull
    @Override
    public Observable<Boolean> isCommentListAvailable() {
        return isCommentListAvailable.hide();
    }

    @NotNull
    @Override
    public ObservableList<Comment> getComments() {
        return comments;
    }

    @NonNull
    @Override
    public Observable<String> getCommentText() {
        return commentText.hide();
    }

    @NonNull
    @Override
    public Observable<Object> getNoSuchOfferErrorEvents() {
        return missingOfferError.hide();
    }

    @Override
    public void openNews(NewsItemViewData item) {
        // Only CommonSearchItem sources are handled; any other source is ignored.
        if (item.source instanceof CommonSearchItem) {
            CommonSearchItem commonSearchItem = (CommonSearchItem) item.source;
            // VideoNewsSearchItem is tested first, so a video item opens the video screen whatever
            // its search type is.
            if (commonSearchItem instanceof VideoNewsSearchItem) {
                analytics.log(
                        R.string.NewsOpened,
                        new AnalyticParam(R.string.FromScreen, R.string.News)
                );
                router.navigateTo(Screens.NEWS.createVideoNews((VideoNewsSearchItem) commonSearchItem));
            } else if (commonSearchItem.getSearchType() == CommonSearchItemType.NEWS) {
                analytics.log(
                        R.string.NewsOpened,
                        new AnalyticParam(R.string.FromScreen, R.string.News)
                );
                // Opened with no dealer id and null as the third argument, unlike the
                // special-offer path below.
                router.navigateTo(Screens.NEWS.createArticle(commonSearchItem, null, null));
            } else if (commonSearchItem.getSearchType() == CommonSearchItemType.SPECIAL_OFFERS) {
                // The offer is fetched first only to confirm it exists, since ignoreElement
                // discards the data. Navigation happens only on completion, and the existing
                // dealerId is passed along.
                registerDisposable(
                        newsRepository.getDealerSpecials(commonSearchItem.getId(), false, true)
                                .ignoreElement()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new ProgressCompletableObserver(
                                        getBaseActivity(),
                                        new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {

                                            @Override
                                            public void handleThrowable(Throwable t) {
                                                // A NotFoundException becomes a missingOfferError
                                                // event instead of going through the generic network
                                                // handling; other errors still reach
                                                // NetworkErrorHandler.
                                                if (t instanceof NotFoundException) {
                                                    missingOfferError.onNext(new Object());
                                                } else {
                                                    super.handleThrowable(t);
                                                }
                                            }
                                        }) {
                                    @Override
                                    public void onComplete() {
                                        // Base completion handling runs before logging and
                                        // navigation.
                                        super.onComplete();
                                        analytics.log(
                                                R.string.SpecialOfferOpened,
                                                new AnalyticParam(R.string.FromScreen, R.string.News)
                                        );
                                        router.navigateTo(
                                                Screens.NEWS.createArticle(
                                                        commonSearchItem,
                                                        dealerId,
                                                        null
                                                )
                                        );
                                    }
                                })
                );
            }
        }
    }

    @Override
    public void toggleNewsLike(NewsItemViewData item) {
        // Only NewsSearchItem sources can be liked. The item is changed in place before the
        // request, so a liked item with 10 likes becomes unliked with 9, and an unliked one with
        // 10 becomes liked with 11.
        if (item.source instanceof NewsSearchItem) {
            NewsSearchItem news = (NewsSearchItem) item.source;
            boolean isLiked = news.isLikedByCurrentUser();
            int likesCount = news.getLikesCount();
            news.setLikedByCurrentUser(!isLiked);
            news.setLikesCount(likesCount + (isLiked ? -1 : 1));

            // indexOf gives -1 if the item left the list meanwhile; then only the model object is
            // updated.
            int index = otherNews.indexOf(item);
            if (index >= 0) {
                otherNews.set(index, NewsItemViewData.from(news));
            }

            // After the like succeeds, the article is fetched again and converted to a feed item.
            // That server state is then published through setFeedItemChange.
            registerDisposable(
                    newsInteractor.likeNews(news.getId(), !isLiked)
                            .andThen(newsRepository.getNews(news.getId()).map(NewsWithCommentsExt::toNewsFeedItem))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DefaultDisposableSingleObserver<NewsFeedItem>(
                                    getBaseActivity(),
                                    getAccessManager()) {
                                @Override
                                public void onSuccess(NewsFeedItem newsFeedItem) {
                                    super.onSuccess(newsFeedItem);
                                    newsRepository.setFeedItemChange(newsFeedItem);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // Roll back the optimistic like change
                                    int oldId = otherNews.indexOf(item);
                                    // isLiked and likesCount hold the values captured before the
                                    // optimistic change, so the item returns exactly to its prior
                                    // state. oldId is looked up again because otherNews may have
                                    // changed while the request ran.
                                    news.setLikedByCurrentUser(isLiked);
                                    news.setLikesCount(likesCount);
                                    if (oldId >= 0) {
                                        otherNews.set(oldId, NewsItemViewData.from(news));
                                    }
                                }
                            })
            );
        }
    }

    @Override
    public void toggleCurrentNewsLike() {
        // Before the article loads there is nothing to like.
        if (this.article == null) {
            return;
        }

        // isLiked is the target state, the opposite of the current one.
        boolean isLiked = !NewsWithCommentsExt.isLiked(this.article);

        // The feed item is converted before either toggle and then toggled on its own, so it ends
        // in the same new state as the article. Converting after toggling the article would make
        // the second toggle flip it back. The change is published before the server call.
        NewsFeedItem feedItem = NewsWithCommentsExt.toNewsFeedItem(this.article);
        NewsWithCommentsExt.toggleLike(this.article);
        NewsFeedItemExt.toggleLike(feedItem);
        newsRepository.setFeedItemChange(feedItem);

        registerDisposable(
                newsInteractor.likeNews(article.getId(), isLiked)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(s -> isLikedByUser.onNext(isLiked))
                        .subscribeWith(new DefaultCompletableObserver(
                                getBaseActivity(),
                                getAccessManager()))
        );
    }

    @Override
    public void shareNews() {
        // Nothing is shared when the text is null, even if a source is present.
        if (article == null || article.getText() == null) {
            return;
        }
        Utils.shareByEmail(getContext(), getTextToShare());
    }

    /**
     * Builds the title, an HTML line break, then the source if it is non-empty or else the text.
     * The result is passed through Utils.fromHtml and returned as a plain String.
     */
    private String getTextToShare() {
        if (article == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        result.append(article.getTitle())
                .append("<br>");

        if (!Utils.isNullOrEmpty(article.getSource())) {
            result.append(article.getSource());
        } else {
            result.append(article.getText());
        }
        return Utils.fromHtml(result.toString()).toString();
    }

    @Override
    public void changeComment(String comment) {
        // Stores the latest draft; submitComment reads it back with getValue.
        commentText.onNext(comment);
    }

    @Override
    public void submitComment() {
        String comment = commentText.getValue();
        // Null or empty drafts are not sent; a whitespace-only draft has a non-zero length and is
        // sent.
        if (comment == null || comment.isEmpty()) {
            return;
        }

        // doOnComplete runs on the io thread, so the draft is cleared by scheduling onto the main
        // thread. The draft is cleared once the comment is accepted, even if the reload after it
        // fails. The reload passes through onArticleLoaded, which refreshes the comment list and
        // flags.
        registerDisposable(
                newsInteractor.addNewsComment(article.getId(), comment)
                        .doOnComplete(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> commentText.onNext("")))
                        .andThen(newsInteractor.getNews(article.getId()).getSingle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<NewsWithComments>(
                                getBaseActivity(),
                                getAccessManager()) {
                            @Override
                            public void onSuccess(NewsWithComments newsEntity) {
                                super.onSuccess(newsEntity);
                                onArticleLoaded(newsEntity);
                            }
                        })
        );
    }

    @Override
    public void request() {
    }

    @Override
    public void call(@Nullable String phoneCountryIndex) {

    }

    @Override
    public void callback() {
    }

    @Override
    public void callback(String givenPhone) {

    }

    @Override
    public void onImageClick(GalleryPreviewView.Image image) {
        // Needs a loaded article with a gallery, since positions are counted in that list.
        if (article == null || article.getGallery() == null) {
            return;
        }

        // Linear search for the first gallery entry whose URL equals the clicked image's URL. With
        // URLs a, b, c, clicking b gives position 1. With a duplicated URL the first match wins,
        // and with no match nothing opens.
        List<ImageInfo> allImages = article.getGallery();
        int selectedPosition = -1;
        int i = 0;
        while (i < allImages.size()) {
            if (allImages.get(i).getUrl().equals(image.url)) {
                selectedPosition = i;
                break;
            }
            i++;
        }
        if (selectedPosition != -1) {
            router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(allImages, selectedPosition, true));
        }
    }
}
