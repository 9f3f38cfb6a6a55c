/*
 * Produces RepairModule.SelectUserVehicleBaseViewModelProvider objects for Toothpick. Each
 * provider is constructed with no arguments and then has its five dependencies injected from the
 * target scope before it is handed back.
 */
package com.ralvadex.dm.lib.features.repair.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairModule$SelectUserVehicleBaseViewModelProvider$$Factory implements Factory<RepairModule.SelectUserVehicleBaseViewModelProvider> {
  private MemberInjector<RepairModule.SelectUserVehicleBaseViewModelProvider> memberInjector = new RepairModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();

  @Override public RepairModule.SelectUserVehicleBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RepairModule.SelectUserVehicleBaseViewModelProvider selectUserVehicleBaseViewModelProvider = new RepairModule.SelectUserVehicleBaseViewModelProvider();
    // The injector must finish first: get() passes baseActivity, accessManager,
    // userVehiclesRepository and router to the view model constructor immediately.
    memberInjector.inject(selectUserVehicleBaseViewModelProvider, targetScope);
    return selectUserVehicleBaseViewModelProvider;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * The scope passed in is used as is, since the provider declares no scope of its own.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
