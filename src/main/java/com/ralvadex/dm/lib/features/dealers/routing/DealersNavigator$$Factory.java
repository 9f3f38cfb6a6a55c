/*
 * Builds DealersNavigator for Toothpick by resolving BaseActivity from the scope and calling the
 * constructor. Unlike the chat navigator's factory, it runs no member injector, and
 * DealersNavigator declares no injected fields.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class DealersNavigator$$Factory
  implements Factory<DealersNavigator>
{
  public DealersNavigator createInstance(Scope scope)
  {
    Scope targetScope = getTargetScope(scope);
    BaseActivity localBaseActivity = targetScope.getInstance(BaseActivity.class);
    return new DealersNavigator(localBaseActivity);
  }

  public boolean hasProvidesSingletonInScopeAnnotation()
  {
    // Both annotation checks return false, so the navigator binds to no particular scope and
    // getTargetScope keeps the scope passed in.
    return false;
  }

  public boolean hasScopeAnnotation()
  {
    return false;
  }

  public Scope getTargetScope(Scope paramScope)
  {
    return paramScope;
  }
}
