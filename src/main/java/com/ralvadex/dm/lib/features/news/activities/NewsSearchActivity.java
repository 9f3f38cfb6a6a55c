/*
 * Starts the news search. It builds its dependency scope from NewsActivityModule and attaches the
 * injected navigator. On a fresh start it fills the empty layout with the search content screen
 * and passes on the launching intent's extras.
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
 * Hosts the news search screen; its "show all" opens the search results through the news
 * navigator.
 */
public class NewsSearchActivity extends BaseActivity {

    @Inject
    NewsNavigator navigator;
    @Inject
    MainRouter router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        setNavigator(navigator);
        // This is skipped on recreation, so the screen restored from the saved state is not
        // replaced by a new one.
        if (savedInstanceState == null) {
            router.replaceScreen(Screens.NEWS.KEY_NEWS_SEARCH_CONTENT, getIntent().getExtras());
        }
    }

    @Override
    protected Module createModule() {
        return new NewsActivityModule(this);
    }
}
