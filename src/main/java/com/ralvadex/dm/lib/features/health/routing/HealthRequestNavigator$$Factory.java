/*
 * Builds a HealthRequestNavigator for Toothpick. The BaseActivity is looked up in the given scope,
 * which is also returned as the target scope, and handed to the constructor. Neither annotation
 * flag is set, so nothing is bound as a scope singleton.
 */
package com.ralvadex.dm.lib.features.health.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class HealthRequestNavigator$$Factory implements Factory<HealthRequestNavigator> {
  @Override
  public HealthRequestNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);

    return new HealthRequestNavigator(baseActivity);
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
