/*
 * Adapts a blocking NewsRepository to the reactive interface by wrapping each call in
 * Single.fromCallable or Completable.fromAction. Nothing runs at creation time: the blocking call
 * executes when the stream is subscribed, on the subscribing thread unless the caller adds a
 * scheduler, and runs again on each new subscription. Any exception the delegate throws, checked
 * ones included, is delivered as onError instead of being thrown.
 */
package com.melvitec.sdk.repo.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class NewsRepositoryRxImpl implements NewsRepositoryRx {

	/**
	 * Blocking delegate that does the validation, network work and error translation.
	 */
	private final NewsRepository repo;

	public NewsRepositoryRxImpl(NewsRepository repo) {
		this.repo = repo;
	}

	@Override
	public Single<NewsFeedResponse> getNewsFeed(@Nullable List<String> type, @Nullable Integer abbreviate, @Nullable Integer from, @Nullable Boolean nationalOnly, @Nullable String offset, @Nullable String size) {
		// Arguments are captured now but validated only on subscribe, so an invalid key shows up
		// as onError rather than as an exception from this method.
		return Single.fromCallable(() -> repo.getNewsFeed(type, abbreviate, from, nationalOnly, offset, size));
	}

	@Override
	public Single<NewsWithComments> getNews(@NonNull String newsId) {
		return Single.fromCallable(() -> repo.getNews(newsId));
	}

	@Override
	public Single<List<NewsProvider>> getProviders(@Nullable String key) {
		return Single.fromCallable(() -> repo.getProviders(key));
	}

	@Override
	public Completable addNewComment(@NonNull String newsId, @NonNull String commentText) {
		return Completable.fromAction(() -> repo.addNewsComment(newsId, commentText));
	}

	@Override
	public Single<List<Comment>> getNewsComments(@NonNull String newsId) {
		// Delegates to the reactive overload, not the blocking one, so it stays lazy.
		return getNewsComments(newsId, null, null, null);
	}

	@Override
	public Single<List<Comment>> getNewsComments(@NonNull String newsId, @Nullable Integer abbreviate, @Nullable Integer from, @Nullable ZonedDateTime text) {
		return Single.fromCallable(() -> repo.getNewsComments(newsId, abbreviate, from, text));
	}

	@Override
	public Completable likeNews(@NonNull String newsId) {
		return Completable.fromAction(() -> repo.likeNews(newsId));
	}

	@Override
	public Completable unlikeNews(@NonNull String newsId) {
		return Completable.fromAction(() -> repo.unlikeNews(newsId));
	}

	@Override
	public Single<SpecialDeal> getDealerSpecials(@NonNull String id, @Nullable Boolean abbreviate, @Nullable Boolean key) {
		return Single.fromCallable(() -> repo.getDealerSpecials(id, abbreviate, key));
	}

	@Override
	public Completable sendSpecialEvent(@NonNull String offerId, @NonNull SpecialOfferRequestType request) {
		return Completable.fromAction(() -> repo.sendSpecialEvent(offerId, request));
	}
}
