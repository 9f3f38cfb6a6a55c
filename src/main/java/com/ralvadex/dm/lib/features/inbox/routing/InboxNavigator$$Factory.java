/*
 * Builds InboxNavigator for Toothpick dependency injection. It resolves a BaseActivity from the
 * scope it is given and passes it to the constructor. Both annotation flags return false, so the
 * factory marks the type as unscoped.
 */
package com.ralvadex.dm.lib.features.inbox.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class InboxNavigator$$Factory implements Factory<InboxNavigator> {

  @Override
  public InboxNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    return new InboxNavigator(baseActivity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope unchanged, so the BaseActivity is looked up in the same scope that asked
    // for the navigator.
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
