/*
 * Reads and writes one string entry under a fixed key.
 */
package com.ralvadex.dm.lib.features.membership.data.storage;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;

import org.threeten.bp.LocalDate;

import javax.inject.Inject;

/**
 * Keeps the date in the app's key-value storage as an ISO date.
 */
public class MembershipStorageImpl implements MembershipStorage {

    private static final String KEY_LAST_NOTIFICATION_DATE = "membership_last_notification_date";

    private final KeyValueStorage storage;

    @Inject
    public MembershipStorageImpl(KeyValueStorage storage) {
        this.storage = storage;
    }

    @Nullable
    @Override
    public LocalDate getLastNotificationDate() {
        // A null value means no date was ever saved.
        String date = storage.getString(KEY_LAST_NOTIFICATION_DATE, null);
        // A stored value that is not a valid ISO date makes parse throw.
        return date != null ? LocalDate.parse(date) : null;
    }

    @Override
    public void setLastNotificationDate(LocalDate date) {
        // toString gives the ISO form that parse reads back, so the write and the read stay in
        // step.
        storage.putString(KEY_LAST_NOTIFICATION_DATE, date.toString());
    }
}
