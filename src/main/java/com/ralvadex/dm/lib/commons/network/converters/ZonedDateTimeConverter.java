package com.ralvadex.dm.lib.commons.network.converters;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Converter;

/**
 * Writes a ZonedDateTime request parameter as ISO-8601: with its own offset when keepOffset is set
 * (the SDK's form), otherwise as the same instant in UTC.
 */
public class ZonedDateTimeConverter implements Converter<ZonedDateTime, String> {

    private final boolean keepOffset;

    public ZonedDateTimeConverter(boolean keepOffset) {
        this.keepOffset = keepOffset;
    }

    @Override
    public String convert(ZonedDateTime value) {
        if (keepOffset) {
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value);
        }
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value.withZoneSameInstant(ZoneOffset.UTC));
    }
}
