/*
 * Runs the VIN entry step of service history. Every text change is pushed to the view model, whose
 * VIN check enables or disables the confirm button, and confirm starts the lookup there. While the
 * lookup runs, the activity's shared progress dialog is shown. Each of the three failure streams
 * logs an access-error analytics event with its type and opens the matching dialog from
 * ServiceHistoryErrorDialogs.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.cars.ui.VinInputView;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ServiceHistoryInputVinFragment extends BaseFragment {
    @Inject
    ServiceHistoryInputVinViewModel viewModel;
    private ImageView backButtonView;
    private Button confirmButtonView;
    private VinInputView vinEditView;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        analytics.log(R.string.ServiceHistory_VINScreenOpened);
        return inflater.inflate(R.layout.fragment_service_history_input_vin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        viewModel.init(getArguments());
        backButtonView = view.findViewById(R.id.back_button);
        confirmButtonView = view.findViewById(R.id.confirm_button);
        vinEditView = view.findViewById(R.id.vin_edit);
        backButtonView.setOnClickListener(it -> viewModel.close());
        confirmButtonView.setOnClickListener(it -> viewModel.onConfirmClick());
        // afterTextChanged fires on every edit, deletions included, so the view model always
        // receives the full current text. A cleared field is sent as an empty string.
        vinEditView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setVin(editable.toString());
            }
        });
        // The confirm button follows isVinCorrect only once that stream emits, so until then it
        // keeps the enabled state from the layout.
        registerDisposable(
                viewModel
                        .isVinCorrect()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setConfirmButtonEnabled, Timber::e),

                viewModel
                        .getLoading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLoading, Timber::e),

                viewModel
                        .getServiceHistoryForbiddenError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showServiceHistoryForbiddenError, Timber::e),

                viewModel
                        .getServiceHistoryNotFoundError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showServiceHistoryNotFoundError, Timber::e),

                viewModel
                        .getSomethingWentWrongError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showSomethingWentWrongError, Timber::e)
        );
    }

    /**
     * Uses the base activity's single progress dialog and hides it rather than dismissing it, so
     * the same instance is shown again on the next load.
     */
    protected void setLoading(Boolean loading) {
        if (loading) {
            getBaseActivity().getProgressDialog().show();
        } else {
            getBaseActivity().getProgressDialog().hide();
        }
    }

    /**
     * For a ban, OK and cancel both close the flow through viewModel.close, and support goes to
     * onSupportClick. The error body supplies the lock time shown in the dialog.
     */
    protected void showServiceHistoryForbiddenError(ServiceHistoryForbiddenErrorResponse serviceHistoryForbiddenErrorResponse) {
        analytics.log(
                R.string.ServiceHistory_AccessErrors,
                new AnalyticParam(R.string.Type, R.string.Client_is_banned)
        );
        ServiceHistoryErrorDialogs.showServiceHistoryForbiddenError(
                getBaseActivity(),
                serviceHistoryForbiddenErrorResponse,
                viewModel::close,
                viewModel::onSupportClick,
                viewModel::close
        );
    }

    /**
     * Null is passed for OK and cancel, so those just dismiss the dialog and leave the user on
     * this screen with the VIN still entered. Only support is routed to the view model.
     */
    protected void showServiceHistoryNotFoundError(Object err) {
        analytics.log(
                R.string.ServiceHistory_AccessErrors,
                new AnalyticParam(R.string.Type, R.string.Not_Found)
        );
        ServiceHistoryErrorDialogs.showServiceHistoryNotFoundError(
                getBaseActivity(),
                null,
                viewModel::onSupportClick,
                null
        );
    }

    /**
     * Same handling as not-found, but logged with the integration-error type.
     */
    protected void showSomethingWentWrongError(Object err) {
        analytics.log(
                R.string.ServiceHistory_AccessErrors,
                new AnalyticParam(R.string.Type, R.string.Integration_error)
        );
        ServiceHistoryErrorDialogs.showSomethingWentWrongError(
                getBaseActivity(),
                null,
                viewModel::onSupportClick,
                null
        );
    }

    protected void setConfirmButtonEnabled(boolean enabled) {
        confirmButtonView.setEnabled(enabled);
    }

    @Override
    public boolean onBackPressed() {
        viewModel.close();
        return true;
    }
}
