/*
 * Converts Instant to and from ISO-8601 text in UTC for Gson.
 */
package com.ralvadex.dm.lib.commons.network.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeParseException;

/**
 * Instant in JSON as ISO-8601 UTC text, "2020-03-01T07:15:00Z".
 */
public class InstantConverter implements JsonSerializer<Instant>, JsonDeserializer<Instant> {

    @Override
    public JsonElement serialize(Instant src, Type typeOfSrc, JsonSerializationContext context) {
        // Instant.toString writes UTC with a trailing Z and shows fractional seconds only when
        // they are not zero.
        return new JsonPrimitive(src.toString());
    }

    @Override
    public Instant deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Parse failures are wrapped in a JsonParseException so Gson reports them with their
            // cause.
            return Instant.parse(json.getAsString());
        } catch (DateTimeParseException e) {
            throw new JsonParseException(e);
        }
    }
}
