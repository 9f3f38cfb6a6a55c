/*
 * Runs a fingerprint authentication with a given CryptoObject and forwards each result to a
 * caller-set OnFingerprintCallback. On success it takes the authenticated cipher from the result
 * and uses it to decode the stored PIN from the repository. It then passes that PIN, or null if
 * decoding failed, to the callback. setFingerprintCallback must be called before startAuth,
 * because every system callback forwards to that field.
 */
package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import javax.crypto.Cipher;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

    private Context context;
    private CryptoHelper cryptoHelper;
    private FingerprintRepository fingerprintRepository;
    private OnFingerprintCallback fingerprintCallback;
    private CancellationSignal cancellationSignal;

    public interface OnFingerprintCallback {

        void onAuthenticationError(int errMsgId, CharSequence errString);

        void onAuthenticationFailed();

        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        void onAuthenticationSucceeded(String pin);
    }

    public FingerprintHelper(Context context, FingerprintRepository repository, CryptoHelper cryptoHelper) {
        this.context = context;
        this.cryptoHelper = cryptoHelper;
        this.fingerprintRepository = repository;
    }

    public void startAuth(FingerprintManager.CryptoObject cryptoObject) {
        // Creates a new signal for each attempt, since a cancelled signal cannot be reused; cancel
        // acts on the latest one.
        cancellationSignal = new CancellationSignal();
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

        // Passes flags 0 and a null handler; with no handler, callbacks arrive on the main thread.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        fingerprintCallback.onAuthenticationError(errMsgId, errString.toString());
        // An error ends the attempt, so the signal is cancelled after the caller is told.
        cancel();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        fingerprintCallback.onAuthenticationHelp(helpMsgId, helpString.toString());
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // This is the decrypt cipher from the CryptoObject given to startAuth, now unlocked by the
        // fingerprint.
        Cipher cipher = result.getCryptoObject().getCipher();
        String storedPin = fingerprintRepository.getStoredPin();
        String pin = cryptoHelper.decode(cipher, storedPin);
        fingerprintCallback.onAuthenticationSucceeded(pin);
    }

    @Override
    public void onAuthenticationFailed() {
        fingerprintCallback.onAuthenticationFailed();
    }

    public void setFingerprintCallback(OnFingerprintCallback fingerprintCallback) {
        this.fingerprintCallback = fingerprintCallback;
    }
}
