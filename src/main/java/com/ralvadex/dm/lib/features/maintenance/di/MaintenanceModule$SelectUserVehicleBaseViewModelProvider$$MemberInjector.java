/*
 * Fills each injectable field of MaintenanceModule.SelectUserVehicleBaseViewModelProvider from a
 * Toothpick scope before its get() runs.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector implements MemberInjector<MaintenanceModule.SelectUserVehicleBaseViewModelProvider> {
  @Override
  public void inject(MaintenanceModule.SelectUserVehicleBaseViewModelProvider target,
      Scope scope) {
    // Each field is resolved by class in the given scope. MaintenanceModule binds
    // MaintenanceServiceViewModel singletonInScope, so the provider gets the same instance as the
    // activity.
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.mainVm = scope.getInstance(MaintenanceServiceViewModel.class);
    target.router = scope.getInstance(MainRouter.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.userVehiclesRepository = scope.getInstance(VanillaUserVehiclesRepositoryRx.class);
  }
}
