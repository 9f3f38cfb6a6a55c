/*
 * Converts OffsetTime to and from ISO offset time strings, in JSON through Gson and in Retrofit
 * path and query parameters through the nested factory; both paths go through format.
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

import org.threeten.bp.OffsetTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * OffsetTime in JSON and in request parameters as ISO-8601, e.g. "09:00:00+03:00".
 */
public class OffsetTimeConverter implements JsonSerializer<OffsetTime>, JsonDeserializer<OffsetTime> {

    static String format(OffsetTime time) {
        // The offset is always written, as "Z" when it is zero: 09:00 at UTC+0 becomes
        // "09:00:00Z", and at +03:00 it becomes "09:00:00+03:00".
        return DateTimeFormatter.ISO_OFFSET_TIME.format(time);
    }

    @Override
    public JsonElement serialize(OffsetTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(format(src));
    }

    @Override
    public OffsetTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // A time without an offset, such as "09:00:00", fails to parse and is rethrown as
            // JsonParseException.
            return OffsetTime.parse(json.getAsString(), DateTimeFormatter.ISO_OFFSET_TIME);
        } catch (DateTimeParseException e) {
            throw new JsonParseException(e);
        }
    }

    public static class Factory extends Converter.Factory {
        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Only an exact OffsetTime class matches; null hands other types to the next factory.
            if (type != OffsetTime.class) {
                return null;
            }
            return new Converter<OffsetTime, String>() {
                @Override
                public String convert(OffsetTime value) {
                    return format(value);
                }
            };
        }
    }
}
