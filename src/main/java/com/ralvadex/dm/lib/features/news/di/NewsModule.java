package com.ralvadex.dm.lib.features.news.di;

import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepository;

import toothpick.config.Module;

/**
 * The news bindings that need no activity: one news interactor per scope (it caches the loaded
 * articles and the feed's likes) and the offer repository.
 */
public class NewsModule extends Module {

    public NewsModule() {
        bind(NewsInteractor.class).singletonInScope();
        bind(OfferRepository.class).toProvider(OfferRepositoryProvider.class);
    }
}
