/*
 * Declares the blocking operations for news: the feed, a single item together with its comments,
 * providers, dealer special offers, comment posting and listing, liking and unliking, and
 * special-offer events. Each call returns only when the remote work is done and reports remote
 * failure as RemotoApiException; operations keyed by an id also declare NotFoundException.
 */
package com.melvitec.sdk.repo.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface NewsRepository {
	NewsFeedResponse getNewsFeed(@Nullable List<String> type, @Nullable Integer abbreviate, @Nullable Integer from, @Nullable Boolean nationalOnly, @Nullable String offset, @Nullable String size) throws RemotoApiException;

	/**
	 * The returned item carries its comments only when comments are enabled on it.
	 */
	NewsWithComments getNews(@NonNull String newsId) throws NotFoundException, RemotoApiException;

	SpecialDeal getDealerSpecials(@NonNull String id, @Nullable Boolean abbreviate, @Nullable Boolean key) throws NotFoundException, RemotoApiException;

	List<NewsProvider> getProviders(@Nullable String key) throws RemotoApiException;

	void addNewsComment(@NonNull String newsId, @NonNull String commentText) throws NotFoundException, RemotoApiException;

	/**
	 * Same as the four-argument form with no optional filters; NewsRepositoryImpl forwards null
	 * for all three.
	 */
	List<Comment> getNewsComments(@NonNull String newsId) throws NotFoundException, RemotoApiException;

	List<Comment> getNewsComments(@NonNull String newsId, @Nullable Integer abbreviate, @Nullable Integer from, @Nullable ZonedDateTime text) throws NotFoundException, RemotoApiException;

	void likeNews(@NonNull String newsId) throws NotFoundException, RemotoApiException;

	void unlikeNews(@NonNull String newsId) throws NotFoundException, RemotoApiException;

	void sendSpecialEvent(@NonNull String offerId, @NonNull SpecialOfferRequestType request) throws NotFoundException, RemotoApiException;
}
