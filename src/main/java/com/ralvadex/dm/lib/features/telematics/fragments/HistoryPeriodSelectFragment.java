/*
 * Hands the injected HistoryPeriodSelectViewModel to BasePeriodSelectFragment through
 * getViewModel, so the shared period-select base works with history's period view model.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import com.ralvadex.dm.lib.commons.fragments.BasePeriodSelectFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryPeriodSelectViewModel;

import javax.inject.Inject;

public class HistoryPeriodSelectFragment extends BasePeriodSelectFragment
{
    @Inject
    HistoryPeriodSelectViewModel viewModel;

    @Override
    protected BasePeriodSelectViewModel getViewModel() {
        return viewModel;
    }
}
