/*
 * Builds ServicesHistoryViewModel for the Toothpick injector by fetching each constructor
 * dependency from the scope it is given. It reports neither a scope annotation nor a singleton
 * annotation, and each createInstance call constructs a new view model. getTargetScope returns the
 * caller's scope unchanged, so dependencies are looked up exactly where the request was made.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ServicesHistoryViewModel$$Factory implements Factory<ServicesHistoryViewModel> {
  @Override public ServicesHistoryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments must follow the constructor's order: activity, services store, router, access
    // manager, history interactor.
    return new ServicesHistoryViewModel(targetScope.getInstance(BaseActivity.class),targetScope.getInstance(ServicesStore.class),targetScope.getInstance(MainRouter.class),targetScope.getInstance(AccessManager.class),targetScope.getInstance(ServiceHistoryInteractor.class));
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
