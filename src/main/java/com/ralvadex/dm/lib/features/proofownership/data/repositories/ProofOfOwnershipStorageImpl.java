/*
 * Stores the last notification day under one key. LocalDate.toString writes it as yyyy-MM-dd, and
 * LocalDate.parse reads the same form back.
 */
package com.ralvadex.dm.lib.features.proofownership.data.repositories;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;

import org.threeten.bp.LocalDate;

import javax.inject.Inject;

/**
 * Keeps the date in the app's key-value storage as an ISO date.
 */
public class ProofOfOwnershipStorageImpl implements ProofOfOwnershipStorage {

    private static final String KEY_NOTIFICATION_SHOW_DATE = "poo_notification_show_date";

    private final KeyValueStorage storage;

    @Inject
    public ProofOfOwnershipStorageImpl(KeyValueStorage storage) {
        this.storage = storage;
    }

    @Override
    public void setNotificationShowDate(LocalDate date) {
        storage.putString(KEY_NOTIFICATION_SHOW_DATE, date.toString());
    }

    @Nullable
    @Override
    public LocalDate getLastNotificationShowDate() {
        // A missing key gives null, meaning no date was saved. A stored value that is not an ISO
        // date would make parse throw.
        String date = storage.getString(KEY_NOTIFICATION_SHOW_DATE, null);
        return date != null ? LocalDate.parse(date) : null;
    }
}
