/*
 * Combines system fingerprint checks, a CryptoHelper and LocalInfoStorage to manage fingerprint
 * login for a PIN. Saving encrypts the PIN and stores it along with a used flag; FingerprintHelper
 * later decrypts the stored text with an authenticated cipher. fingerprintActivated also cleans
 * up: when the keys are no longer valid, it deletes them and clears the stored PIN and flag.
 */
package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import javax.inject.Inject;

public class FingerprintRepositoryImpl implements FingerprintRepository {

    private static final String PIN_FP = "fingerprint_pin2";
    private static final String FINGERPRINT_USED = "fingerprint_used2";
    private final Context context;
    private final CryptoHelper cryptoHelper;
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public FingerprintRepositoryImpl(@ApplicationContext Context context, CryptoHelper cryptoHelper, LocalInfoStorage localInfoStorage) {
        this.context = context;
        this.cryptoHelper = cryptoHelper;
        this.localInfoStorage = localInfoStorage;
    }

    @Override
    public boolean checkFingerprintCompatibility() {
        // FingerprintManager exists only from Android M, so older devices are never compatible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        return mFingerprintManager != null && mFingerprintManager.isHardwareDetected();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private SensorState checkSensorState() {
        // Checks run in order (hardware, then a secure lock screen, then enrolled fingerprints),
        // and the first check that fails names the state. Example: hardware present but no secure
        // screen lock gives NOT_BLOCKED.
        if (checkFingerprintCompatibility()) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (!keyguardManager.isKeyguardSecure()) {
                return SensorState.NOT_BLOCKED;
            } else {
                FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    return SensorState.NO_FINGERPRINTS;
                } else {
                    return SensorState.READY;
                }
            }
        } else {
            return SensorState.NOT_SUPPORTED;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean isSensorStateAt(@NonNull SensorState state) {
        // The state is recomputed from the system on every call.
        return checkSensorState() == state;
    }

    @Override
    public void dismissFingerprint() {
        localInfoStorage.setFingerprintUsed(false);
    }

    @Override
    public void saveFingerprint(String pin) {
        // If encoding fails, the stored PIN is null while the used flag is still set to true;
        // fingerprintActivated then returns false because the PIN is empty.
        String encodedPin = cryptoHelper.encode(pin);
        localInfoStorage.setPinFingerPrint(encodedPin);

        localInfoStorage.setFingerprintUsed(true);
    }

    @Override
    public boolean fingerprintActivated() {
        // Invalid keys, for example after a new fingerprint enrolment on Android N or later, leave
        // any stored PIN undecryptable, so everything is reset and the PIN must be saved again.
        final boolean keysActual = cryptoHelper.isKeysActual();
        if (keysActual) {
            // All three must hold: hardware present, fingerprint chosen, and an encrypted PIN
            // stored.
            return checkFingerprintCompatibility() && localInfoStorage.isFingerprintUsed() && !TextUtils.isEmpty(localInfoStorage.getPinFingerprint());
        } else {
            cryptoHelper.discardKeys();
            localInfoStorage.setPinFingerPrint(null);
            localInfoStorage.setFingerprintUsed(false);
            return false;
        }
    }

    @Override
    public boolean isRequested() {
        // Only reads the saved flag, with no key or hardware check.
        return localInfoStorage.isFingerprintUsed();
    }

    @Override
    public void removeFingerprint() {
        localInfoStorage.setPinFingerPrint(null);
        localInfoStorage.setFingerprintUsed(false);
        // The keys are deleted last, and the next save generates a fresh pair.
        cryptoHelper.discardKeys();
    }

    @Override
    public FingerprintManager.CryptoObject createCryptoObject() {
        return cryptoHelper.createCryptoObject();
    }

    @Nullable
    @Override
    public String getStoredPin() {
        return localInfoStorage.getPinFingerprint();
    }
}
