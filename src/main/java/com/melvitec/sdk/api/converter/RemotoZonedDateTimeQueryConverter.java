package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.api.RemotoZonedDateTime;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes a RemotoZonedDateTime path or query value; a wrapped null gives null, which leaves a
 * query parameter out.
 */
public class RemotoZonedDateTimeQueryConverter implements Converter<RemotoZonedDateTime, String> {

    @Override
    public String convert(RemotoZonedDateTime value) {
        return value.format();
    }

    public static class Factory extends Converter.Factory {
        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return type == RemotoZonedDateTime.class ? new RemotoZonedDateTimeQueryConverter() : null;
        }
    }
}
