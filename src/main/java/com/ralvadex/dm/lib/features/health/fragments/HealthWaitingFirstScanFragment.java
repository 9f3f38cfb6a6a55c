/*
 * Shown before a vehicle's first health scan. The access type from the view model sets the message
 * and whether the scan button is visible, so only master access can start a scan from this screen.
 * The view model's error and loading streams drive dialogs and a loading view. All three streams
 * are observed on the main thread and registered with the base class for disposal.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.BaseErrorResponse;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.health.Dialogs;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthWaitingFirstScanViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class HealthWaitingFirstScanFragment extends BaseFragment {

    @Inject
    HealthWaitingFirstScanViewModel viewModel;

    private Toolbar toolbarView;
    private TextView titleView;
    private View loadingView;
    private Button scanButtonView;

    @Inject
    HealthWizard wizard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_first, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base class setup runs before the view model is registered and the views are looked
        // up.
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        toolbarView = view.findViewById(R.id.toolbar);
        titleView = view.findViewById(R.id.title);
        loadingView = view.findViewById(R.id.loading);
        scanButtonView = view.findViewById(R.id.btnScan);

        // The scan request goes to the view model, and progress is shown through the loading
        // stream, not by this handler.
        scanButtonView.setOnClickListener((v) -> {
            viewModel.startScan();
        });

        initToolbar();

        // Only the loading subscription passes Timber::e to receive stream errors.
        registerDisposable(
                viewModel.getAccessType()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleAccessType),
                viewModel.getError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showHealthError),
                viewModel.isLoading().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showLoading, Timber::e)
        );
    }

    protected void initToolbar() {
        toolbarView.setTitle(R.string.title_health_report);
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Master access shows the owner message and the scan button. Any other access type, including
     * null, shows the guest message and removes the button from the layout.
     */
    protected void handleAccessType(VehicleAccessType vehicleAccessType) {
        titleView.setText(vehicleAccessType == VehicleAccessType.MASTER ? R.string.health_check_message : R.string.health_check_message_guest);
        scanButtonView.setVisibility(vehicleAccessType == VehicleAccessType.MASTER ? View.VISIBLE : View.GONE);
    }

    /**
     * A BaseErrorResponse gets a dialog built from that response; any other throwable gets the
     * generic health check error dialog.
     */
    protected void showHealthError(Throwable e) {
        if (e instanceof BaseErrorResponse) {
            com.ralvadex.dm.lib.features.health.Dialogs.showVHCErrorDialog(getContext(), (BaseErrorResponse) e);
        } else {
            Dialogs.showHealthCheckError(getContext());
        }
    }

    protected void showLoading(Boolean isVisible) {
        // Shows the loading view when true and removes it from the layout when false.
        loadingView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
