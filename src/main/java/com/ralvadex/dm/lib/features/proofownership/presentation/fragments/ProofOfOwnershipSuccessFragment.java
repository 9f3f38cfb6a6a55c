/*
 * Shows the result screen after a successful ownership proof. The view model supplies the
 * description text and whether the OK button is shown, and a tap on OK is forwarded to its
 * onSuccess.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipSuccessViewModel;

import javax.inject.Inject;

public class ProofOfOwnershipSuccessFragment extends BaseFragment {

    private Button okButton;
    private TextView descriptionView;
    @Inject ProofOfOwnershipSuccessViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poo_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        // init is called here, once for each view creation, before the description and button
        // streams are subscribed below.
        viewModel.init();
        descriptionView = view.findViewById(R.id.title);
        okButton = view.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(clickedView -> handlerButtonClick());
        // These streams are subscribed without observeOn, so the view updates run on whatever
        // thread the view model emits on.
        registerDisposable(viewModel.getDescription().subscribe(
                           this::handlerDescription),
                           viewModel.okButtonVisible().subscribe(this::handlerButtonVisible));

    }

    protected void handlerButtonClick() {
        viewModel.onSuccess();
    }

    protected void handlerDescription(String description) {
        descriptionView.setText(description);
    }

    /**
     * false uses GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
     */
    protected void handlerButtonVisible(boolean enable) {
        okButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }
}
