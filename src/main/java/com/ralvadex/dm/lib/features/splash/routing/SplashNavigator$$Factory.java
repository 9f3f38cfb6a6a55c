/*
 * Creates a SplashNavigator from the BaseActivity bound in the given Toothpick scope. There are no
 * scope annotations, so instances are not cached as singletons and are resolved in the requested
 * scope.
 */
package com.ralvadex.dm.lib.features.splash.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashNavigator$$Factory implements Factory<SplashNavigator> {
  @Override
  public SplashNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    return new SplashNavigator(param1);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used as is, so the activity is looked up where the request was made.
    return scope;
  }
}
