/*
 * Builds a SpecialArticleViewModel for the Toothpick injector. Each of the nine constructor
 * arguments is fetched from the given scope, in the order the constructor declares them. The
 * result is neither scope-bound nor a singleton, so every request yields a new view model.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepository;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SpecialArticleViewModel$$Factory implements Factory<SpecialArticleViewModel> {

  @Override
  public SpecialArticleViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, so all nine dependencies resolve wherever the
    // request is made.
    scope = getTargetScope(scope);
    return new SpecialArticleViewModel(scope.getInstance(BaseActivity.class), scope.getInstance(AccessManager.class), scope.getInstance(AppConfig.class), scope.getInstance(OfferRepository.class), scope.getInstance(VanillaDealersRepository.class), scope.getInstance(NewsInteractor.class), scope.getInstance(MainRouter.class), scope.getInstance(Analytics.class), scope.getInstance(VanillaNewsRepositoryRx.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false here and in hasScopeAnnotation keeps Toothpick from caching the instance in
    // any scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
