/*
 * Gives the shared driving efficiency screen the daily view model and starts that model's load in
 * onCreate, with the date read from the arguments.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DailyDrivingEfficiencyViewModel;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * The statistics of the day given in the arguments.
 */
public class DailyDrivingEfficiencyFragment extends DrivingEfficiencyFragment {

    @Inject DailyDrivingEfficiencyViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the base onViewCreated binds the view model. The arguments must
        // be set; a missing DATE passes null to loadStat, and a value that is not a LocalDate
        // throws ClassCastException.
        viewModel.loadStat((LocalDate) getArguments().getSerializable(Screens.DRIVING_EFFICIENCY.DATE));
    }

    @Override
    protected DrivingEfficiencyViewModel getViewModel() {
        return viewModel;
    }
}
