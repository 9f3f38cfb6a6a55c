/*
 * Toothpick factory that builds a new VehicleEditNavigator from the BaseActivity found in the
 * scope it is given.
 */
package com.ralvadex.dm.lib.features.vehicle.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class VehicleEditNavigator$$Factory implements Factory<VehicleEditNavigator> {
  @Override
  public VehicleEditNavigator createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so the activity is looked up there.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    return new VehicleEditNavigator(activity);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Neither annotation is reported, so the navigator is not tied to or cached in a scope.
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
