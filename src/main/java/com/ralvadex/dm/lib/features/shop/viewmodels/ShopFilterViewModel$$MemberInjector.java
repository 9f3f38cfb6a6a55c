package com.ralvadex.dm.lib.features.shop.viewmodels;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class ShopFilterViewModel$$MemberInjector implements MemberInjector<ShopFilterViewModel> {

  @Override
  public void inject(ShopFilterViewModel target, Scope scope) {
    target.router = (com.ralvadex.dm.lib.commons.routing.MainRouter) scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    target.priceFormatter = (com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter.class);
    target.valuesFormatter = (com.ralvadex.dm.lib.commons.ui.ValuesFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    target.valuesConverter = (com.ralvadex.dm.lib.commons.sys.ValuesConverter) scope.getInstance(com.ralvadex.dm.lib.commons.sys.ValuesConverter.class);
  }
}
