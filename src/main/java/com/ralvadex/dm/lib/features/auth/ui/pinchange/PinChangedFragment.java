/*
 * Shows the screen that follows a PIN change and starts the view model's countdown once the view
 * exists. The view model is registered before startCountdown is called, so the countdown runs on a
 * registered view model. Back presses return true and trigger nothing else, so the screen adds no
 * back behaviour of its own.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

import javax.inject.Inject;

public class PinChangedFragment extends BaseFragment {

    @Inject
    PinChangedViewModel vm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pin_changed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(vm);
        vm.startCountdown();
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
