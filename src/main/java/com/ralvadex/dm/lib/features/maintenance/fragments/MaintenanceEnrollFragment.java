/*
 * Shows one maintenance request from the shared MaintenanceServiceViewModel, in two modes chosen
 * by isViewOnly: checking and sending a new request, or viewing a sent one with its status. Three
 * subscriptions drive the screen: completion sets the menu, the send-active flag enables the
 * accept button, and each record emitted refills the text views. Share does nothing, while delete
 * and back go to the view model.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.features.maintenance.model.MaintenanceServiceRecord;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The maintenance request to check and send (KEY_RESULT), or a sent one (KEY_VIEW_REQUEST) with
 * its status and the delete menu.
 */
public class MaintenanceEnrollFragment extends ServiceInfoFragment {

    @Inject
    MaintenanceServiceViewModel viewModel;

    private TextView carView;
    private TextView dealerView;
    private TextView typeView;
    private TextView timeView;
    private TextView servicemanView;
    private TextView statusView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View content = getContent();
        carView = content.findViewById(R.id.car);
        dealerView = content.findViewById(R.id.dealer_name);
        typeView = content.findViewById(R.id.maintenance_type);
        timeView = content.findViewById(R.id.time);
        servicemanView = content.findViewById(R.id.serviceman_name);
        statusView = content.findViewById(R.id.status);
        View accept = content.findViewById(R.id.accept);
        // Send is offered only for a request not yet sent; view-only mode hides it entirely rather
        // than disabling it.
        accept.setVisibility(viewModel.isViewOnly() ? View.GONE : View.VISIBLE);
        accept.setOnClickListener(v -> viewModel.sendRequest());

        registerDisposable(
                viewModel.isCompletedObservable().subscribe(isCompleted -> setMenuState(viewModel.isViewOnly(), isCompleted)),
                RxUtils.toFlowable(viewModel.getSendRequestActive()).toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(accept::setEnabled, Timber::e),
                viewModel.getServiceRecordObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::show, Timber::e));
    }

    /**
     * Each nested value is checked for null, and setText(null) leaves that view empty instead of
     * throwing.
     */
    private void show(MaintenanceServiceRecord record) {
        carView.setText(record.getUserVehicle() != null && record.getUserVehicle().getModel() != null
                ? record.getUserVehicle().getModel().getName() : null);
        dealerView.setText(record.getDealer() != null ? record.getDealer().getName() : null);
        // Type and time come already formatted from the view model, not from the record.
        typeView.setText(viewModel.getMaintenanceType());
        timeView.setText(viewModel.getRegistrationTime());
        servicemanView.setText(record.getEmployee() != null ? record.getEmployee().getName() : null);
        // The serviceman row is hidden when no employee was chosen, so an empty label is not
        // shown.
        getContent().findViewById(R.id.serviceman_container).setVisibility(record.getEmployee() != null ? View.VISIBLE : View.GONE);
        // The status appears only for a sent request viewed here; in check mode it is cleared.
        statusView.setText(viewModel.isViewOnly() ? viewModel.getStatus().get() : null);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_maintenance_enroll;
    }

    @Override
    protected void share() {
    }

    @Override
    protected void delete() {
        viewModel.delete();
    }

    @Override
    protected void onBack() {
        viewModel.onBack();
    }
}
