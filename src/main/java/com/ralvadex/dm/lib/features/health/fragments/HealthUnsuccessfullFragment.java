/*
 * Shown after a health scan fails. The user can try the scan again, with the view model's loading
 * stream driving a loading view, or leave. Leaving, whether by the cancel button or by back,
 * finishes the host activity. Errors from the view model are shown as dialogs.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.BaseErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.health.Dialogs;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthUnsuccessfullViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class HealthUnsuccessfullFragment extends BaseFragment {
    @Inject
    HealthUnsuccessfullViewModel viewModel;
    private View loadingView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_unsuccessful, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loadingView = view.findViewById(R.id.loading);
        registerViewModel(viewModel);
        Button tryAgain = view.findViewById(R.id.tryAgain);
        Button cancel = view.findViewById(R.id.btnCancel);

        tryAgain.setOnClickListener(v -> viewModel.startScan());
        cancel.setOnClickListener(v -> {
            exit();
        });

        // Both streams are observed on the main thread because their handlers change views; only
        // the loading stream logs its errors.
        registerDisposable(
                viewModel.getErrorSubj().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showHealthError),
                viewModel.isLoading().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showLoading, Timber::e)
        );
    }

    @Override
    public boolean onBackPressed() {
        exit();
        return true;
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    public void exit() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * A BaseErrorResponse gets a dialog built from that response; any other throwable gets the
     * generic health check error dialog.
     */
    protected void showHealthError(Throwable e) {
        if (e instanceof BaseErrorResponse) {
            Dialogs.showVHCErrorDialog(getContext(), (BaseErrorResponse) e);
        } else {
            Dialogs.showHealthCheckError(getContext());
        }
    }

    protected void showLoading(Boolean isVisible) {
        // Hidden loading uses GONE, so the view takes no space in the layout.
        loadingView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
