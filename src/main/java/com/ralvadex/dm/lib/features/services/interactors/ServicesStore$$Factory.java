/*
 * Toothpick factory for ServicesStore that builds the store in the root scope with the repository
 * from that scope. It then member-injects appConfig and resourcesProvider.
 */
package com.ralvadex.dm.lib.features.services.interactors;

import com.melvitec.sdk.repo.services.ServicesRepositoryRx;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link ServicesStore}.
 */
public final class ServicesStore$$Factory implements Factory<ServicesStore> {

  private MemberInjector<ServicesStore> memberInjector =
      new ServicesStore$$MemberInjector();

  public ServicesStore$$Factory() {
  }

  @Override
  public ServicesStore createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServicesStore target =
        new ServicesStore(
            targetScope.getInstance(ServicesRepositoryRx.class));
    // Field injection runs after the constructor returns, so those fields are still null inside
    // the ServicesStore constructor.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returns true, matching the Singleton annotation on ServicesStore.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
