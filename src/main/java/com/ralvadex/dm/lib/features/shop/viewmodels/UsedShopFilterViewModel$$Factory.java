/*
 * Builds UsedShopFilterViewModel instances for Toothpick: createInstance pulls the three
 * constructor dependencies from the scope, calls the constructor, then runs the
 * ShopFilterViewModel member injector so fields declared on the parent class are filled. Both
 * annotation checks return false and getTargetScope hands back the caller's scope, so dependencies
 * resolve in whichever scope asks.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.shop.interactors.UsedShopInteractor;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UsedShopFilterViewModel$$Factory implements Factory<UsedShopFilterViewModel> {
  private MemberInjector<ShopFilterViewModel> memberInjector = new ShopFilterViewModel$$MemberInjector();

  @Override public UsedShopFilterViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accountAccessor = targetScope.getInstance(AccessManager.class);
    UsedShopInteractor usedShopInteractor = targetScope.getInstance(UsedShopInteractor.class);
    UsedShopFilterViewModel usedShopFilterViewModel = new UsedShopFilterViewModel(baseActivity, accountAccessor, usedShopInteractor);
    // Field injection has to come after construction because it needs the finished object to write
    // into.
    memberInjector.inject(usedShopFilterViewModel, targetScope);
    return usedShopFilterViewModel;
  }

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
