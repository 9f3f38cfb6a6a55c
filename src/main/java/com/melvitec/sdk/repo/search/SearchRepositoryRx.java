package com.melvitec.sdk.repo.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;

import io.reactivex.Single;

import java.util.List;

/**
 * Reactive counterpart of SearchRepository. Every error, argument checks included, is delivered
 * through onError rather than thrown.
 */
public interface SearchRepositoryRx {

    /**
     * @param id - news, special deal id
     * @param providerIds - ids of some informers who had generated the last news
     * @param nationalSalesCompanyId - may be null if user not authorized
     * @return {@link Single}{@code List<FeedItem>} - news and special offers related to the given id.
     * Return empty List if in the repository are no any more related news
     */
    Single<List<FeedItem>> getTop3News(@NonNull String id,
                                       @Nullable List<String> providerIds,
                                       @Nullable String excludedId,
                                       @Nullable String nationalSalesCompanyId);


    /**
     * An empty types list ends in onError with IllegalArgumentException.
     */
    Single<SearchInfoResponse> getSearchInfo(@NonNull SearchInfoRequest searchInfo);
}
