/*
 * Builds a HealthNavigator for Toothpick by taking the BaseActivity from the given scope, which
 * also serves as the target scope, and passing it to the constructor; neither annotation flag is
 * set, so no instance is bound to a scope.
 */
package com.ralvadex.dm.lib.features.health.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class HealthNavigator$$Factory implements Factory<HealthNavigator> {
  @Override
  public HealthNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);

    return new HealthNavigator(baseActivity);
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
