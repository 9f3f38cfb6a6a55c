/*
 * Sets the provider's one field from the scope's UsedShopInteractor binding, which get() then
 * returns as the ShopInteractor.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$UsedShopInteractorProvider$$MemberInjector implements MemberInjector<ShopModule.UsedShopInteractorProvider> {
  @Override public void inject(ShopModule.UsedShopInteractorProvider target, Scope scope) {
    target.usedShopInteractor = scope.getInstance(com.ralvadex.dm.lib.features.shop.interactors.UsedShopInteractor.class);
  }
}
