/*
 * Builds a new AttachmentViewModelProvider for Toothpick. It constructs the provider with its
 * no-arg constructor, then fills its injected fields from the scope it is asked in.
 */
package com.ralvadex.dm.lib.features.lifestyle.di;

import com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule.AttachmentViewModelProvider;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LifestyleModule$AttachmentViewModelProvider$$Factory implements Factory<AttachmentViewModelProvider> {
  private MemberInjector<AttachmentViewModelProvider> memberInjector = new LifestyleModule$AttachmentViewModelProvider$$MemberInjector();

  @Override public AttachmentViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttachmentViewModelProvider provider = new AttachmentViewModelProvider();
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope unchanged, so the provider's dependencies resolve from wherever
    // it is requested.
    return scope;
  }

  /**
   * Both flags are false, so every createInstance call builds a fresh provider. The single
   * attachment view model per scope comes from the module's providesSingletonInScope binding.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
