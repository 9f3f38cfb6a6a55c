/*
 * Shows the VIN confirmation screen. It passes the fragment arguments to the view model and sends
 * every edit of the VIN field to it. It subscribes to two view-model streams on the main thread:
 * one fills the description text and the other enables or disables the save button, which submits
 * the VIN when tapped.
 */
package com.ralvadex.dm.lib.features.auth.ui.vin;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.cars.ui.VinInputView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class VinFragment extends BaseFragment {

    protected TextView txtDescription;
    protected Button btnSave;

    @Inject
    VinViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_vin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is initialised with the arguments before it is registered and before any
        // of its streams are subscribed below.
        viewModel.init(getArguments());
        registerViewModel(viewModel);

        // These fields must be assigned before the subscriptions at the end, because the
        // subscriber callbacks write to them.
        txtDescription = view.findViewById(R.id.txt_description);
        btnSave = view.findViewById(R.id.save_vin);
        btnSave.setOnClickListener(v -> viewModel.submitVin());

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_vin_confirmation);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        ((VinInputView) view.findViewById(R.id.vin_edit)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setVin(s.toString());
            }
        });

        // Both streams are observed on the main thread because their callbacks change views.
        // Stream errors are logged with Timber instead of being left unhandled.
        registerDisposable(
                viewModel.getDescription()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDescription, Timber::e),
                viewModel.isVinValid()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBtnSaveEnabled, Timber::e)
        );
    }

    /**
     * Called on the main thread for each description the view model emits.
     */
    protected void setDescription(String description) {
        txtDescription.setText(description);
    }

    /**
     * Called for each validity value, so the button follows the current validity of the VIN.
     */
    protected void setBtnSaveEnabled(boolean enabled) {
        btnSave.setEnabled(enabled);
    }
}
