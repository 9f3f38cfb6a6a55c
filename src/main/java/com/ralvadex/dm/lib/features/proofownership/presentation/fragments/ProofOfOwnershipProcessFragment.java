/*
 * Screen shown while the proof-of-ownership process runs. It registers and initialises its view
 * model, shows a progress bar only while loading, shows plain error messages and car-connection
 * errors as dialogs, and passes back presses to the view model.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipProcessViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ProofOfOwnershipProcessFragment extends BaseFragment {

    private ProgressBar progressBar;

    @Inject
    ProofOfOwnershipProcessViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poo_process, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        // Runs on every onViewCreated, so a recreated view starts the view model again.
        viewModel.init();

        progressBar = view.findViewById(R.id.progressBar);

        // Every stream is observed on the main thread because its handler touches views or shows
        // dialogs. Any stream error is only logged.
        registerDisposable(
                viewModel.getProcessState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerProcessState, Timber::e),
                viewModel.getError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerError, Timber::e),
                viewModel.getCarConnectionError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleCarConnectionError, Timber::e)
        );
    }

    @Override
    public boolean onBackPressed() {
        viewModel.onClose();
        return true;
    }

    /**
     * Only LOADING shows the bar; every other state hides it.
     */
    protected void handlerProcessState(DataState state) {
        progressBar.setVisibility(state == DataState.LOADING ? View.VISIBLE : View.GONE);
    }

    protected void handlerError(String message) {
        new MessageErrorDialog(getContext(), message).show();
    }

    /**
     * The positive button tells the view model via onErrorCancel, then dismisses the dialog.
     */
    protected void handleCarConnectionError(CarConnectionError error) {
        CarConnectionDialogs.createCarConnectionDialog(getContext(), error)
                .positiveCallback((dialog, which) -> {
                    viewModel.onErrorCancel();
                    dialog.dismiss();
                })
                .show();
    }
}
