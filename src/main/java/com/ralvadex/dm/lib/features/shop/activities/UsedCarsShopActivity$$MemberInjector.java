/*
 * Injects a UsedCarsShopActivity by running the CarsShopActivity injector first. It then sets the
 * subclass's own filterViewModel field, which hides the parent field of the same name, to the
 * UsedShopFilterViewModel from the scope.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UsedCarsShopActivity$$MemberInjector implements MemberInjector<UsedCarsShopActivity> {
  private MemberInjector superMemberInjector = new CarsShopActivity$$MemberInjector();

  @Override public void inject(UsedCarsShopActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.filterViewModel = scope.getInstance(UsedShopFilterViewModel.class);
  }
}
