/*
 * Toothpick factory that builds a DashboardNavigator from the BaseActivity found in the scope it
 * is given, and reports neither a scope annotation nor a singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.dashboard.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class DashboardNavigator$$Factory implements Factory<DashboardNavigator> {

  @Override
  public DashboardNavigator createInstance(Scope scope) {
    BaseActivity param0 = getTargetScope(scope).getInstance(BaseActivity.class);
    return new DashboardNavigator(param0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, so BaseActivity must be resolvable from whatever
    // scope requests the navigator.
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
