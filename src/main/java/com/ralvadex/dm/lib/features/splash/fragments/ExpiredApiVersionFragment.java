/*
 * Shows the expired-API-version screen. Its single button asks the injected SplashViewModel to
 * open the store page for the new version.
 */
package com.ralvadex.dm.lib.features.splash.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel;

import javax.inject.Inject;

public class ExpiredApiVersionFragment extends BaseFragment {

    @Inject
    SplashViewModel viewModel;

    private Button updateButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_expired_api_version,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is registered before the click listener is set, so it is registered
        // before any click can call updateNewVersion.
        registerViewModel(viewModel);
        updateButton = view.findViewById(R.id.btn_update);
        updateButton.setOnClickListener(v -> viewModel.updateNewVersion());
    }
}
