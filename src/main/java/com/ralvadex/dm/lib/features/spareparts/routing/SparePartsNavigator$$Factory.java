/*
 * Toothpick factory that builds a new SparePartsNavigator on each request, taking the BaseActivity
 * from the given scope; with no scope or singleton annotation declared, the navigator is treated
 * as unscoped.
 */
package com.ralvadex.dm.lib.features.spareparts.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class SparePartsNavigator$$Factory implements Factory<SparePartsNavigator> {
  @Override
  public SparePartsNavigator createInstance(Scope scope) {
    return new SparePartsNavigator(getTargetScope(scope).getInstance(BaseActivity.class));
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
