/*
 * Reactive counterpart of the blocking news contract: operations that produce data return Single,
 * and the comment, like, unlike and special-event operations return Completable. No method
 * declares checked exceptions; in NewsRepositoryRxImpl, failures arrive through the stream's error
 * signal instead.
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

public interface NewsRepositoryRx {
		Single<NewsFeedResponse> getNewsFeed(@Nullable List<String> type, @Nullable Integer abbreviate, @Nullable Integer from, @Nullable Boolean nationalOnly, @Nullable String offset, @Nullable String size);

		Single<NewsWithComments> getNews(@NonNull String newsId);

		Single<List<NewsProvider>> getProviders(@Nullable String key);

		Single<SpecialDeal> getDealerSpecials(@NonNull String id, @Nullable Boolean abbreviate, @Nullable Boolean key);

		/**
		 * Posts a comment; it maps to addNewsComment in the blocking repository.
		 */
		Completable addNewComment(@NonNull String newsId, @NonNull String commentText);

		/**
		 * Equivalent to the four-argument overload with every optional argument null.
		 */
		Single<List<Comment>> getNewsComments(@NonNull String newsId);

		Single<List<Comment>> getNewsComments(@NonNull String newsId, @Nullable Integer abbreviate, @Nullable Integer from, @Nullable ZonedDateTime text);

		Completable likeNews(@NonNull String newsId);

		Completable unlikeNews(@NonNull String newsId);

		Completable sendSpecialEvent(@NonNull String offerId, @NonNull SpecialOfferRequestType request);
}
