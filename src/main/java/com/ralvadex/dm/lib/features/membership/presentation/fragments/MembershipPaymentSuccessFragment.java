/*
 * Shows the screen for a successful payment. Both the continue button and the system back press
 * are handed to the view model, which decides what happens next.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentSuccessViewModel;

import javax.inject.Inject;

public class MembershipPaymentSuccessFragment extends BaseFragment {

    @Inject
    MembershipPaymentSuccessViewModel viewModel;

    private Button continueButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_payment_success, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        continueButton= view.findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(v -> handlerContinueClick());
    }

    private void handlerContinueClick() {
        viewModel.continueClick();
    }

    /**
     * The back press is forwarded to the view model. Returning true in every case reports it as
     * handled by this fragment.
     */
    @Override
    public boolean onBackPressed() {
        viewModel.onBackPressed();
        return true;
    }
}
