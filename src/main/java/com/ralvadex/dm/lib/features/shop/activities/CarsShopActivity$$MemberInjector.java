/*
 * Fills the @Inject fields of a CarsShopActivity from a Toothpick scope. The BaseActivity injector
 * runs first on the same scope, then this class's three fields are looked up by their declared
 * types.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.shop.routing.ShopNavigator;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarsShopActivity$$MemberInjector implements MemberInjector<CarsShopActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(CarsShopActivity target, Scope scope) {
    // Inherited fields first; subclass injectors chain to this one in the same way.
    superMemberInjector.inject(target, scope);
    target.mainRouter = scope.getInstance(MainRouter.class);
    target.shopNavigator = scope.getInstance(ShopNavigator.class);
    target.filterViewModel = scope.getInstance(ShopFilterViewModel.class);
  }
}
