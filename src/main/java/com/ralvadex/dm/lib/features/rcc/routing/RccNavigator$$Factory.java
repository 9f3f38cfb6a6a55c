package com.ralvadex.dm.lib.features.rcc.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create {@link RccNavigator} instances.
 * This factory has no scope annotation, therefore a new instance will be created for each scoped injection.
 */
public final class RccNavigator$$Factory implements Factory<RccNavigator> {
  @Override public RccNavigator createInstance(Scope scope) {
    // The activity comes from the scope passed in, because getTargetScope returns that scope
    // unchanged.
    BaseActivity activity = getTargetScope(scope).getInstance(BaseActivity.class);
    return new RccNavigator(activity);
  }

  /**
   * Both scope flags are false, so Toothpick builds a new navigator on each injection instead of
   * caching one.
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
