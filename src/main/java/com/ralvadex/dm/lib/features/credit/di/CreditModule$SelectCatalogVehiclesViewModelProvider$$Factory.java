/*
 * A Toothpick factory for CreditModule.SelectCatalogVehiclesViewModelProvider. It constructs the
 * provider with no arguments, then runs the member injector in the same scope so all its @Inject
 * fields are set before it is returned. It reports no scope or singleton annotation, so each
 * request gives a new provider.
 */
package com.ralvadex.dm.lib.features.credit.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditModule$SelectCatalogVehiclesViewModelProvider$$Factory implements Factory<com.ralvadex.dm.lib.features.credit.di.CreditModule.SelectCatalogVehiclesViewModelProvider> {
  private MemberInjector<com.ralvadex.dm.lib.features.credit.di.CreditModule.SelectCatalogVehiclesViewModelProvider> memberInjector = new CreditModule$SelectCatalogVehiclesViewModelProvider$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.credit.di.CreditModule.SelectCatalogVehiclesViewModelProvider createInstance(
      Scope scope) {
    Scope currentScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.credit.di.CreditModule.SelectCatalogVehiclesViewModelProvider selectCatalogVehiclesViewModelProvider = new com.ralvadex.dm.lib.features.credit.di.CreditModule.SelectCatalogVehiclesViewModelProvider();
    // Without this call, the fields would still be null when get() creates the selection view
    // model.
    memberInjector.inject(selectCatalogVehiclesViewModelProvider, currentScope);
    return selectCatalogVehiclesViewModelProvider;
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
