/*
 * Toothpick factory that builds a LifestyleWizard from the MainRouter and the LifestyleInteractor
 * in the given scope. Because the interactor is resolved from that same scope, the wizard gets
 * whatever interactor instance the scope supplies.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class LifestyleWizard$$Factory implements Factory<LifestyleWizard> {
  @Override
  public LifestyleWizard createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    LifestyleInteractor serviceInteractor = targetScope.getInstance(LifestyleInteractor.class);
    return new LifestyleWizard(router, serviceInteractor);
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
