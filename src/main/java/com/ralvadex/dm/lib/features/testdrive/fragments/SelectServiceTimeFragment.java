/*
 * Shows the date-and-time selection screen. It inflates the timeslot layout, sets up the toolbar,
 * binds the layout to the injected SelectTimeslotBaseViewModel, and asks for calendar permissions.
 * The view model must be injected before onViewCreated runs, since both the toolbar's close action
 * and the data binding use it.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.databinding.FragmentSelectTimeslotBinding;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class SelectServiceTimeFragment extends BaseFragment {
    @Inject
    SelectTimeslotBaseViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_timeslot, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(0);
        }
        toolbar.setTitle(R.string.date_and_time);
        // The close button hands back handling to the view model instead of the fragment.
        toolbar.setNavigationOnClickListener(v -> this.viewModel.onBack());

        // bind attaches to the view inflated in onCreateView, so fragment_select_timeslot must be
        // a data-binding layout with a vm variable.
        FragmentSelectTimeslotBinding binding = DataBindingUtil.bind(view);
        binding.setVm(this.viewModel);

        // Calendar read and write permissions are requested. Errors are turned into false and the
        // grant result is dropped by ignoreElements, so this only prompts the user and the stream
        // does not fail. The subscription is passed to registerDisposable.
        this.registerDisposable(new RxPermissions(this.getBaseActivity())
                .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                .onErrorReturn(t -> Boolean.FALSE)
                .ignoreElements()
                .subscribe());
    }
}
