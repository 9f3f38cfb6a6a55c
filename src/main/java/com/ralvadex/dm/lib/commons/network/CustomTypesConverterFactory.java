/*
 * Tells Retrofit how to turn ZonedDateTime request parameters into strings, using a
 * ZonedDateTimeConverter built with false. Any other type returns null, so Retrofit tries the next
 * factory.
 */
package com.ralvadex.dm.lib.commons.network;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.network.converters.ZonedDateTimeConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.threeten.bp.ZonedDateTime;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter for entity string fields
 */

public class CustomTypesConverterFactory extends Converter.Factory {
    @Nullable
    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ZonedDateTime.class) {
            return new ZonedDateTimeConverter(false);
        }
        return null;
    }
}
