package com.ralvadex.dm.lib.features.statistic.fragments;

import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.statistic.di.RefId;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;
import com.ralvadex.dm.lib.features.statistic.viewmodels.RouteDrivingEfficiencyViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * The statistics of one route.
 */
public class RouteDrivingEfficiencyFragment extends DrivingEfficiencyFragment {

    @Inject RouteDrivingEfficiencyViewModel viewModel;

    @Override
    protected DrivingEfficiencyViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The view model reads the route to show as the {@link RefId} string, from the arguments.
     */
    @Override
    public Module createModule() {
        Module module = super.createModule();
        module.bind(String.class).withName(RefId.class).toInstance(getArguments().getString(Screens.DRIVING_EFFICIENCY.REF_ID));
        return module;
    }
}
