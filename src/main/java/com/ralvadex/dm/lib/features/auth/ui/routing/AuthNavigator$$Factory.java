/*
 * Toothpick factory that builds an AuthNavigator from the BaseActivity bound in the requesting
 * scope. It reports no scope or singleton annotation, so the requesting scope itself is the target
 * scope.
 */
package com.ralvadex.dm.lib.features.auth.ui.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthNavigator$$Factory implements Factory<AuthNavigator> {

  @Override
  @SuppressWarnings("unchecked")
  public AuthNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new AuthNavigator(
    targetScope.getInstance(BaseActivity.class));
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasScopeAnnotation() {
    return false;
  }

}
