/*
 * Builds ManageUsersViewModel for Toothpick. It resolves the activity, access manager and both
 * repositories from the scope and calls the constructor. It then runs the member injector to fill
 * the @Inject fields.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ManageUsersViewModel$$Factory implements Factory<ManageUsersViewModel> {

  private MemberInjector<ManageUsersViewModel> memberInjector = new ManageUsersViewModel$$MemberInjector();

  @SuppressWarnings("unchecked")
  @Override public ManageUsersViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VehicleUsersRepositoryRx vehicleUsersRepositoryRx = targetScope.getInstance(VehicleUsersRepositoryRx.class);
    GDPRRepositoryRx gDPRRepositoryRx = targetScope.getInstance(GDPRRepositoryRx.class);
    ManageUsersViewModel manageUsersViewModel = new ManageUsersViewModel(baseActivity, accessManager, vehicleUsersRepositoryRx, gDPRRepositoryRx);
    // Must follow construction; the analytics field stays null until this runs.
    memberInjector.inject(manageUsersViewModel, targetScope);
    return manageUsersViewModel;
  }

  /**
   * Resolves dependencies in the scope it is given, with no narrower target scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Reports no singleton or scope annotation, so this factory does not bind the instance to a
   * scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
