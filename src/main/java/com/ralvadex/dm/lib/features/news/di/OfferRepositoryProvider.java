/*
 * Supplies OfferRepository to the news scopes by building an OfferRepositoryImpl from the two
 * injected repositories. Field injection must have run before get is called.
 */
package com.ralvadex.dm.lib.features.news.di;

import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepository;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepositoryImpl;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the offer repository from the news and inbox repositories of the scope.
 */
public class OfferRepositoryProvider implements Provider<OfferRepository> {

    @Inject
    VanillaNewsRepositoryRx newsRepository;
    @Inject
    InboxRepositoryRx inboxRepository;

    @Override
    public OfferRepository get() {
        // Each call makes a new instance, and nothing here caches it.
        return new OfferRepositoryImpl(newsRepository, inboxRepository);
    }
}
