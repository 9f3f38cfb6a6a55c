package com.ralvadex.dm.lib.features.membership.data.storage;

import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;

/**
 * Remembers the day the membership notification was last shown, so it shows at most once a day.
 */
public interface MembershipStorage {

    @Nullable
    LocalDate getLastNotificationDate();

    void setLastNotificationDate(LocalDate date);
}
