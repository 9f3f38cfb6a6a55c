/*
 * Creates ContactWithDealerViewModelProvider objects for Toothpick. createInstance calls the
 * no-argument constructor, then passes the new provider to the paired member injector, which fills
 * its fields from the scope. Both annotation flags return false and getTargetScope returns its
 * argument unchanged, so injection uses whatever scope asked for the provider.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$ContactWithDealerViewModelProvider$$Factory implements Factory<ShopModule.ContactWithDealerViewModelProvider> {
  private MemberInjector<ShopModule.ContactWithDealerViewModelProvider> memberInjector =
      new ShopModule$ContactWithDealerViewModelProvider$$MemberInjector();

  @Override public ShopModule.ContactWithDealerViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopModule.ContactWithDealerViewModelProvider contactWithDealerViewModelProvider = new ShopModule.ContactWithDealerViewModelProvider();
    memberInjector.inject(contactWithDealerViewModelProvider, targetScope);
    return contactWithDealerViewModelProvider;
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
