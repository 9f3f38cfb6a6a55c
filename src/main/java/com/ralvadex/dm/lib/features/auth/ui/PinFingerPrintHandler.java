/*
 * Offers to link the PIN to fingerprint sign-in and later recovers it through the fingerprint
 * dialog. attachPin shows an invitation only when fingerprint use has not been requested yet and
 * the device is compatible. Depending on the answer it then saves the PIN or dismisses fingerprint
 * use, and every path reports a boolean to the caller. requestPin shows
 * FingerprintAuthenticationDialogFragment and turns its callbacks into one PIN or null, logging an
 * analytics event for each outcome. The invitation dialog is built once and reused, and it reads
 * the consumer from a field so that the latest caller gets the answer.
 */
package com.ralvadex.dm.lib.features.auth.ui;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository;

import javax.inject.Inject;

import timber.log.Timber;

public class PinFingerPrintHandler {
    private static final String TAG_FINGERPRINT_DIALOG = "FINGERPRINT_DIALOG";
    private final BaseActivity baseActivity;

    @Inject
    FingerprintRepository fingerprintRepository;
    @Inject
    Analytics analytics;


    private BaseDialog fingerprintDialog;
    private Consumer<Boolean> invitationConsumer;


    @Inject
    public PinFingerPrintHandler(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }


    public void attachPin(String pin, Consumer<Boolean> pinAttachedCallback) {
        if (!fingerprintRepository.isRequested()
                && fingerprintRepository.checkFingerprintCompatibility()) {

            showFingerprintInvitation(new Consumer<Boolean>() {
                // The dialog can report more than once, for instance a button press followed by a
                // cancel, so only the first answer is acted on.
                private boolean handled = false;

                @Override
                public void accept(Boolean eventData) {
                    if (!handled) {
                        if (eventData) {
                            // Activation
                            if (fingerprintRepository.isSensorStateAt(
                                    FingerprintRepository.SensorState.READY)) {

                                fingerprintRepository.saveFingerprint(pin);
                                pinAttachedCallback.accept(true);
                            } else {
                                fingerprintRepository.dismissFingerprint();
                                Timber.d("Fingerprint sensor not ready");
                                pinAttachedCallback.accept(false);
                            }

                        } else {
                            // Skip
                            fingerprintRepository.dismissFingerprint();
                            pinAttachedCallback.accept(false);
                        }

                    }
                    handled = true;
                }
            });
        } else {
            // Fingerprint use was already requested or the device is incompatible, so this reports
            // false without showing any dialog.
            pinAttachedCallback.accept(false);
        }
    }


    protected void showFingerprintInvitation(Consumer<Boolean> consumer) {

        if (fingerprintRepository.isSensorStateAt(FingerprintRepository.SensorState.READY)) {
            // Updated even when the dialog already exists, because its listeners read this field
            // at click time.
            invitationConsumer = consumer;
            if (fingerprintDialog == null) {
                fingerprintDialog = new BaseDialog.Builder(baseActivity)
                        .icon(ContextCompat.getDrawable(baseActivity, R.drawable.ic_72_fingerprint_light))
                        .background(ContextCompat.getColor(baseActivity, R.color.notify_default))
                        .title(baseActivity.getString(R.string.fingerprint_invitation_title))
                        .description(baseActivity.getString(R.string.fingerprint_invitation_desc))
                        .positiveText(R.string.allow)
                        .positiveCallback((dialog, action) -> {
                            invitationConsumer.accept(true);
                        })
                        .negativeCallback((dialog, action) -> {
                            invitationConsumer.accept(false);
                        })
                        .cancelListener(dialog -> {
                            invitationConsumer.accept(false);
                        }).build();
            }

            // Keeps the reused dialog from being shown twice.
            if (fingerprintDialog != null && !fingerprintDialog.getDialog().isShowing()) {
                fingerprintDialog.show();
            }
        } else {
            // When the sensor is not ready, this answers no straight away.
            consumer.accept(false);
        }

    }

    public boolean isFingerPrintActivated() {

        return fingerprintRepository.fingerprintActivated();
    }


    public void requestPin(Consumer<String> pinCallback) {
        FingerprintAuthenticationDialogFragment fingerprintDialog = new FingerprintAuthenticationDialogFragment();

        fingerprintDialog.setCallback(new FingerprintAuthenticationDialogFragment.Callback() {
            // The fragment calls onDismiss after onAuthenticated or onError too, so this flag
            // limits pinCallback to one call per dialog.
            private boolean completed = false;

            @Override
            public void onAuthenticated(String pin) {
                completed = true;
                analytics.log(R.string.SignIn_TouchID_TouchIDOK);
                pinCallback.accept(pin);
            }

            @Override
            public void onError() {
                completed = true;
                analytics.log(R.string.SignIn_TouchID_TouchIDFailed);
                pinCallback.accept(null);
            }

            @Override
            public void onDismiss() {
                if (completed) {
                    return;
                }
                analytics.log(R.string.SignIn_TouchID_CancelButtonPushed);
                pinCallback.accept(null);
            }
        });

        // showNow commits the fragment synchronously, so the dialog is added before this method
        // returns.
        fingerprintDialog.showNow(baseActivity.getSupportFragmentManager(), TAG_FINGERPRINT_DIALOG);
    }


}
