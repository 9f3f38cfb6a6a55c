/*
 * Builds RepairModule.ServiceRequestResultViewModelProvider instances for Toothpick. It
 * instantiates the provider, lets the paired member injector assign its four fields from the
 * target scope, and returns it.
 */
package com.ralvadex.dm.lib.features.repair.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairModule$ServiceRequestResultViewModelProvider$$Factory implements Factory<RepairModule.ServiceRequestResultViewModelProvider> {
  private MemberInjector<RepairModule.ServiceRequestResultViewModelProvider> memberInjector = new RepairModule$ServiceRequestResultViewModelProvider$$MemberInjector();

  @Override public RepairModule.ServiceRequestResultViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RepairModule.ServiceRequestResultViewModelProvider serviceRequestResultViewModelProvider = new RepairModule.ServiceRequestResultViewModelProvider();
    // The result view model's initializer logs through analytics as soon as get() builds it, so
    // this field must already be set.
    memberInjector.inject(serviceRequestResultViewModelProvider, targetScope);
    return serviceRequestResultViewModelProvider;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * No scope annotation is declared, so the caller's scope is returned and used for every lookup.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
