/*
 * Converts ZonedDateTime values to and from text for Gson and for Retrofit request parameters. The
 * static format and parse helpers hold the single text form, and serialize, deserialize and the
 * Factory's converter all call them, so JSON bodies and path or query values stay in step. The
 * Factory answers only for ZonedDateTime.
 */
package com.melvitec.sdk.api.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * ZonedDateTime in JSON and in request parameters: written as ISO-8601 with offset
 * ("2020-03-01T10:15:00+03:00"); read with an offset (and an optional region id), or without one
 * as a UTC time.
 */
public class ZonedDateTimeConverter implements JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

    /**
     * ISO_OFFSET_DATE_TIME writes only the offset, so a region id on the value is dropped and
     * reading the text back gives a fixed-offset zone.
     */
    static String format(ZonedDateTime dateTime) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime);
    }

    /**
     * Tries the zoned form first; if that fails, reads the text as a local date-time and places it
     * in UTC, so "2020-03-01T10:15:00" becomes 2020-03-01T10:15Z. If both forms fail, the second
     * DateTimeParseException leaves this method.
     */
    static ZonedDateTime parse(String text) {
        try {
            return ZonedDateTime.parse(text, DateTimeFormatter.ISO_ZONED_DATE_TIME);
        } catch (DateTimeParseException noOffset) {
            return LocalDateTime.parse(text, DateTimeFormatter.ISO_LOCAL_DATE_TIME).atZone(ZoneOffset.UTC);
        }
    }

    @Override
    public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(format(src));
    }

    @Override
    public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            return parse(json.getAsString());
        } catch (DateTimeParseException e) {
            // Rewrapping makes a bad date fail as Gson's own parse error rather than as a
            // time-library exception.
            throw new JsonParseException(e);
        }
    }

    /**
     * Writes ZonedDateTime path and query values in the same form.
     */
    public static class Factory extends Converter.Factory {
        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null for other types lets Retrofit try its next converter factory.
            if (type != ZonedDateTime.class) {
                return null;
            }
            return new Converter<ZonedDateTime, String>() {
                @Override
                public String convert(ZonedDateTime value) {
                    return format(value);
                }
            };
        }
    }
}
