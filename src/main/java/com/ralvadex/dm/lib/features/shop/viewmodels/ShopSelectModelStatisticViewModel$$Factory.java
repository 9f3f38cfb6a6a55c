/*
 * Builds a ShopSelectModelStatisticViewModel for Toothpick. It resolves the activity and access
 * manager from the given scope and calls the constructor. Only then does the member injector fill
 * the annotated fields, so those fields are still null while the constructor body runs.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopSelectModelStatisticViewModel$$Factory implements Factory<ShopSelectModelStatisticViewModel> {
  private MemberInjector<ShopSelectModelStatisticViewModel> memberInjector = new ShopSelectModelStatisticViewModel$$MemberInjector();

  @Override public ShopSelectModelStatisticViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ShopSelectModelStatisticViewModel shopSelectModelStatisticViewModel = new ShopSelectModelStatisticViewModel(baseActivity, accessManager);
    memberInjector.inject(shopSelectModelStatisticViewModel, targetScope);
    return shopSelectModelStatisticViewModel;
  }

  /**
   * Both flags are false and getTargetScope returns the scope it was handed, so instances are not
   * tied to a particular scope and dependencies resolve in the caller's scope.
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
