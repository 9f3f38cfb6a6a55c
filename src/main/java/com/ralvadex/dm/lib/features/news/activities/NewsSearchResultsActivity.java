/*
 * Shows the news search results. The NewsActivityModule scope supplies the navigator and router,
 * and the navigator is attached before any routing. On a first start the empty layout gets the
 * results content screen, with the launching intent's extras passed on unchanged.
 */
package com.ralvadex.dm.lib.features.news.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.news.di.NewsActivityModule;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Shows the news list filtered by the search text that NewsScreens.createNewsSearchResults put in
 * the extras.
 */
public class NewsSearchResultsActivity extends BaseActivity {

    @Inject
    NewsNavigator navigator;
    @Inject
    MainRouter router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        setNavigator(navigator);
        // This runs only on a first start, so recreation does not push the content screen a second
        // time.
        if (savedInstanceState == null) {
            router.replaceScreen(Screens.NEWS.KEY_NEWS_SEARCH_RESULTS_CONTENT, getIntent().getExtras());
        }
    }

    @Override
    protected Module createModule() {
        return new NewsActivityModule(this);
    }
}
