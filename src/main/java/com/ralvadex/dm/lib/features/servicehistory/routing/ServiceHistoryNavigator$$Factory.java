/*
 * Toothpick factory that looks up a BaseActivity in the scope it is given and passes it to a new
 * ServiceHistoryNavigator. It builds the navigator in the caller's scope, with no scope or
 * singleton annotation.
 */
package com.ralvadex.dm.lib.features.servicehistory.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceHistoryNavigator$$Factory implements Factory<com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator> {
  @Override public com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    return new com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every createInstance call builds a new navigator, and neither of these false flags asks
   * Toothpick to keep one.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
