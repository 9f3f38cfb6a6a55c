package com.ralvadex.dm.lib.features.statistic.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.statistic.ui.ScoreView;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;
import com.ralvadex.dm.lib.features.statistic.viewmodels.WeeklyDrivingEfficiencyViewModel;

import javax.inject.Inject;

/**
 * The last seven days, paged a week at a time.
 */
public class WeeklyDrivingEfficiencyFragment extends DrivingEfficiencyFragment {

    @Inject WeeklyDrivingEfficiencyViewModel viewModel;

    @Override
    protected DrivingEfficiencyViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tapped day of the chart opens that day's statistics.
        ((ScoreView) view.findViewById(R.id.score_chart)).setOnDayScoreTouch(viewModel);
    }
}
