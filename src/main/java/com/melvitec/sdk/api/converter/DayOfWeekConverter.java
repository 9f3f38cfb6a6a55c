/*
 * Converts DayOfWeek between the enum and title-case names, both in JSON bodies through Gson and
 * in path or query parameters through the nested Retrofit factory. Both paths share format, so a
 * day is written the same way in either place.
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
import java.util.Locale;

import org.threeten.bp.DayOfWeek;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * DayOfWeek in the backend's form, like its other enums: "Monday" ... "Sunday"; read
 * case-insensitively.
 */
public class DayOfWeekConverter implements JsonSerializer<DayOfWeek>, JsonDeserializer<DayOfWeek> {

    static String format(DayOfWeek day) {
        final String name = day.name();
        // Keeps the first letter and lowers the rest: MONDAY gives "M" + "onday" = "Monday".
        // Locale.US keeps the letters stable under locales such as Turkish, where lowering "I" in
        // FRIDAY would differ.
        return name.charAt(0) + name.substring(1).toLowerCase(Locale.US);
    }

    @Override
    public JsonElement serialize(DayOfWeek src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(format(src));
    }

    @Override
    public DayOfWeek deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // Upper-casing maps "monday", "Monday" and "MONDAY" alike to MONDAY. Any other text,
            // such as "Mon", makes valueOf throw, and that is rethrown as a parse error.
            return DayOfWeek.valueOf(json.getAsString().toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("Unknown day of week " + json, e);
        }
    }

    public static class Factory extends Converter.Factory {
        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the next converter factory for every other type.
            if (type != DayOfWeek.class) {
                return null;
            }
            return new Converter<DayOfWeek, String>() {
                @Override
                public String convert(DayOfWeek value) {
                    return format(value);
                }
            };
        }
    }
}
