/*
 * Sets the five injected fields of a SelectCatalogVehiclesViewModelProvider from the given scope.
 * The TestDriveServiceViewModel it receives is the scope-wide singleton bound in TestDriveModule,
 * so catalog selections made through this provider's view models reach the shared test-drive
 * state.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveModule$SelectCatalogVehiclesViewModelProvider$$MemberInjector implements MemberInjector<TestDriveModule.SelectCatalogVehiclesViewModelProvider> {

    @Override
    public void inject(TestDriveModule.SelectCatalogVehiclesViewModelProvider target, Scope scope) {
        target.analytics = scope.getInstance(Analytics.class);
        target.baseActivity = scope.getInstance(BaseActivity.class);
        target.viewModel = scope.getInstance(TestDriveServiceViewModel.class);
        target.priceFormatter = scope.getInstance(PriceFormatter.class);
        target.accessManager = scope.getInstance(AccessManager.class);
    }

}
