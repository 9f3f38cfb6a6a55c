/*
 * Builds SelectModelStatisticsFragment instances for Toothpick. It creates the fragment with its
 * no-argument constructor, then passes it and the target scope to the matching member injector,
 * which fills its @Inject fields before the instance is returned.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectModelStatisticsFragment$$Factory implements Factory<SelectModelStatisticsFragment> {
  private MemberInjector<SelectModelStatisticsFragment> memberInjector = new SelectModelStatisticsFragment$$MemberInjector();

  @Override public SelectModelStatisticsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelectModelStatisticsFragment selectModelStatisticsFragment = new com.ralvadex.dm.lib.features.shop.fragments.SelectModelStatisticsFragment();
    memberInjector.inject(selectModelStatisticsFragment, targetScope);
    return selectModelStatisticsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick does not keep the fragment as a scoped singleton and does
   * not tie it to a named scope; each call makes a new instance.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
