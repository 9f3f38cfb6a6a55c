package com.melvitec.sdk.repo.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;

import java.util.List;

/**
 * Synchronous search calls that block the caller. getTop3News forwards excludedId without
 * validation and returns an empty list when nothing matches. getSearchInfo throws
 * IllegalArgumentException for an empty types list before any network call.
 */
public interface SearchRepository {
    /**
     * @param id                     - news, special deal id
     * @param providerIds            - ids of some informers who had generated the last news
     * @param nationalSalesCompanyId - may be null if user not authorized
     * @return {@code List<FeedItem>} - news and special offers related to the given id.
     * Return empty List if in the repository are no any more related news
     * @throws RemotoApiException if any error happened with last network request
     */
    List<FeedItem> getTop3News(@NonNull final String id,
                               @Nullable final List<String> providerIds,
                               @Nullable final String excludedId,
                               @Nullable final String nationalSalesCompanyId) throws RemotoApiException;

    /**
     * @param searchInfo request with the types to search for; types must not be null or empty
     * @return {@link SearchInfoResponse} object returned by the server
     * @throws RemotoApiException - related to situation when server return response negative result
     */
    SearchInfoResponse getSearchInfo(@NonNull SearchInfoRequest searchInfo) throws RemotoApiException;

}
