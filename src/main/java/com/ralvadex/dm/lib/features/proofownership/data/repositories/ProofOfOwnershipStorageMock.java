package com.ralvadex.dm.lib.features.proofownership.data.repositories;

import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;

import javax.inject.Inject;

/**
 * Keeps the date in memory only, so the notification shows again after each start of the app.
 */
public class ProofOfOwnershipStorageMock implements ProofOfOwnershipStorage {

    @Nullable
    private LocalDate notificationShowDate;

    @Inject
    public ProofOfOwnershipStorageMock() {
    }

    @Override
    public void setNotificationShowDate(LocalDate date) {
        notificationShowDate = date;
    }

    @Nullable
    @Override
    public LocalDate getLastNotificationShowDate() {
        return notificationShowDate;
    }
}
