/*
 * Declares the fingerprint state checks and PIN storage the login flow uses. SensorState names why
 * fingerprint login may be unavailable: no support, no secure screen lock, no enrolled
 * fingerprints, or ready.
 */
package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FingerprintRepository {

    enum SensorState {
        NOT_SUPPORTED,
        NOT_BLOCKED,
        NO_FINGERPRINTS,
        READY
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    boolean isSensorStateAt(@NonNull SensorState state);

    boolean checkFingerprintCompatibility();

    void dismissFingerprint();

    void saveFingerprint(String pin);

    boolean fingerprintActivated();

    boolean isRequested();

    void removeFingerprint();

    @Nullable
    FingerprintManager.CryptoObject createCryptoObject();

    @Nullable
    String getStoredPin();
}
