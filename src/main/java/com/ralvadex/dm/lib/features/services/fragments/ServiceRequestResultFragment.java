/*
 * Shows the result screen at the end of a request flow, bound to its injected view model through
 * data binding. The view model is registered with the fragment before binding. Back is turned into
 * the view model's accept instead of the default back handling.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.databinding.FragmentServiceRequestResultBinding;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

import javax.inject.Inject;

/**
 * The "request sent" screen that ends a request flow; OK and back both accept it.
 */
public class ServiceRequestResultFragment extends BaseFragment {

    @Inject
    ServiceRequestResultViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_request_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        // bind works on the view already inflated in onCreateView, and the layout's vm variable
        // receives the view model.
        FragmentServiceRequestResultBinding binding = DataBindingUtil.bind(view);
        binding.setVm(viewModel);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks back as handled, so the host does no default back step; leaving the
        // screen goes only through accept.
        viewModel.accept();
        return true;
    }
}
