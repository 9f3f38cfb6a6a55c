/*
 * Runs the shared period selection screen with the health period view model, which is injected
 * here and returned through getViewModel.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import com.ralvadex.dm.lib.commons.fragments.BasePeriodSelectFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthPeriodSelectViewModel;

import javax.inject.Inject;

public class HealthPeriodSelectFragment extends BasePeriodSelectFragment {
    @Inject
    HealthPeriodSelectViewModel viewModel;

    @Override
    protected BasePeriodSelectViewModel getViewModel() {
        return viewModel;
    }
}
