/*
 * Builds a new repair-service view model for each request from a Toothpick scope. createInstance
 * resolves every constructor dependency from that scope, builds the view model, and then injects
 * the fields it inherits from BaseServiceViewModel. Nothing is cached, so each call returns a new
 * instance.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels;

public final class RepairServiceViewModel$$Factory implements toothpick.Factory<com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel> {

  /**
   * Fills the injectable fields declared in BaseServiceViewModel, which the constructor call does
   * not cover.
   */
  private toothpick.MemberInjector<com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel> memberInjector = new com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    // The twelve dependencies are looked up in the same order as the view model's constructor
    // parameters, so the two lists must change together.
    com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel repairServiceViewModel = new com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel(targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class), targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class), targetScope.getInstance(com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel.class), targetScope.getInstance(com.ralvadex.dm.lib.features.services.interactors.ServicesStore.class), targetScope.getInstance(com.melvitec.sdk.repo.services.ServicesRepositoryRx.class), targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class), targetScope.getInstance(com.melvitec.sdk.repo.employees.EmployeesRepositoryRx.class), targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class), targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class), targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class), targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class), targetScope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class));
    // Member injection runs after construction, so the constructor cannot use the inherited
    // injected fields.
    memberInjector.inject(repairServiceViewModel, targetScope);
    return repairServiceViewModel;
  }

  /**
   * Resolves from the caller's scope unchanged, because the class is not tied to a particular
   * scope.
   */
  @Override public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  /**
   * Returning false means the instance is not bound to any scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning false means no singleton is kept, so every lookup creates a fresh view model.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
