/*
 * Fills the six @Inject fields of CatalogVehicleViewModelProvider by looking up each field's type
 * in the given scope. The matching factory calls it right after constructing the provider.
 */
package com.ralvadex.dm.lib.features.credit.di;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditModule$CatalogVehicleViewModelProvider$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.credit.di.CreditModule.CatalogVehicleViewModelProvider> {
  @Override public void inject(
      com.ralvadex.dm.lib.features.credit.di.CreditModule.CatalogVehicleViewModelProvider target,
      Scope scope) {
    target.baseActivity = scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    // CreditModule binds CreditViewModel with singletonInScope, so every provider in the scope
    // receives the same flow state here.
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel.class);
    target.priceFormatter = scope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter.class);
    target.resourcesProvider = scope.getInstance(com.ralvadex.dm.lib.commons.di.application.ResourcesProvider.class);
    target.vanillaDictionariesRepository = scope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    target.accessManager = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
  }
}
