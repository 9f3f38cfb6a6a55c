/*
 * Builds key-value stores over two private SharedPreferences files, a plain one and an encrypted
 * one that uses the given cipher and Gson, and moves data from the plain file into the encrypted
 * one. migrate is what creates secureStorage, so it must run before the encrypted store is used
 * through this class. It copies every LocalInfoStorage field into the encrypted file, wipes the
 * plain file and marks the encrypted store active. newKeyValueStorage hands out new store objects
 * over the same two files.
 */
package com.ralvadex.dm.lib.commons.sys;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvadex.dm.lib.commons.sys.utils.security.AppCipher;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.ralvadex.dm.lib.commons.sys.utils.storage.SecureKeyValueStorage;
import com.ralvadex.dm.lib.commons.sys.utils.storage.SharedPreferencesStorage;
import com.google.gson.Gson;

public class StorageManager {
    private final Context context;
    private final AppCipher cipher;
    private final Gson gson;

    private SharedPreferencesStorage preferencesStorage;
    /**
     * Stays null until migrate sets it, and onMigrateToEncryptedStorage writes through it.
     */
    private SecureKeyValueStorage secureStorage;

    public StorageManager(Context context, AppCipher cipher, Gson gson) {
        this.context = context;
        this.cipher = cipher;
        this.gson = gson;
    }

    public void migrate() {
        secureStorage = new SecureKeyValueStorage(getSharedPreferences(KeyValueStorage.StorageType.ENCRYPTED), cipher, gson);

        // The copy runs only while the encrypted store reports itself inactive; after makeActive
        // takes effect, later calls only rebuild secureStorage.
        if (!secureStorage.isActive()) {
            preferencesStorage = new SharedPreferencesStorage(getSharedPreferences(KeyValueStorage.StorageType.SIMPLE), gson);

            // An empty plain file needs no copy, so it goes straight to activation.
            if (!preferencesStorage.isEmpty()) {
                onMigrateToEncryptedStorage();

                // The plain file is cleared only after every value has been copied, so a failure
                // during the copy leaves the old data in place.
                preferencesStorage.clear();
            }

            // Activation comes last. If the process stops after clear but before this call, the
            // next migrate finds the plain file empty and only activates.
            secureStorage.makeActive();
        }
    }

    /**
     * Reads each field through LocalInfoStorageImpl and writes it through a
     * WrapperLocalInfoStorage backed by secureStorage, so the encrypted file ends up with the
     * wrapper's keys. A field added to LocalInfoStorage needs a line here as well, or migration
     * drops it.
     */
    private void onMigrateToEncryptedStorage() {
        LocalInfoStorage localStorage = new LocalInfoStorageImpl(context, gson);
        LocalInfoStorage wrapperStorage = new WrapperLocalInfoStorage(secureStorage);

        wrapperStorage.setFcmToken(localStorage.getFcmToken());
        wrapperStorage.setFirstName(localStorage.getFirstName());
        wrapperStorage.setLastName(localStorage.getLastName());
        wrapperStorage.setPhoneNumber(localStorage.getPhoneNumber());
        wrapperStorage.setCurrentUserVehicleId(localStorage.getCurrentUserVehicleId());
        wrapperStorage.setUserVehicleTelematicsId(localStorage.getUserVehicleTelematicsId());
        wrapperStorage.setUserVehicleWithRccId(localStorage.getUserVehicleWithRccId());
        wrapperStorage.setCanAskLocationPermission(localStorage.isCanAskLocalPermission());
        wrapperStorage.setLocationOnDealersAskedBefore(localStorage.isLocationOnDealersAskedBefore());
        wrapperStorage.setLocationOnRoadAssistAskedBefore(localStorage.isLocationOnRoadAssistAskedBefore());
        wrapperStorage.setLastMembershipNotificationDate(localStorage.getLastMembershipNotificationDate());
        wrapperStorage.setLastProofOfOwnershipNotificationDate(localStorage.getLastProofOfOwnershipNotificationDate());
        wrapperStorage.setHistoryFilter(localStorage.getHistoryFilter());
        wrapperStorage.setHideLocationTrackingMessage(localStorage.isHideLocationTrackingMessage());
        wrapperStorage.setDealersFilter(localStorage.getDealersFilter());
        wrapperStorage.setAppExitTie(localStorage.getAppExitTime());
        wrapperStorage.setNewsProvidersDisabled(localStorage.getNewsProvidersDisabled());
        wrapperStorage.setFingerprintUsed(localStorage.isFingerprintUsed());
        wrapperStorage.setPinFingerPrint(localStorage.getPinFingerprint());
        wrapperStorage.setSelectedNationalSalesCompanyId(localStorage.getSelectedNationalSalesCompanyId());
        wrapperStorage.setCurrentUserId(localStorage.getCurrentUserId());
        wrapperStorage.setVehicleIdsWithShownEditCarDialog(localStorage.getVehicleIdsWithShownEditCarDialog());
    }

    public SharedPreferences getSharedPreferences(KeyValueStorage.StorageType type) {
        if (type == KeyValueStorage.StorageType.ENCRYPTED) {
            return context.getSharedPreferences(getEncryptedPreferencesName(context), Context.MODE_PRIVATE);
        } else {
            return context.getSharedPreferences(getSimplePreferencesName(context), Context.MODE_PRIVATE);
        }
    }

    private static String getEncryptedPreferencesName(Context context) {
        // For the package name com.example.app this gives com.example.app-prefs-v2. Changing the
        // suffix would point at a different, empty file.
        return context.getPackageName() + "-prefs-v2";
    }

    private static String getSimplePreferencesName(Context context) {
        return context.getPackageName() + "-prefs";
    }

    public KeyValueStorage newKeyValueStorage(KeyValueStorage.StorageType type) {
        if (type == KeyValueStorage.StorageType.ENCRYPTED) {
            // Each call builds a new store object over the same file, separate from the
            // secureStorage field.
            return new SecureKeyValueStorage(getSharedPreferences(type), cipher, gson);
        } else {
            return new SharedPreferencesStorage(getSharedPreferences(type), gson);
        }
    }
}
