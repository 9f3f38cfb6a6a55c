/*
 * Sets the provider's one field from the scope's UsedShopFilterViewModel binding, so get() can
 * hand that object out as the ShopFilterViewModel.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$ShopFilterViewModelUsedProvider$$MemberInjector implements MemberInjector<ShopModule.ShopFilterViewModelUsedProvider> {
  @Override public void inject(ShopModule.ShopFilterViewModelUsedProvider target, Scope scope) {
    target.usedShopFilterViewModel = scope.getInstance(com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel.class);
  }
}
