/*
 * A Toothpick factory for CreditModule.CatalogVehicleViewModelProvider. It calls the no-argument
 * constructor, then has the member injector fill the provider's @Inject fields from the same scope
 * before returning it. It reports no scope or singleton annotation, so each request yields a
 * freshly injected provider.
 */
package com.ralvadex.dm.lib.features.credit.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditModule$CatalogVehicleViewModelProvider$$Factory implements Factory<com.ralvadex.dm.lib.features.credit.di.CreditModule.CatalogVehicleViewModelProvider> {
  private MemberInjector<com.ralvadex.dm.lib.features.credit.di.CreditModule.CatalogVehicleViewModelProvider> memberInjector = new CreditModule$CatalogVehicleViewModelProvider$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.credit.di.CreditModule.CatalogVehicleViewModelProvider createInstance(
      Scope scope) {
    Scope currentScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.credit.di.CreditModule.CatalogVehicleViewModelProvider catalogVehicleViewModelProvider = new com.ralvadex.dm.lib.features.credit.di.CreditModule.CatalogVehicleViewModelProvider();
    // Injection must finish before the instance is returned, because the provider's get() reads
    // these fields when it builds the view model.
    memberInjector.inject(catalogVehicleViewModelProvider, currentScope);
    return catalogVehicleViewModelProvider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
