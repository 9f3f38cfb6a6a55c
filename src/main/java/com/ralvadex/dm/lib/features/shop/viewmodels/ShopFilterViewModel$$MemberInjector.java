/*
 * Fills the four @Inject fields of ShopFilterViewModel (router, price formatter, values formatter
 * and values converter) by looking each type up in the given scope. The factory calls this right
 * after construction.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class ShopFilterViewModel$$MemberInjector implements MemberInjector<ShopFilterViewModel> {

  @Override
  public void inject(ShopFilterViewModel target, Scope scope) {
    target.router = scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    target.priceFormatter = scope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter.class);
    target.valuesFormatter = scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    target.valuesConverter = scope.getInstance(com.ralvadex.dm.lib.commons.sys.ValuesConverter.class);
  }
}
