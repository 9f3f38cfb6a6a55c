/*
 * Assigns the five @Inject fields of SelectCatalogVehiclesViewModelProvider, including Analytics
 * for the screen's events, from instances found in the given scope.
 */
package com.ralvadex.dm.lib.features.credit.di;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditModule$SelectCatalogVehiclesViewModelProvider$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.credit.di.CreditModule.SelectCatalogVehiclesViewModelProvider> {
  @Override public void inject(
      com.ralvadex.dm.lib.features.credit.di.CreditModule.SelectCatalogVehiclesViewModelProvider target,
      Scope scope) {
    target.analytics = scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    target.baseActivity = scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    // This is the scope's single CreditViewModel, the same one that receives the selected vehicle.
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel.class);
    target.priceFormatter = scope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter.class);
    target.accessManager = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
  }
}
