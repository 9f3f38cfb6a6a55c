/*
 * Builds NewsArticleViewModel instances for a Toothpick scope. createInstance asks the scope from
 * getTargetScope for each of the seven constructor dependencies and passes them on in the
 * constructor's order. getTargetScope returns the scope it is given, and both annotation flags are
 * false. So an instance is made in whichever scope requests it, and it is not cached there as a
 * singleton.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsArticleViewModel$$Factory implements Factory<NewsArticleViewModel> {
  @Override
  public NewsArticleViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    NewsInteractor newsInteractor = targetScope.getInstance(NewsInteractor.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    VanillaNewsRepositoryRx newsRepository = targetScope.getInstance(VanillaNewsRepositoryRx.class);
    // The argument order must match the NewsArticleViewModel constructor exactly, because several
    // parameters could be reordered without a type error only if their types matched; here each
    // position is fixed by type.
    return new NewsArticleViewModel(baseActivity, accessManager, newsInteractor, appConfig, router, analytics, newsRepository);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
