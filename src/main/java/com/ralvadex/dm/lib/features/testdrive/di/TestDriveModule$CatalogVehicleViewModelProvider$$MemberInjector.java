/*
 * Fills the six injected fields of a CatalogVehicleViewModelProvider by looking up each type in
 * the given scope. TestDriveModule binds TestDriveServiceViewModel as a singleton in its scope, so
 * this provider gets the same shared view model as the other test-drive screens in that scope. The
 * provider must be injected this way before its get() is called, or its fields stay null.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveModule$CatalogVehicleViewModelProvider$$MemberInjector implements MemberInjector<TestDriveModule.CatalogVehicleViewModelProvider> {

    @Override
    public void inject(TestDriveModule.CatalogVehicleViewModelProvider target, Scope scope) {
        target.baseActivity = scope.getInstance(BaseActivity.class);
        target.viewModel = scope.getInstance(TestDriveServiceViewModel.class);
        target.priceFormatter = scope.getInstance(PriceFormatter.class);
        target.resourcesProvider = scope.getInstance(ResourcesProvider.class);
        target.vanillaDictionariesRepository = scope.getInstance(VanillaDictionariesRepositoryRx.class);
        target.accessManager = scope.getInstance(AccessManager.class);
    }

}
