/*
 * Toothpick factory that builds a ServicesViewModel by pulling each of its five constructor
 * dependencies from the given scope and passing them to the constructor in that order. It reports
 * no scope or singleton annotation, so the target scope is simply the scope passed in.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import toothpick.Factory;
import toothpick.Scope;

public final class ServicesViewModel$$Factory implements Factory<ServicesViewModel> {
  @Override
  public ServicesViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    BaseActivity baseActivity = scope.getInstance(BaseActivity.class);
    AccessManager accessManager = scope.getInstance(AccessManager.class);
    ServicesStore services = scope.getInstance(ServicesStore.class);
    Analytics analytics = scope.getInstance(Analytics.class);
    MainRouter router = scope.getInstance(MainRouter.class);
    return new ServicesViewModel(baseActivity, accessManager, services, analytics, router);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
