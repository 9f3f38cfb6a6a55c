/*
 * Produces RepairModule.SelectTimeslotBaseViewModelProvider instances for Toothpick. It constructs
 * each provider directly and then injects its five fields from the target scope, in that order,
 * before returning it.
 */
package com.ralvadex.dm.lib.features.repair.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairModule$SelectTimeslotBaseViewModelProvider$$Factory implements Factory<RepairModule.SelectTimeslotBaseViewModelProvider> {
  private MemberInjector<RepairModule.SelectTimeslotBaseViewModelProvider> memberInjector = new RepairModule$SelectTimeslotBaseViewModelProvider$$MemberInjector();

  @Override public RepairModule.SelectTimeslotBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RepairModule.SelectTimeslotBaseViewModelProvider selectTimeslotBaseViewModelProvider = new RepairModule.SelectTimeslotBaseViewModelProvider();
    memberInjector.inject(selectTimeslotBaseViewModelProvider, targetScope);
    return selectTimeslotBaseViewModelProvider;
  }

  /**
   * False here and in the singleton check means Toothpick attaches no scope to the result.
   * getTargetScope below therefore returns the scope it receives unchanged, and lookups resolve
   * there.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
