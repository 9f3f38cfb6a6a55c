/*
 * Plugs MaintenanceTypeViewModel into the generic select-data screen, which builds the list and
 * handles clicks through getViewModel.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel;

import javax.inject.Inject;

/**
 * The maintenance type list: the generic select-data screen on MaintenanceTypeViewModel.
 */
public class MaintenanceTypeFragment extends SelectDataFragment {

    @Inject
    MaintenanceTypeViewModel viewModel;

    @Override
    protected BaseSelectDataViewModel getViewModel() {
        return viewModel;
    }
}
