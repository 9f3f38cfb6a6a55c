/*
 * Toothpick factory that builds a CarsNavigator by resolving its BaseActivity dependency from the
 * scope it is asked from. It declares no scope or singleton annotation, so it targets the
 * requesting scope itself.
 */
package com.ralvadex.dm.lib.features.cars.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class that creates instances of <code>CarsNavigator</code> using Toothpick. */
@SuppressWarnings("unchecked")
public final class CarsNavigator$$Factory implements Factory<CarsNavigator> {

  @SuppressWarnings("CheckReturnValue")
  @Override public CarsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    return new CarsNavigator(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
