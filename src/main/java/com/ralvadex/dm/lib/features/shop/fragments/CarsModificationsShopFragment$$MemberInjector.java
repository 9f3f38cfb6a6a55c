/*
 * Injects CarsModificationsShopFragment from a Toothpick scope. The BaseFragment injector fills
 * the inherited members first, then the view model field is set from the same scope by class
 * lookup.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModificationsShopViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injector for CarsModificationsShopFragment. */
public final class CarsModificationsShopFragment$$MemberInjector
    implements MemberInjector<CarsModificationsShopFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(CarsModificationsShopFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.vm = scope.getInstance(CarsModificationsShopViewModel.class);
  }
}
