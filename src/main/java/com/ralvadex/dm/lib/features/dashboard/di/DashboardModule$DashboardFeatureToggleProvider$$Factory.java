/*
 * Builds DashboardFeatureToggleProvider objects for Toothpick. createInstance calls the
 * no-argument constructor, then passes the object to the member injector so its fields are filled
 * before it is returned.
 */
package com.ralvadex.dm.lib.features.dashboard.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardModule$DashboardFeatureToggleProvider$$Factory implements Factory<DashboardModule.DashboardFeatureToggleProvider> {
  private MemberInjector<DashboardModule.DashboardFeatureToggleProvider> memberInjector = new DashboardModule$DashboardFeatureToggleProvider$$MemberInjector();

  @Override
  public DashboardModule.DashboardFeatureToggleProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DashboardModule.DashboardFeatureToggleProvider dashboardFeatureToggleProvider = new DashboardModule.DashboardFeatureToggleProvider();
    memberInjector.inject(dashboardFeatureToggleProvider, targetScope);
    return dashboardFeatureToggleProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no scope annotation, so the requesting scope is used unchanged for both creation
    // and injection.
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
