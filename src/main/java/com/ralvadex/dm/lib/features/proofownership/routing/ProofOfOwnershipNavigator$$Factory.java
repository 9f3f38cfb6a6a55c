/*
 * Builds ProofOfOwnershipNavigator for Toothpick by resolving the BaseActivity from the given
 * scope and passing it to the constructor. It reports no scope or singleton annotation, so each
 * request creates a new navigator in the caller's own scope.
 */
package com.ralvadex.dm.lib.features.proofownership.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class ProofOfOwnershipNavigator$$Factory implements Factory<ProofOfOwnershipNavigator> {
  @Override
  public ProofOfOwnershipNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    return new com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
