/*
 * Shows a payment-in-progress screen. Its description text is filled with a duration string that
 * the view model publishes. The back button defers to the activity.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentProcessViewModel;

import javax.inject.Inject;

public class MembershipPaymentProcessFragment extends BaseFragment {

    @Inject
    MembershipPaymentProcessViewModel viewModel;

    private TextView descriptionView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_process, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        descriptionView = view.findViewById(R.id.desc_view);

        view.findViewById(R.id.btn_nav).setOnClickListener(v -> getBaseActivity().onBackPressed());

        // Subscribed here, but loading is only started in onStart, which runs after this method.
        registerDisposable(viewModel.getDurationProcess().subscribe(this::handlerDuration));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every start, so each return to the screen requests the duration again.
        viewModel.init();
    }

    protected void handlerDuration(String processDuration) {
        // The duration string is inserted as the single format argument of the description
        // resource.
        descriptionView.setText(getString(R.string.payment_process_description, processDuration));
    }

}
