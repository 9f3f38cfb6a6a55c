/*
 * Builds DealersChatNavigator for Toothpick. createInstance resolves BaseActivity from the scope,
 * calls the constructor, and then runs the member injector to fill @Inject fields. Because fields
 * are set after construction, the constructor cannot use them.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersChatNavigator$$Factory
  implements Factory<DealersChatNavigator>
{
  /**
   * A single member injector is kept and reused for every instance this factory builds.
   */
  private MemberInjector<DealersChatNavigator> memberInjector = new DealersChatNavigator$$MemberInjector();

  public DealersChatNavigator createInstance(Scope scope)
  {
    Scope targetScope = getTargetScope(scope);
    BaseActivity localBaseActivity = targetScope.getInstance(BaseActivity.class);
    DealersChatNavigator localDealersChatNavigator = new DealersChatNavigator(localBaseActivity);
    // Fills the injected view model field on the new navigator from the same scope the activity
    // came from.
    memberInjector.inject(localDealersChatNavigator, targetScope);
    return localDealersChatNavigator;
  }

  public boolean hasProvidesSingletonInScopeAnnotation()
  {
    // Both annotation checks return false, so the navigator is not tied to a particular scope, and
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
