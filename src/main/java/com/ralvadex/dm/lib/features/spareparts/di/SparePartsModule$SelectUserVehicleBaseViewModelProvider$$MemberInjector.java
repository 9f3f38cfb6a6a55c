/*
 * Fills the five @Inject fields of SparePartsModule's vehicle-selection provider from the given
 * scope, so the provider's get() can build its view model; it has to run before get() is called,
 * because get() reads these fields directly and would otherwise pass nulls into the new view
 * model.
 */
package com.ralvadex.dm.lib.features.spareparts.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector implements MemberInjector<SparePartsModule.SelectUserVehicleBaseViewModelProvider> {
  @Override public void inject(SparePartsModule.SelectUserVehicleBaseViewModelProvider target, Scope scope) {
    target.accessManager = scope.getInstance(AccessManager.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.viewModel = scope.getInstance(SparePartsViewModel.class);
    target.router = scope.getInstance(MainRouter.class);
    target.userVehiclesRepository = scope.getInstance(VanillaUserVehiclesRepositoryRx.class);
  }
}
