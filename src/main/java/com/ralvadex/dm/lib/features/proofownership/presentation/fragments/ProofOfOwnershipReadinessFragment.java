/*
 * Shows the readiness checks that come before the ownership proof can start. An online check, an
 * engine-off check and an overall ready state each arrive as a DataState stream from the injected
 * view model; the two checks drive an icon and spinner pair, and the ready state drives the repeat
 * and start buttons. Streams are subscribed in onViewCreated and moved to the main thread before
 * they touch views. onStart then asks the view model to run its checks, so the observers already
 * exist when the first results arrive. Button taps only forward to the view model, and error
 * values open a car connection dialog.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipReadinessViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ProofOfOwnershipReadinessFragment extends BaseFragment {

    private ProgressBar onlineProgressView;
    private ProgressBar engineOffProgressView;
    private ProgressBar readyProgress;
    private ImageView onlineImageView;
    private ImageView engineOffImageView;
    private Button repeatButton;
    private Button startButton;
    /**
     * Assigned by the generated member injector, which writes the field directly, so it cannot be
     * made private.
     */
    @Inject ProofOfOwnershipReadinessViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_poo_readiness, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        view.findViewById(R.id.back_view).setOnClickListener(clickedView -> handlerOnBack());
        onlineImageView = view.findViewById(R.id.status_online_view);
        engineOffImageView = view.findViewById(R.id.status_engineoff_view);
        onlineProgressView = view.findViewById(R.id.progress_online);
        engineOffProgressView = view.findViewById(R.id.progress_engineoff);
        readyProgress = view.findViewById(R.id.progress_ready);
        repeatButton = view.findViewById(R.id.repeat_btn);
        repeatButton.setOnClickListener(clickedView -> handlerOnRepeat());
        startButton = view.findViewById(R.id.start_btn);
        startButton.setOnClickListener(clickedView -> handlerOnStart());
        // All four subscriptions observe on the main thread because each handler changes views;
        // they are passed to registerDisposable together.
        registerDisposable(viewModel.getOnlineState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerOnlineState),
                           viewModel.getEngineIsOffState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerEngineOffState),
                           viewModel.getReadyState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerReadyState),
                           viewModel.getError().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerError));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so coming back to the screen runs the checks
        // again; the subscriptions made in onViewCreated are already in place by then.
        viewModel.init();
    }

    protected void handlerOnBack() {
        viewModel.onBack();
    }

    /**
     * LOADING hides the icon and shows the spinner; READY and ERROR hide the spinner and show the
     * success or alert icon. Any other DataState leaves both views as they are.
     */
    protected void handlerOnlineState(DataState state) {
        if (state == DataState.LOADING) {
            onlineImageView.setVisibility(View.GONE);
            onlineProgressView.setVisibility(View.VISIBLE);
        } else if (state == DataState.READY) {
            onlineImageView.setVisibility(View.VISIBLE);
            onlineImageView.setImageResource(R.drawable.ic_24_success_success);
            onlineProgressView.setVisibility(View.GONE);
        } else if (state == DataState.ERROR) {
            onlineImageView.setVisibility(View.VISIBLE);
            onlineImageView.setImageResource(R.drawable.ic_24_fail_alert);
            onlineProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * Same mapping as the online check, applied to the engine-off icon and spinner.
     */
    protected void handlerEngineOffState(DataState state) {
        if (state == DataState.LOADING) {
            engineOffImageView.setVisibility(View.GONE);
            engineOffProgressView.setVisibility(View.VISIBLE);
        } else if (state == DataState.READY) {
            engineOffImageView.setVisibility(View.VISIBLE);
            engineOffImageView.setImageResource(R.drawable.ic_24_success_success);
            engineOffProgressView.setVisibility(View.GONE);
        } else if (state == DataState.ERROR) {
            engineOffImageView.setVisibility(View.VISIBLE);
            engineOffImageView.setImageResource(R.drawable.ic_24_fail_alert);
            engineOffProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly one control is visible for each handled state: the spinner while LOADING, the start
     * button on READY, and the repeat button on ERROR so the user can run the checks again.
     */
    protected void handlerReadyState(DataState state) {
        if (state == DataState.LOADING) {
            readyProgress.setVisibility(View.VISIBLE);
            repeatButton.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
        } else if (state == DataState.READY) {
            readyProgress.setVisibility(View.GONE);
            repeatButton.setVisibility(View.GONE);
            startButton.setVisibility(View.VISIBLE);
        } else if (state == DataState.ERROR) {
            readyProgress.setVisibility(View.GONE);
            repeatButton.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
        }
    }

    protected void handlerOnRepeat() {
        viewModel.onRepeatCheck();
    }

    protected void handlerOnStart() {
        viewModel.onStartProcess();
    }

    /**
     * Each emitted error builds and shows a new dialog using the fragment's current context.
     */
    protected void handlerError(CarConnectionError error) {
        CarConnectionDialogs.createCarConnectionDialog(getContext(), error).show();
    }
}
