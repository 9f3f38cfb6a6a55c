/*
 * Registers Gson adapters that write ThreeTen local dates, local times, local date-times and
 * offset date-times as ISO-8601 strings and read them back. Each type pairs a standard formatter
 * with the TemporalQuery that builds that type. One private IsoConverter class does the work for
 * all four types.
 */
package com.ralvadex.dm.lib.commons.network.converters;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.TemporalQuery;

/**
 * Gson adapters for the ThreeTen date and time types, as ISO-8601 text.
 */
public final class Converters {

    /**
     * No instances; only the static registerAll is used.
     */
    private Converters() {
    }

    /**
     * Returns the same builder so calls can be chained before create().
     */
    public static GsonBuilder registerAll(GsonBuilder builder) {
        builder.registerTypeAdapter(LocalDate.class, new IsoConverter<>(DateTimeFormatter.ISO_LOCAL_DATE, LocalDate.FROM));
        builder.registerTypeAdapter(LocalDateTime.class, new IsoConverter<>(DateTimeFormatter.ISO_LOCAL_DATE_TIME, LocalDateTime.FROM));
        builder.registerTypeAdapter(LocalTime.class, new IsoConverter<>(DateTimeFormatter.ISO_LOCAL_TIME, LocalTime.FROM));
        // The offset format keeps the zone offset in the text. The local formats above carry no
        // zone.
        builder.registerTypeAdapter(OffsetDateTime.class, new IsoConverter<>(DateTimeFormatter.ISO_OFFSET_DATE_TIME, OffsetDateTime.FROM));
        return builder;
    }

    /**
     * The query passed in decides which type parse() builds, so one class serves all four types.
     */
    private static final class IsoConverter<T extends org.threeten.bp.temporal.TemporalAccessor>
            implements JsonSerializer<T>, JsonDeserializer<T> {

        private final DateTimeFormatter formatter;
        private final TemporalQuery<T> query;

        IsoConverter(DateTimeFormatter formatter, TemporalQuery<T> query) {
            this.formatter = formatter;
            this.query = query;
        }

        @Override
        public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
            // Uses the same formatter as deserialize, so written text parses back to an equal
            // value.
            return new JsonPrimitive(formatter.format(src));
        }

        @Override
        public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                return formatter.parse(json.getAsString(), query);
            } catch (DateTimeParseException e) {
                // The parse error is wrapped so Gson reports it as a JsonParseException, keeping
                // the cause.
                throw new JsonParseException(e);
            }
        }
    }
}
