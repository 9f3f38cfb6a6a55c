/*
 * Asks the user to confirm a health scan. The scan button calls the view model's confirm action,
 * and cancel informs the view model before closing the host activity.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthRequestViewModel;

import javax.inject.Inject;

public class HealthRequestFragment extends BaseFragment {

    @Inject
    HealthRequestViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_request, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        registerViewModel(viewModel);
        Button scan = view.findViewById(R.id.btnScan);
        Button cancel = view.findViewById(R.id.btnCancel);

        scan.setOnClickListener(v -> viewModel.onConfirm());
        // Cancel finishes the whole host activity, not just this fragment, after the view model
        // has been told.
        cancel.setOnClickListener(v -> {
            viewModel.onCancel();
            getActivity().finish();
        });
    }
}
