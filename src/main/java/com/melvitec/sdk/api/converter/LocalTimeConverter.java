/*
 * Converts LocalTime to and from ISO local time strings for Gson.
 */
package com.melvitec.sdk.api.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

/**
 * LocalTime in JSON as "HH:mm:ss" (fractions of a second only when present); "HH:mm" is read too.
 */
public class LocalTimeConverter implements JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

    @Override
    public JsonElement serialize(LocalTime src, Type typeOfSrc, JsonSerializationContext context) {
        // ISO_LOCAL_TIME always writes seconds and writes fractions only when they are non-zero:
        // 09:05 becomes "09:05:00", and 09:05 plus half a second becomes "09:05:00.5".
        return new JsonPrimitive(DateTimeFormatter.ISO_LOCAL_TIME.format(src));
    }

    @Override
    public LocalTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // Text with an offset, such as "09:05+03:00", leaves unparsed characters and fails;
            // the DateTimeParseException surfaces as JsonParseException.
            return LocalTime.parse(json.getAsString(), DateTimeFormatter.ISO_LOCAL_TIME);
        } catch (DateTimeParseException e) {
            throw new JsonParseException(e);
        }
    }
}
