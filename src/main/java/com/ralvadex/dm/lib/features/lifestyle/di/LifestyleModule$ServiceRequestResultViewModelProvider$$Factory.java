/*
 * Creates ServiceRequestResultViewModelProvider instances for Toothpick and injects their fields
 * from the requesting scope before returning them.
 */
package com.ralvadex.dm.lib.features.lifestyle.di;

import com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule.ServiceRequestResultViewModelProvider;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LifestyleModule$ServiceRequestResultViewModelProvider$$Factory implements Factory<ServiceRequestResultViewModelProvider> {
  private MemberInjector<ServiceRequestResultViewModelProvider> memberInjector = new LifestyleModule$ServiceRequestResultViewModelProvider$$MemberInjector();

  @Override public ServiceRequestResultViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceRequestResultViewModelProvider provider = new ServiceRequestResultViewModelProvider();
    // Injection completes before the provider is returned, so its fields are set by the time get
    // can be called on an instance from this factory.
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope annotations are reported for the provider class, so each createInstance call builds a
   * new instance.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
