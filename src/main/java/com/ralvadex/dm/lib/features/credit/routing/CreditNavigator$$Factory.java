/*
 * Toothpick factory that builds a CreditNavigator from the BaseActivity bound in the scope it is
 * given. It declares no scope annotation and no singleton-in-scope flag, and createInstance
 * returns a new navigator on every call.
 */
package com.ralvadex.dm.lib.features.credit.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditNavigator$$Factory implements Factory<CreditNavigator> {
  @Override
  public CreditNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    return new CreditNavigator(param1);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is used, so BaseActivity must be resolvable from it or from one of
    // its parent scopes.
    return scope;
  }
}
