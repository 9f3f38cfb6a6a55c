package com.ralvadex.dm.lib.features.model.ext;

import com.ralvadex.dm.lib.features.settings.model.LocalScheduleItem;
import com.ralvadex.dm.lib.features.settings.model.ScheduleItemWithId;

import java.util.Comparator;

public final class ScheduleItemExt {

    /**
     * Orders schedule items as they read in the device's time zone.
     */
    public static final Comparator<ScheduleItemWithId> LOCALIZED_COMPARATOR =
            (left, right) -> LocalScheduleItem.from(left).compareTo(LocalScheduleItem.from(right));

    private ScheduleItemExt() {
    }
}
