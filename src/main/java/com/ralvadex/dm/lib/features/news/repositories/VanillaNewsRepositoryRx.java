/*
 * Extends the news repository with three pairs of members that let screens share state as streams:
 * whether news is filtered, which providers are enabled, and which feed item changed. Each pair is
 * an Observable to watch and a setter to push a new value.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;

import io.reactivex.Observable;

import java.util.List;

public interface VanillaNewsRepositoryRx extends NewsRepositoryRx {
    @NonNull
    Observable<Boolean> isNewsFiltered();
    void setNewsFiltered(boolean newsFiltered);

    @NonNull
    Observable<List<NewsProvider>> getEnabledNewsProviders();
    void setEnabledNewsProviders(@Nullable List<NewsProvider> newsProviders);

    @NonNull
    Observable<FeedItem> getFeedItemChanges();
    void setFeedItemChange(@Nullable FeedItem feedItemChange);
}
