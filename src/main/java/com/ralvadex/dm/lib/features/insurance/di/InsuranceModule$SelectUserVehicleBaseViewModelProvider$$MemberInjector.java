/*
 * Fills each of the six injected fields of the vehicle-selection provider by looking the type up
 * in the given Toothpick scope. Injection has to happen before the provider's get() runs, because
 * get() reads these fields to build the view model. The wizard and interactor found here are the
 * scope singletons bound by InsuranceModule, so the view model shares flow state with the
 * activity.
 */
package com.ralvadex.dm.lib.features.insurance.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class InsuranceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector implements MemberInjector<InsuranceModule.SelectUserVehicleBaseViewModelProvider> {
  @Override public void inject(InsuranceModule.SelectUserVehicleBaseViewModelProvider target, Scope scope) {
    target.context = scope.getInstance(BaseActivity.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.insuranceWizard = scope.getInstance(InsuranceWizard.class);
    target.insuranceInteractor = scope.getInstance(InsuranceInteractor.class);
    target.userVehiclesRepository = scope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    target.router = scope.getInstance(MainRouter.class);
  }
}
