/*
 * Builds a MaintenanceServiceViewModel for the Toothpick injector. It resolves thirteen
 * constructor dependencies from the scope it is given, then runs the superclass member injector on
 * the new object to fill BaseServiceViewModel's injected fields.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceServiceViewModel$$Factory implements Factory<MaintenanceServiceViewModel> {
  /**
   * Uses the injector generated for BaseServiceViewModel, so only fields declared on that
   * superclass are injected after construction.
   */
  private MemberInjector<BaseServiceViewModel> memberInjector =
      new BaseServiceViewModel$$MemberInjector();

  @SuppressWarnings("unchecked")
  @Override public MaintenanceServiceViewModel createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so every dependency below is looked up
    // where the view model is requested.
    Scope toothpickTargetScope = getTargetScope(scope);
    MaintenanceServiceViewModel maintenanceServiceViewModel =
        new MaintenanceServiceViewModel(
        toothpickTargetScope.getInstance(BaseActivity.class),
        toothpickTargetScope.getInstance(AccessManager.class),
        toothpickTargetScope.getInstance(MainRouter.class),
        toothpickTargetScope.getInstance(AttachmentViewModel.class),
        toothpickTargetScope.getInstance(VanillaUserVehiclesRepositoryRx.class),
        toothpickTargetScope.getInstance(ServicesStore.class),
        toothpickTargetScope.getInstance(ServicesRepositoryRx.class),
        toothpickTargetScope.getInstance(VanillaDealersRepository.class),
        toothpickTargetScope.getInstance(EmployeesRepositoryRx.class),
        toothpickTargetScope.getInstance(VanillaDictionariesRepositoryRx.class),
        toothpickTargetScope.getInstance(NscIdProvider.class),
        toothpickTargetScope.getInstance(Analytics.class),
        toothpickTargetScope.getInstance(ValuesFormatter.class)
    );
    // Field injection has to come after the constructor, because the instance has to exist before
    // its fields can be set.
    memberInjector.inject(maintenanceServiceViewModel, toothpickTargetScope);
    return maintenanceServiceViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false for both annotation checks tells Toothpick this class carries neither a
   * singleton nor a scope annotation.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
