/*
 * Implements VanillaNewsRepositoryRx by forwarding every NewsRepositoryRx call unchanged to a
 * wrapped repository and keeping three PublishSubjects as shared event channels. A setter pushes a
 * value into its subject and the matching getter returns that subject, so every component holding
 * the same instance sees what another sets. Because these are PublishSubjects, a subscriber only
 * receives values set after it subscribed; nothing is replayed. No scheduler is applied here,
 * unlike NewsRepositoryRxProxy.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.news.NewsWithComments;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class VanillaNewsRepositoryRxImpl implements VanillaNewsRepositoryRx {
    private final NewsRepositoryRx newsRepo;
    private final PublishSubject<Boolean> newsFilteredSubject = PublishSubject.create();
    private final PublishSubject<FeedItem> feedItemChangedSubject = PublishSubject.create();
    private final PublishSubject<List<NewsProvider>> enabledNewsProvidersSubject = PublishSubject.create();

    public VanillaNewsRepositoryRxImpl(NewsRepositoryRx newsRepo) {
        this.newsRepo = newsRepo;
    }

    @NonNull
    @Override
    public Observable<Boolean> isNewsFiltered() {
        return newsFilteredSubject;
    }

    @Override
    public void setNewsFiltered(boolean newsFiltered) {
        // Delivered to current subscribers on the calling thread unless they add observeOn.
        newsFilteredSubject.onNext(newsFiltered);
    }

    @NonNull
    public Observable<List<NewsProvider>> getEnabledNewsProviders() {
        return enabledNewsProvidersSubject;
    }

    @Override
    public void setEnabledNewsProviders(@Nullable List<NewsProvider> newsProviders) {
        // RxJava 2 subjects reject null in onNext, so a null list is dropped and subscribers keep
        // the last list they received.
        if (newsProviders != null) {
            enabledNewsProvidersSubject.onNext(newsProviders);
        }
    }

    @NonNull
    public Observable<FeedItem> getFeedItemChanges() {
        // hide() returns a view that can't be cast back to the subject, so observers of feed item
        // changes can't emit through it.
        return feedItemChangedSubject.hide();
    }

    @Override
    public void setFeedItemChange(@Nullable FeedItem feedItemChange) {
        // Null changes are skipped for the same reason as null provider lists.
        if (feedItemChange != null) {
            feedItemChangedSubject.onNext(feedItemChange);
        }
    }

    @Override
    public Single<NewsFeedResponse> getNewsFeed(@Nullable List<String> dealersIds, @Nullable Integer page, @Nullable Integer itemsPerPage, @Nullable Boolean liked, @Nullable String searchText, @Nullable String providers) {
        return newsRepo.getNewsFeed(dealersIds, page, itemsPerPage, liked, searchText, providers);
    }

    @Override
    public Single<NewsWithComments> getNews(@NonNull String newsId) {
        return newsRepo.getNews(newsId);
    }

    @Override
    public Single<List<NewsProvider>> getProviders(@Nullable String nationalSalesCompanyId) {
        return newsRepo.getProviders(nationalSalesCompanyId);
    }

    @Override
    public Completable addNewComment(@NonNull String newsId, @NonNull String commentText) {
        return newsRepo.addNewComment(newsId, commentText);
    }

    @Override
    public Single<List<Comment>> getNewsComments(@NonNull String newsId) {
        return newsRepo.getNewsComments(newsId);
    }

    @Override
    public Single<List<Comment>> getNewsComments(@NonNull String newsId, @Nullable Integer take, @Nullable Integer skip, @Nullable ZonedDateTime timestamp) {
        return newsRepo.getNewsComments(newsId, take, skip, timestamp);
    }

    @Override
    public Completable likeNews(@NonNull String newsId) {
        return newsRepo.likeNews(newsId);
    }

    @Override
    public Completable unlikeNews(@NonNull String newsId) {
        return newsRepo.unlikeNews(newsId);
    }

    @Override
    public Single<SpecialDeal> getDealerSpecials(@NonNull String specialOfferId, @Nullable Boolean pushed, @Nullable Boolean availableForCallback) {
        return newsRepo.getDealerSpecials(specialOfferId, pushed, availableForCallback);
    }

    @Override
    public Completable sendSpecialEvent(@NonNull String offerId, @NonNull SpecialOfferRequestType specialOfferRequestType) {
        return newsRepo.sendSpecialEvent(offerId, specialOfferRequestType);
    }
}
