/*
 * Shared screen for every PIN-entry view model. The injected PinEnterViewModel subclass decides
 * the title, the navigation button, whether fingerprint and forgot-PIN are offered, and what
 * happens after a PIN is checked. Typed PINs, fingerprint requests, forgot-PIN taps and close taps
 * go to the view model. Success or failure events, auth error codes and title changes come back as
 * streams. On each resume the keyboard is hidden and, if fingerprint is enabled, a fingerprint
 * request is scheduled.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.PinAuthErrorCode;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.features.auth.ui.error.AuthErrorDialogs;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PinInputView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PinEnterFragment extends BaseFragment {

    @Inject
    PinEnterViewModel viewModel;

    /**
     * These widgets are assigned in onViewCreated and are null before it. The stream handlers rely
     * on them being set before they are subscribed.
     */
    protected PinInputView pinInputView;
    protected ImageView btnClose;
    protected TextView txtTitle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pin_enter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before registration and before any widget is wired. This lets a subclass
        // derive its title from the arguments, as the check variant does with FIRST_NAME, before
        // getTitle is subscribed.
        viewModel.init(getArguments());
        registerViewModel(viewModel);

        txtTitle = view.findViewById(R.id.title);
        pinInputView = view.findViewById(R.id.pinInputView);
        pinInputView.init();
        pinInputView.setCallback(pin -> viewModel.submitPin(pin));
        pinInputView.setFingerprintListener(() -> viewModel.onFingerPrintRequest());
        // The fingerprint button is shown only when the view model reports fingerprint as enabled,
        // so subclasses that add extra conditions hide it too.
        pinInputView.setSpecialButtonVisibility(viewModel.isFingerPrintEnabled());

        TextView forgotPinView = view.findViewById(R.id.forgotPin);
        forgotPinView.setVisibility(viewModel.getIsForgotPinEnabled() ? View.VISIBLE : View.GONE);
        forgotPinView.setOnClickListener(v -> viewModel.forgotPin());

        btnClose = view.findViewById(R.id.close);
        btnClose.setOnClickListener(v -> viewModel.close());

        setNavigationButtonState(viewModel.getNavigationButtonState());

        // Only the title stream is moved to the main thread. The PIN-state and error-code streams
        // run their handlers on whatever thread they emit on.
        registerDisposable(
            viewModel.getPinStateEvents().subscribe(this::handlePinEvent, Timber::e),
            viewModel.getErrorCode().subscribe(this::handlerError, Timber::e),
            viewModel.getTitle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTitle, Timber::e)
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity can be null when the fragment is detached, so the keyboard is hidden only
        // when an activity is present.
        if (getActivity() != null) {
            UIUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
        }
        // This runs on every resume, so coming back to the screen requests the fingerprint again
        // after a 200 ms delay.
        if (getView() != null && viewModel.isFingerPrintEnabled()) {
            // request fingerprint after a short delay, only if the fragment is still visible
            getView().postDelayed(() -> {
                if (isVisible()) {
                    viewModel.onFingerPrintRequest();
                }
            }, 200);
        }
    }

    protected void handlePinEvent(Boolean isSuccess) {
        // true shows the success state and false shows the error state on the input widget.
        if (isSuccess) {
            pinInputView.showSuccess();
        } else {
            pinInputView.showError();
        }
    }

    protected void handlerError(PinAuthErrorCode errorCode) {
        // Only PIN_INCORRECT shows a dialog. Every other code is ignored here.
        if (errorCode == PinAuthErrorCode.PIN_INCORRECT) {
            AuthErrorDialogs.showPinIncorrectDialog(getBaseActivity());
        }
    }

    protected void setTitle(String title) {
        txtTitle.setText(title);
    }

    protected void setNavigationButtonState(PinEnterViewModel.NavigationButtonState state) {
        // BACK and CLOSE show the same button with different icons. HIDE sets it to GONE, so it
        // takes no space in the layout.
        switch (state) {
            case BACK:
                btnClose.setVisibility(View.VISIBLE);
                btnClose.setImageResource(R.drawable.ic_24_toolbar_back_brand);
                break;
            case CLOSE:
                btnClose.setVisibility(View.VISIBLE);
                btnClose.setImageResource(R.drawable.ic_24_toolbar_out_brand);
                break;
            case HIDE:
                btnClose.setVisibility(View.GONE);
                break;
        }
    }
}
