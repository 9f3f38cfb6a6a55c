/*
 * Binds the details layout to the shared MaintenanceServiceViewModel and enables save according to
 * its details-filled stream. save and cancel hand off to that view model, which does the
 * navigation.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.databinding.FragmentMaintenanceDetailsBinding;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Maintenance details: vehicle, maintenance type and time. Save is enabled once all three are
 * set and goes on to the check screen; cancel steps back.
 */
public class MaintenanceDetailsFragment extends AcceptOrNotFragment {

    @Inject
    MaintenanceServiceViewModel viewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the content view set up by the base fragment, not the whole fragment view, since
        // the details layout is inflated into it.
        FragmentMaintenanceDetailsBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);
        // Each filled-state change is applied on the main thread, since it changes the save
        // button.
        registerDisposable(viewModel.getIsDetailsFilled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSaveEnable));
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_maintenance_details;
    }

    @Override
    protected int getTitleRes() {
        return R.string.maintenance_details;
    }

    @Override
    public void save() {
        // The view model validates and moves on to the check screen; the fragment holds no state
        // of its own.
        viewModel.acceptDetails();
    }

    @Override
    public void cancel() {
        viewModel.onBack();
    }
}
