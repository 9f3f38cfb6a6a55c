/*
 * Builds SelectServiceTimeFragment instances for the Toothpick dependency injection library.
 * createInstance calls the no-argument constructor, then passes the new object and the scope to
 * the member injector, so its injected fields are filled before it is returned.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectServiceTimeFragment$$Factory implements Factory<SelectServiceTimeFragment> {
  private MemberInjector<SelectServiceTimeFragment> memberInjector = new SelectServiceTimeFragment$$MemberInjector();

  @Override public SelectServiceTimeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelectServiceTimeFragment selectServiceTimeFragment = new SelectServiceTimeFragment();
    memberInjector.inject(selectServiceTimeFragment, targetScope);
    return selectServiceTimeFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the factory declares no singleton and no scope annotation for the
   * fragment.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
