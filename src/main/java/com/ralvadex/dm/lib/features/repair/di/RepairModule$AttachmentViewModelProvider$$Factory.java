/*
 * Creates RepairModule.AttachmentViewModelProvider objects for Toothpick. createInstance resolves
 * the target scope and builds the provider with its no-argument constructor. The paired member
 * injector then fills the provider's fields before it is returned.
 */
package com.ralvadex.dm.lib.features.repair.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairModule$AttachmentViewModelProvider$$Factory implements Factory<RepairModule.AttachmentViewModelProvider> {
  private MemberInjector<RepairModule.AttachmentViewModelProvider> memberInjector = new RepairModule$AttachmentViewModelProvider$$MemberInjector();

  @Override public RepairModule.AttachmentViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RepairModule.AttachmentViewModelProvider repairModuleAttachmentViewModelProvider = new RepairModule.AttachmentViewModelProvider();
    // Injection has to happen before the return, because the provider's get() passes all four
    // injected fields straight into the AttachmentViewModel constructor.
    memberInjector.inject(repairModuleAttachmentViewModelProvider, targetScope);
    return repairModuleAttachmentViewModelProvider;
  }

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
