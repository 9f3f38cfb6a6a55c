/*
 * Builds a LoyaltyProgramNavigator for Toothpick by reading the BaseActivity from the scope it is
 * given. It declares neither a scope annotation nor a singleton, and createInstance constructs a
 * new navigator on every call.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyProgramNavigator$$Factory implements Factory<LoyaltyProgramNavigator> {
  @Override
  public LoyaltyProgramNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    return new LoyaltyProgramNavigator(param1);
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
    return scope;
  }
}
