/*
 * Shows the connecting layout and ties the view model's work to the fragment's lifecycle. It is
 * registered once the view exists, started on every resume and stopped on every pause, so its work
 * runs only while the fragment is in the foreground.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel;

import javax.inject.Inject;

/**
 * Shown while the telematics unit connects with the car; the view model polls the device and
 * reports the result to the screen that opened it.
 */
public class ConnectingWithDeviceFragment extends BaseFragment {

    @Inject
    ConnectingWithDeviceViewModel viewModel;

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // The layout is not attached to the container here, because the fragment manager adds the
        // returned view.
        return inflater.inflate(R.layout.fragment_connecting_with_device, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered after super.onViewCreated, once the view exists.
        registerViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start and stop are paired with resume and pause, so returning to the screen starts the
        // work again.
        viewModel.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stop();
    }
}
