/*
 * Shows the SMS code entry screen and connects its widgets to OtpViewModel. Entered codes, resend
 * taps and the back arrow are forwarded to the view model. Six streams from the view model are
 * rendered on the main thread: title, phone number, resend availability, countdown text, code
 * result and error. All subscriptions are registered before viewModel.init is called with the
 * fragment arguments.
 */
package com.ralvadex.dm.lib.features.auth.ui.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.auth.ui.widgets.SMSInputView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class OtpFragment extends BaseFragment {

    private SMSInputView smsInputView;
    private Toolbar toolbar;
    private TextView subTitle;
    private TextView timerDescView;
    private Button btnResend;

    @Inject
    OtpViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_otp, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // The back arrow goes to the view model, which leaves through the router instead of the
        // fragment popping itself.
        toolbar.setNavigationOnClickListener(v -> viewModel.close());

        smsInputView = view.findViewById(R.id.otpInputView);
        smsInputView.init();
        // Each code from the input widget goes to submitOtp; the outcome comes back asynchronously
        // through getOtpEvent and getOtpError.
        smsInputView.setCallback(viewModel::submitOtp);

        btnResend = view.findViewById(R.id.resend_sms_button);
        btnResend.setOnClickListener(v -> viewModel.resendOtp());

        subTitle = view.findViewById(R.id.subtitle);
        timerDescView = view.findViewById(R.id.timer_desc);

        registerViewModel(viewModel);

        // Each stream is observed on the main thread because countdown ticks and network results
        // are emitted from the view model. A stream error is only logged, and in RxJava that also
        // ends that subscription.
        registerDisposable(viewModel.getOtpEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOtpCorrect, Timber::e),
                viewModel.getOtpError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showOtpErrorDialog, Timber::e),
                viewModel.getTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTitle, Timber::e),
                viewModel.getPhoneNumber()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPhoneNumber, Timber::e),
                viewModel.isResendAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setResendAvailable, Timber::e),
                viewModel.getTimerResendText()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTimerResendText, Timber::e));

        // Arguments may be null; in that case the view model emits no title and starts no
        // countdown.
        viewModel.init(getArguments());
    }

    /**
     * OtpError carries only resource ids; the strings are resolved here against the fragment's
     * context.
     */
    protected void showOtpErrorDialog(OtpError error) {
        new MessageErrorDialog.Builder(getContext())
                .title(getString(error.getTitleResId()))
                .description(getString(error.getDescriptionResId()))
                .positiveText(R.string.ok)
                .build()
                .show();
    }

    /**
     * This only marks the input state; the explanatory dialog for a wrong code arrives separately
     * through getOtpError.
     */
    protected void setOtpCorrect(boolean isOtpCorrect) {
        if (isOtpCorrect) {
            smsInputView.showSuccess();
        } else {
            smsInputView.showError();
        }
    }

    /**
     * The resend button and the countdown text are mutually exclusive, so exactly one of them is
     * visible.
     */
    protected void setResendAvailable(boolean isResendAvailable) {
        btnResend.setVisibility(isResendAvailable ? View.VISIBLE : View.GONE);
        timerDescView.setVisibility(isResendAvailable ? View.GONE : View.VISIBLE);
    }

    protected void setPhoneNumber(String phone) {
        // A line break is inserted before the placeholder so the number sits on its own line; a
        // format "Code sent to %s" becomes "Code sent to \n%s".
        String format = getString(R.string.enter_sms_format).replace("%s", "\n%s");
        // In right-to-left layouts the number is wrapped in the LRM (U+200E) and RLM (U+200F)
        // marks, so its digits and plus sign keep left-to-right order inside the surrounding text.
        String rtlPhone = Utils.isRTL(getContext()) ? "\u200E" + phone + "\u200F" : phone;
        subTitle.setText(String.format(Utils.getLocale(getContext()), format, rtlPhone));
    }

    protected void setTitle(String title) {
        toolbar.setTitle(title);
    }

    protected void setTimerResendText(String timerText) {
        timerDescView.setText(timerText);
    }
}
