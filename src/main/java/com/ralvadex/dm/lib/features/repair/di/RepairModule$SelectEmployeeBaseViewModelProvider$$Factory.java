/*
 * Creates RepairModule.SelectEmployeeBaseViewModelProvider instances for Toothpick. Each instance
 * is built with the no-argument constructor, and the paired member injector fills it from the
 * target scope before it is returned.
 */
package com.ralvadex.dm.lib.features.repair.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairModule$SelectEmployeeBaseViewModelProvider$$Factory implements Factory<RepairModule.SelectEmployeeBaseViewModelProvider> {
  private MemberInjector<RepairModule.SelectEmployeeBaseViewModelProvider> memberInjector = new RepairModule$SelectEmployeeBaseViewModelProvider$$MemberInjector();

  @Override public RepairModule.SelectEmployeeBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RepairModule.SelectEmployeeBaseViewModelProvider selectEmployeeBaseViewModelProvider = new RepairModule.SelectEmployeeBaseViewModelProvider();
    // Fields must be set before the provider is returned. Its get() builds a view model whose
    // initializer and callbacks read analytics and viewModel.
    memberInjector.inject(selectEmployeeBaseViewModelProvider, targetScope);
    return selectEmployeeBaseViewModelProvider;
  }

  /**
   * Both annotation checks return false, so the provider is tied to no scope and is not kept as a
   * singleton.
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
