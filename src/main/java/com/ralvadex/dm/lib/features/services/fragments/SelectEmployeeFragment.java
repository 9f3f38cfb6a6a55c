package com.ralvadex.dm.lib.features.services.fragments;

import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectEmployeeBaseViewModel;

import javax.inject.Inject;

/**
 * The serviceman step: the generic select-data screen on the flow's employee view model.
 */
public class SelectEmployeeFragment extends SelectDataFragment {

    @Inject
    SelectEmployeeBaseViewModel viewModel;

    @Override
    protected BaseSelectDataViewModel getViewModel() {
        return viewModel;
    }
}
