/*
 * Toothpick factory that builds a MaintenanceNavigator. It takes the BaseActivity from the scope
 * it is given and passes it to the constructor. With no scope annotation and no singleton marker,
 * each createInstance call returns a new navigator.
 */
package com.ralvadex.dm.lib.features.maintenance.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class MaintenanceNavigator$$Factory implements Factory<com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator> {
  @Override public com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity activity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    return new com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator(activity);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Returning the incoming scope means the activity must be reachable from the caller's scope.
   */
  @Override public toothpick.Scope getTargetScope(toothpick.Scope currentScope) {
    return currentScope;
  }
}
