/*
 * Toothpick factory that builds a DashboardWizard from a VanillaUserVehiclesRepositoryRx and a
 * MainRouter, both taken from the scope it is given. It reports no scope annotation and no
 * singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.dashboard.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class DashboardWizard$$Factory implements Factory<DashboardWizard> {

  @Override
  public DashboardWizard createInstance(Scope scope) {
    // The target scope is resolved once and reused for both lookups, so both dependencies come
    // from the same scope.
    Scope targetScope = getTargetScope(scope);
    VanillaUserVehiclesRepositoryRx param0 = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    MainRouter param1 = targetScope.getInstance(MainRouter.class);
    return new DashboardWizard(param0,param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
