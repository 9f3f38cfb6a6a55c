/*
 * Implements the blocking news contract on top of RemotoApiSync. Each public method first
 * validates its id or key arguments through Utils, then makes a remote call inside a try block and
 * turns any RemotoHttpException into an SDK exception through an ErrorHandler. Calls addressed to
 * a specific news item or offer build a handler that maps HTTP 404 to NotFoundException, while the
 * feed and provider lists use the shared default handler. getNews is the only method that chains
 * two remote calls, reusing getNewsComments for the second.
 */
package com.melvitec.sdk.repo.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.CommentCreateRequest;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class NewsRepositoryImpl implements NewsRepository {
	private final RemotoApiSync remotoApi;
	/**
	 * Handler without extra mappings, built once from the same Gson and used only where no single
	 * resource is addressed, so these calls get no 404-to-NotFoundException mapping of their own.
	 */
	private final ErrorHandler defaultErrorHandler;
	private final Gson gson;

	public NewsRepositoryImpl(RemotoApiSync remotoApi, Gson gson) {
		this.remotoApi = remotoApi;
		this.defaultErrorHandler = new ErrorHandler(gson);
		this.gson = gson;
	}

	@Override
	public NewsFeedResponse getNewsFeed(@Nullable List<String> type, @Nullable Integer from, @Nullable Integer size, @Nullable Boolean national, @Nullable String brandLogoOverride, @Nullable String key) throws RemotoApiException {
		// A null key is allowed; a non-null key must pass validation before any network call is
		// made.
		Utils.requiresNullOrValid(key, "nationalSalesCompanyId is null or invalid, nationalSalesCompanyId=" + key);

		try {
			return remotoApi.getNewsFeed(type, from, size, national, brandLogoOverride, key);
		} catch (RemotoHttpException ex) {
			// The translated exception returned by handleError is what callers see, in place of
			// the raw HTTP exception.
			throw defaultErrorHandler.handleError(ex);
		}
	}

	@Override
	public NewsWithComments getNews(@NonNull String id) throws NotFoundException, RemotoApiException {
		Utils.requiresNotNullAndValid(id, "id is null or invalid, id=" + id);

		try {
			// The fetched News is wrapped so the comments list can be attached next to it.
			NewsWithComments result = new NewsWithComments(remotoApi.getNews(id));

			// isCommentsEnabled may be null; Boolean.TRUE.equals treats null like false, so for a
			// null or false flag no second request is made and the comment list stays empty.
			if (Boolean.TRUE.equals(result.isCommentsEnabled())) {
				// Second remote call; it does its own error translation, so a 404 on the comments
				// also surfaces as NotFoundException.
				result.setComments(getNewsComments(id));
			}

			return result;
		} catch (RemotoHttpException ex) {
			// HTTP 404 is mapped to NotFoundException; the same per-call handler pattern repeats
			// in each id-based method below.
			throw new ErrorHandler.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.build()
				.handleError(ex);
		}
	}

	@Override
	public SpecialDeal getDealerSpecials(@NonNull String tags, @Nullable Boolean from, @Nullable Boolean size) throws NotFoundException, RemotoApiException {
		Utils.requiresNotNullAndValid(tags, "specialOfferId is null or invalid, specialOfferId=" + tags);

		try {
			// Both boolean flags are passed through unchanged, null included.
			return remotoApi.getSpecialOffer_Action_(tags, from, size);
		} catch (RemotoHttpException ex) {
			throw new ErrorHandler.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.build()
				.handleError(ex);
		}
	}

	@Override
	public List<NewsProvider> getProviders(@Nullable String key) throws RemotoApiException {
		Utils.requiresNullOrValid(key, "nationalSalesCompanyId is invalid");

		try {
			// Only the result list of the response is returned; the wrapper around it is
			// discarded.
			return remotoApi.getAvaliableProviders(key).getResult();
		} catch (RemotoHttpException ex) {
			throw defaultErrorHandler.handleError(ex);
		}
	}

	@Override
	public void addNewsComment(@NonNull String newsId, @NonNull String commentText) throws NotFoundException, RemotoApiException {
		Utils.requiresNotNullAndValid(newsId, "newsId is null or invalid, newsId=" + newsId);
		// The comment text gets only a null check, unlike the id, which must also pass the
		// validity check.
		Utils.requiresNotNull(commentText, "comment is null");

		try {
			// The text is wrapped in a CommentCreateRequest before sending.
			remotoApi.postAddCommentToNews(newsId, new CommentCreateRequest(commentText));
		} catch (RemotoHttpException ex) {
			throw new ErrorHandler.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.build()
				.handleError(ex);
		}
	}

	@Override
	public List<Comment> getNewsComments(@NonNull String newsId) throws NotFoundException, RemotoApiException {
		// Null for each optional argument; the four-argument form forwards them unchanged to
		// getAllCommentsForNews.
		return getNewsComments(newsId, null, null, null);
	}

	@Override
	@NonNull
	public List<Comment> getNewsComments(@NonNull String newsId, @Nullable Integer from, @Nullable Integer size, @Nullable ZonedDateTime text) throws NotFoundException, RemotoApiException {
		Utils.requiresNotNullAndValid(newsId, "newsId is null or invalid, newsId=" + newsId);

		try {
			return remotoApi.getAllCommentsForNews(newsId, from, size, text).getResult();
		} catch (RemotoHttpException ex) {
			throw new ErrorHandler.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.build()
				.handleError(ex);
		}
	}

	@Override
	public void likeNews(@NonNull String newsId) throws NotFoundException, RemotoApiException {
		Utils.requiresNotNullAndValid(newsId, "newsId is null or invalid, newsId=" + newsId);
		try {
			// Liking and unliking are separate remote calls; neither reads the current like state
			// first.
			remotoApi.postAddLikeToNews(newsId);
		} catch (RemotoHttpException ex) {
			throw new ErrorHandler.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.build()
				.handleError(ex);
		}
	}

	@Override
	public void unlikeNews(@NonNull String newsId) throws NotFoundException, RemotoApiException {
		Utils.requiresNotNullAndValid(newsId, "newsId is null or invalid, newsId=" + newsId);

		try {
			remotoApi.deleteRemoveLikeToNews(newsId);
		} catch (RemotoHttpException ex) {
			throw new ErrorHandler.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.build()
				.handleError(ex);
		}
	}

	@Override
	public void sendSpecialEvent(@NonNull String offerId, @NonNull SpecialOfferRequestType request) throws NotFoundException, RemotoApiException {
		Utils.requiresNotNullAndValid(offerId, "specialOfferId is null or invalid, specialOfferId=" + offerId);
		// The request type must be non-null; it is sent as given to
		// postDealerSpecialOfferRequestIncrement.
		Utils.requiresNotNull(request, "type is null");

		try {
			remotoApi.postDealerSpecialOfferRequestIncrement(offerId, request);
		} catch (RemotoHttpException ex) {
			throw new ErrorHandler.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.build()
				.handleError(ex);
		}
	}
}
