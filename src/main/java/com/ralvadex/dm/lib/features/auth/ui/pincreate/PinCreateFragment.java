/*
 * Hosts the PIN-creation screen. The PinCreateView widget reports either a finished PIN or a
 * mismatch between the two entries, and the fragment forwards each to the injected view model. The
 * view model answers on two streams, set-PIN error codes and mismatch events. Both are observed on
 * the main thread and shown as error dialogs. The toolbar's navigation icon and the system back
 * press both go to the view model's onBackPressed.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.UserSetPinErrorCode;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PinCreateView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PinCreateFragment extends BaseFragment {

    @Inject
    PinCreateViewModel viewModel;

    /**
     * Assigned in onViewCreated and null before it, so subclasses must not touch it earlier.
     */
    protected PinCreateView pinCreateView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pin_create, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.pin_creating);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> viewModel.onBackPressed());

        pinCreateView = view.findViewById(R.id.pinCreateView);
        // init is called before setCallback, so the widget is set up before it can report a PIN.
        pinCreateView.init();

        pinCreateView.setCallback(new PinCreateView.Callback() {
            @Override
            public void onReady(String pin) {
                viewModel.submitPin(pin);
            }

            @Override
            public void onPinsNotMatch() {
                viewModel.onPinsNotMatch();
            }
        });

        // Both streams are moved to the main thread because their handlers build and show dialogs,
        // and both are disposed through the base fragment's registerDisposable.
        registerDisposable(
                viewModel.getSetPinError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleSetPinError, Timber::e),
                viewModel.getPinsNotMatchObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlePinsNotMatchError, Timber::e)
        );
    }

    /**
     * VIN_INCORRECT gets the incorrect-VIN title and any other code gets the generic title.
     * PinCreateViewModel only ever emits VIN_INCORRECT, so the generic branch matters only if
     * something else feeds this method.
     */
    protected void handleSetPinError(UserSetPinErrorCode code) {
        String title;

        if (code == UserSetPinErrorCode.VIN_INCORRECT) {
            title = getString(R.string.incorrect_vin);
        } else {
            title = getString(R.string.unknown_error_title);
        }

        // Cancel and OK both call onErrorClose, which sends the router back to the KEY_VIN screen.
        // Any way of closing this dialog therefore leaves the PIN screen.
        new MessageErrorDialog.Builder(getContext())
                .cancelListener(dialog -> {
                    viewModel.onErrorClose();
                    dialog.dismiss();
                })
                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> {
                    viewModel.onErrorClose();
                    dialog.dismiss();
                })
                .title(title)
                .show();
    }

    /**
     * The error object is not read. The dialog has no callbacks, so closing it keeps the user on
     * this screen to enter the PIN again.
     */
    protected void handlePinsNotMatchError(PinsNotMatchError error) {
        new MessageErrorDialog.Builder(getContext())
                .positiveText(R.string.ok)
                .title(getString(R.string.pin_creation_title))
                .description(getString(R.string.pin_creation_message))
                .show();
    }

    @Override
    public boolean onBackPressed() {
        viewModel.onBackPressed();
        return true;
    }
}
