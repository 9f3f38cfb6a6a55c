/*
 * Shows a dialog that asks for a fingerprint and passes the value it unlocks to a Callback set by
 * the caller. On attach it opens a Toothpick scope chain from the application, through the
 * activity's intermediate scopes and the activity, down to this fragment, and installs a module
 * that exposes the fragment and its arguments. onCreate injects from that scope and onDetach
 * closes it. Listening starts in onResume only when the repository reports the sensor ready and a
 * crypto object can be created, and it stops in onPause. Each result is shown in the dialog first
 * and reported to the callback after a short delay, then the dialog dismisses itself.
 */
package com.ralvadex.dm.lib.features.auth.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.CryptoHelper;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintHelper;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

@SuppressLint("InlinedApi")
public class FingerprintAuthenticationDialogFragment extends DialogFragment
        implements FingerprintHelper.OnFingerprintCallback {

    /**
     * Used both to restore the hint after an error and as the wait before an authentication error
     * is reported and the dialog closes.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1600;
    /**
     * How long the success state stays visible before the unlocked value is passed on.
     */
    private static final long SUCCESS_DELAY_MILLIS = 1300;

    private Callback mCallback;

    private ImageView mIcon;

    private TextView mErrorTextView;

    FingerprintHelper mFingerprintHelper;

    @Inject
    FingerprintRepository fingerprintRepository;
    @Inject
    CryptoHelper cryptoHelper;

    private Scope currentScope;
    /**
     * Checked in onAuthenticationError; while true, authentication errors are ignored.
     */
    boolean mSelfCancelled;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order matters, because Toothpick opens these as a parent-to-child chain, which makes
        // this fragment's scope a child of the activity's. The host must be a BaseActivity, since
        // getBaseActivity is dereferenced here.
        List<Object> scopes = new ArrayList<>();

        scopes.add(DmApplication.getApp());
        scopes.addAll(getBaseActivity().getIntermediateScopes());
        scopes.add(getBaseActivity());
        scopes.add(this);

        currentScope = Toothpick.openScopes(scopes.toArray());
        Module module = createModule();
        if (module != null) {
            currentScope.installModules(module);
        }
    }

    @Override
    public void onDetach() {
        // Closes the scope opened in onAttach, which is keyed by this fragment.
        Toothpick.closeScope(this);
        super.onDetach();
    }

    @Nullable
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        } else {
            return null;
        }
    }

    /**
     * Subclasses may override this; returning null skips module installation in onAttach.
     */
    protected Module createModule() {
        return new DialogModule(this);
    }

    static class DialogModule extends Module {
        public DialogModule(DialogFragment dialogFragment) {
            bind(DialogFragment.class).toInstance(dialogFragment);
            // Missing arguments are replaced by an empty Bundle, so the Bundle binding always
            // exists.
            Bundle args = dialogFragment.getArguments();
            if (args == null) {
                args = new Bundle();
            }
            bind(Bundle.class).toInstance(args);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already run at this point, so currentScope is open. Retaining the instance
        // keeps the callback across activity recreation.
        Toothpick.inject(this, currentScope);
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Vanilla_Theme_Dlg);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.sign_in));
        View v = inflater.inflate(R.layout.dialog_fingerprint, container, false);
        v.findViewById(R.id.cancel_button).setOnClickListener((view) -> {
            dismiss();
        });


        mIcon = v.findViewById(R.id.fingerprint_icon);
        mErrorTextView = v.findViewById(R.id.fingerprint_status);
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A new helper is created on every resume, because onPause cancels the previous one.
        prepareSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mFingerprintHelper != null) {
            mFingerprintHelper.cancel();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mCallback != null) mCallback.onDismiss();
    }

    private void prepareSensor() {

        if (fingerprintRepository.isSensorStateAt(FingerprintRepository.SensorState.READY)) {
            FingerprintManager.CryptoObject cryptoObject = fingerprintRepository.createCryptoObject();

            // Without a crypto object nothing listens, and the dialog stays open until the user
            // cancels it.
            if (cryptoObject == null) return;

            mFingerprintHelper = new FingerprintHelper(
                    getContext(), fingerprintRepository, cryptoHelper);
            mFingerprintHelper.setFingerprintCallback(this);
            mFingerprintHelper.startAuth(cryptoObject);
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // While not flagged as self-cancelled, the error shows for ERROR_TIMEOUT_MILLIS, then
        // onError runs and the dialog closes. dismissAllowingStateLoss lets this delayed close run
        // even after the activity has saved its state. mCallback must be set by that time.
        if (!mSelfCancelled) {
            showError(errString);
            mIcon.postDelayed(() -> {
                mCallback.onError();
                dismissAllowingStateLoss();
            }, ERROR_TIMEOUT_MILLIS);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showError(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(String unlockedValue) {
        // Drops a pending reset so the hint text does not overwrite the success message.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mIcon.setImageResource(R.drawable.ic_40_success_success);

        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.txt_success, null));
        mErrorTextView.setText(
                mErrorTextView.getResources().getString(R.string.fingerprint_success));
        mIcon.postDelayed(() -> {
            mCallback.onAuthenticated(unlockedValue);
            dismissAllowingStateLoss();
        }, SUCCESS_DELAY_MILLIS);
    }

    @Override
    public void onAuthenticationFailed() {
        String errorText = mIcon.getResources().getString(R.string.fingerprint_not_recognized);
        showError(errorText);
    }

    /**
     * Shows the error message with an alert icon. After 1.6 seconds the hint text
     * and the fingerprint icon are shown again.
     */
    private void showError(CharSequence error) {
        mIcon.setImageResource(R.drawable.ic_40_attention_alert);
        mErrorTextView.setText(error);
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.txt_alert, null));
        // Removing the pending reset first restarts the timer, so each error in a quick series
        // gets the full 1.6 seconds.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mErrorTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }

    /**
     * Restores the idle look: secondary text colour, hint text and the fingerprint icon.
     */
    Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            mErrorTextView.setTextColor(
                    mErrorTextView.getResources().getColor(R.color.txt_secondary, null));
            mErrorTextView.setText(
                    mErrorTextView.getResources().getString(R.string.fingerprint_hint));
            mIcon.setImageResource(R.drawable.ic_40_fingerprint);
        }
    };

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * onAuthenticated receives the value unlocked by the fingerprint. onDismiss runs on every
     * dismissal, including the ones that follow onAuthenticated and onError.
     */
    public interface Callback {

        void onAuthenticated(String pin);

        void onDismiss();

        void onError();
    }
}
