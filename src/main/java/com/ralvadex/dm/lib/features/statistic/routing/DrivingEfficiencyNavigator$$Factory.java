/*
 * Builds a new DrivingEfficiencyNavigator on each createInstance call, passing it the BaseActivity
 * resolved from the scope it is given; the scope is used unchanged and both annotation checks
 * report false.
 */
package com.ralvadex.dm.lib.features.statistic.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class DrivingEfficiencyNavigator$$Factory implements Factory<DrivingEfficiencyNavigator> {
  @Override public DrivingEfficiencyNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    return new DrivingEfficiencyNavigator(param1);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
