/*
 * Toothpick factory that creates a LifestyleNavigator from the BaseActivity found in the given
 * scope. It resolves in that same scope and reports no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class LifestyleNavigator$$Factory implements Factory<LifestyleNavigator> {
  @Override
  public LifestyleNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    return new LifestyleNavigator(baseActivity);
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
