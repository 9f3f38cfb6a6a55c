/*
 * Toothpick factory that builds a NewsListViewModel by pulling each of its eight constructor
 * dependencies from the scope it is given and passing them in constructor order. The scope is used
 * unchanged, and with no scope annotation and no singleton flag, each createInstance call
 * constructs a fresh view model.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsListViewModel$$Factory implements Factory<NewsListViewModel> {
  @Override
  public NewsListViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency must be resolvable from the scope
    // handed in.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    VanillaNewsRepositoryRx newsRepository = targetScope.getInstance(VanillaNewsRepositoryRx.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    LocalInfoStorage localInfoStorage = targetScope.getInstance(LocalInfoStorage.class);
    return new NewsListViewModel(activity, analytics, mainRouter, newsRepository, appConfig, accessManager, nscIdProvider, localInfoStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
