/*
 * Wraps another NewsRepositoryRx so that every call it forwards is subscribed on a scheduler
 * chosen by the caller. Each method passes its arguments through unchanged and adds subscribeOn to
 * the returned Single or Completable. The wrapped repository's work therefore starts on that
 * scheduler when a subscriber arrives, not when the method is called. The proxy holds no state
 * beyond its two constructor fields and leaves results and errors as they are.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.news.NewsWithComments;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class NewsRepositoryRxProxy implements NewsRepositoryRx {

    /**
     * Repository that every call is delegated to; the streams it returns are only decorated with
     * subscribeOn, never replaced.
     */
    private final NewsRepositoryRx newsRepo;
    /**
     * Scheduler applied by subscribeOn in every method; for example, passing an IO scheduler moves
     * the wrapped calls off the thread that subscribes.
     */
    private final Scheduler scheduler;

    public NewsRepositoryRxProxy(NewsRepositoryRx newsRepo, Scheduler scheduler) {
        this.newsRepo = newsRepo;
        this.scheduler = scheduler;
    }

    @Override
    public Single<NewsFeedResponse> getNewsFeed(@Nullable List<String> dealersIds, @Nullable Integer page, @Nullable Integer itemsPerPage, @Nullable Boolean liked, @Nullable String searchText, @Nullable String providers) {
        // subscribeOn only decides where subscription happens, so an observeOn added later by the
        // caller still decides where results are delivered.
        return newsRepo.getNewsFeed(dealersIds, page, itemsPerPage, liked, searchText, providers)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<NewsWithComments> getNews(@NonNull String newsId) {
        return newsRepo.getNews(newsId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<NewsProvider>> getProviders(@Nullable String nationalSalesCompanyId) {
        return newsRepo.getProviders(nationalSalesCompanyId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable addNewComment(@NonNull String newsId, @NonNull String commentText) {
        return newsRepo.addNewComment(newsId, commentText)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<Comment>> getNewsComments(@NonNull String newsId) {
        return newsRepo.getNewsComments(newsId)
                .subscribeOn(scheduler);
    }

    /**
     * The paging arguments take, skip and timestamp are passed exactly as given, nulls included.
     */
    @Override
    public Single<List<Comment>> getNewsComments(@NonNull String newsId, @Nullable Integer take, @Nullable Integer skip, @Nullable ZonedDateTime timestamp) {
        return newsRepo.getNewsComments(newsId, take, skip, timestamp)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable likeNews(@NonNull String newsId) {
        return newsRepo.likeNews(newsId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable unlikeNews(@NonNull String newsId) {
        return newsRepo.unlikeNews(newsId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<SpecialDeal> getDealerSpecials(@NonNull String specialOfferId, @Nullable Boolean pushed, @Nullable Boolean availableForCallback) {
        return newsRepo.getDealerSpecials(specialOfferId, pushed, availableForCallback)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable sendSpecialEvent(@NonNull String offerId, @NonNull SpecialOfferRequestType specialOfferRequestType) {
        return newsRepo.sendSpecialEvent(offerId, specialOfferRequestType)
                .subscribeOn(scheduler);
    }
}
