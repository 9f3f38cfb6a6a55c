/*
 * Creates InboxViewModel objects for the Toothpick dependency injector. createInstance looks up
 * each of the nine constructor dependencies in the scope it is given and builds a new view model
 * on every call.
 */
package com.ralvadex.dm.lib.features.inbox.viewmodels;

import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class InboxViewModel$$Factory implements Factory<InboxViewModel> {
  @Override
  public InboxViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every dependency is resolved from the scope
    // the caller passed in.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    InboxRepositoryRx inboxRepository = targetScope.getInstance(InboxRepositoryRx.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    NewsRepositoryRx newsRepository = targetScope.getInstance(NewsRepositoryRx.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    ServicesRepositoryRx servicesRepository = targetScope.getInstance(ServicesRepositoryRx.class);
    // The argument order must match the InboxViewModel constructor's parameter order.
    return new InboxViewModel(baseActivity, accessManager, inboxRepository, dealersRepository, newsRepository, router, analytics, appConfig, servicesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false here and from hasScopeAnnotation tells Toothpick that the instance is
    // neither cached as a singleton nor bound to an annotated scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
