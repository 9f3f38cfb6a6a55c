/*
 * Reuses the generic data-selection screen for picking a test-drive car, supplying an injected
 * SelectCatalogVehiclesBaseViewModel as the view model the base class works with.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectCatalogVehiclesBaseViewModel;

import javax.inject.Inject;

public class SelectTestDriveCarFragment extends SelectDataFragment {
    @Inject
    SelectCatalogVehiclesBaseViewModel viewModel;

    @Override
    protected BaseSelectDataViewModel getViewModel() {
        return viewModel;
    }
}
