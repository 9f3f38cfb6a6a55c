package com.ralvadex.dm.lib.features.proofownership.data.repositories;

import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;

/**
 * Remembers the day the proof-of-ownership notification was last shown.
 */
public interface ProofOfOwnershipStorage {

    void setNotificationShowDate(LocalDate date);

    @Nullable
    LocalDate getLastNotificationShowDate();
}
