package com.ralvadex.dm.lib.features.news.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepository;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator;

/**
 * Bindings of the news activities (article, search, search results): the news navigator, and the
 * interactor and offer repository their fragments' view models share.
 */
public class NewsActivityModule extends ActivityModule {

    public NewsActivityModule(BaseActivity activity) {
        super(activity);
        bind(NewsNavigator.class).singletonInScope();
        bind(NewsInteractor.class).singletonInScope();
        bind(OfferRepository.class).toProvider(OfferRepositoryProvider.class);
    }
}
