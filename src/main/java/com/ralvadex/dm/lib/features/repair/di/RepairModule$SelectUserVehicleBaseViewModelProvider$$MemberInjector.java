/*
 * Assigns the five dependencies of SelectUserVehicleBaseViewModelProvider from the scope by type.
 * The activity, AccessManager, vehicle repository and router become constructor arguments of the
 * vehicle view model. RepairServiceViewModel receives the selected vehicle, supplies the list and
 * decides between back and close navigation.
 */
package com.ralvadex.dm.lib.features.repair.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector implements MemberInjector<RepairModule.SelectUserVehicleBaseViewModelProvider> {
  @Override public void inject(RepairModule.SelectUserVehicleBaseViewModelProvider target, Scope scope) {
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.viewModel = scope.getInstance(RepairServiceViewModel.class);
    target.router = scope.getInstance(MainRouter.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.userVehiclesRepository = scope.getInstance(VanillaUserVehiclesRepositoryRx.class);
  }
}
