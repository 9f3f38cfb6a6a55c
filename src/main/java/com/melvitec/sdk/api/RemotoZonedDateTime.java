package com.melvitec.sdk.api;

import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A date sent in a path or query of the API. It may wrap null: a null query value is then left
 * out of the request.
 */
public class RemotoZonedDateTime {

    @Nullable
    private final ZonedDateTime dateTime;

    public RemotoZonedDateTime(@Nullable ZonedDateTime dateTime) {
        this.dateTime = dateTime;
    }

    @Nullable
    public ZonedDateTime getDateTime() {
        return dateTime;
    }

    /**
     * ISO-8601 with offset and no region id, e.g. "2020-03-01T10:15:00+03:00"; null for no date.
     */
    @Nullable
    public String format() {
        return dateTime == null ? null : DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime);
    }

    @Override
    public String toString() {
        return String.valueOf(format());
    }
}
