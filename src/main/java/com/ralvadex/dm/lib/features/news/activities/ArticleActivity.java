/*
 * Hosts the news article screen in an empty layout: each intent that carries extras is passed to
 * the router, which replaces the current screen with the article content built from those extras.
 */
package com.ralvadex.dm.lib.features.news.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.news.di.NewsActivityModule;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class ArticleActivity extends BaseActivity {

	@Inject
	NewsNavigator navigator;
	@Inject
	MainRouter router;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empty);
		setNavigator(navigator);
		// Skipped on recreation so that a restored instance does not replace its screen again;
		// onNewIntent handles intents delivered later to this same instance.
		if (savedInstanceState == null) {
			handleIntent(getIntent());
		}
	}

	@Override
	protected Module createModule() {
		return new NewsActivityModule(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		// Intents without extras are ignored and leave the current screen in place.
		if (intent != null && intent.getExtras() != null) {
			router.replaceScreen(Screens.NEWS.KEY_ARTICLE_CONTENT, intent.getExtras());
		}
	}
}
