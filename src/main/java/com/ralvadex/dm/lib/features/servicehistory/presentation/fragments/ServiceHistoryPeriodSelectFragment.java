/*
 * Connects the shared period picker to the service history view model and mirrors the chosen range
 * on the apply button. The base fragment receives the injected view model through getViewModel.
 * After the base setup, the filter stream is observed on the main thread, and each emitted period
 * relabels the button.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BasePeriodSelectFragment;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryPeriodSelectViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ServiceHistoryPeriodSelectFragment extends BasePeriodSelectFragment {

    @Inject
    ServiceHistoryPeriodSelectViewModel viewModel;

    private Button buttonApply;

    @Override
    protected BasePeriodSelectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound after super.onViewCreated and before the subscription, since setFilterRange writes
        // to it.
        buttonApply = view.findViewById(R.id.apply);

        registerDisposable(
                viewModel.getFilterSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFilterRange, Timber::e)
        );
    }

    /**
     * The label shows "start — end" when both bounds are set, the single set date when only one
     * is, and the default apply text when neither is set.
     */
    protected void setFilterRange(Period period) {
        if (period.first != null && period.second != null) {
            buttonApply.setText(DateFormatUtils.getDateWithoutYear(period.first) + " — " + DateFormatUtils.getDateWithoutYear(period.second));
        } else if (period.first != null) {
            buttonApply.setText(DateFormatUtils.getDateWithoutYear(period.first));
        } else if (period.second != null) {
            buttonApply.setText(DateFormatUtils.getDateWithoutYear(period.second));
        } else {
            buttonApply.setText(getString(R.string.history_filter_apply));
        }
    }
}
