/*
 * Creates ContactWithFavouriteDealerViewModelProvider objects for Toothpick: each provider is
 * built with its no-argument constructor, handed to the paired member injector, then returned.
 */
package com.ralvadex.dm.lib.features.shop.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopModule$ContactWithFavouriteDealerViewModelProvider$$Factory implements Factory<ShopModule.ContactWithFavouriteDealerViewModelProvider> {
  private MemberInjector<ShopModule.ContactWithFavouriteDealerViewModelProvider> memberInjector =
      new ShopModule$ContactWithFavouriteDealerViewModelProvider$$MemberInjector();

  @Override public ShopModule.ContactWithFavouriteDealerViewModelProvider createInstance(
      Scope scope) {
    // The caller's scope passes through unchanged, so fields come from the scope doing the lookup.
    // With both flags false, this factory pins no scope and caches nothing, which leaves caching
    // to the module's binding.
    Scope targetScope = getTargetScope(scope);
    ShopModule.ContactWithFavouriteDealerViewModelProvider contactWithFavouriteDealerViewModelProvider = new ShopModule.ContactWithFavouriteDealerViewModelProvider();
    memberInjector.inject(contactWithFavouriteDealerViewModelProvider, targetScope);
    return contactWithFavouriteDealerViewModelProvider;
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
