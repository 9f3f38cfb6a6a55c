/*
 * Toothpick factory that builds an EmployeesNavigator from the BaseActivity bound in the
 * requesting scope. It declares no scope or singleton annotation and resolves dependencies in the
 * scope it is given.
 */
package com.ralvadex.dm.lib.features.employees.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class EmployeesNavigator$$Factory implements Factory<EmployeesNavigator> {
  @SuppressWarnings("unchecked")
  @Override public EmployeesNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    return new EmployeesNavigator(baseActivity);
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
