/*
 * Converts ZonedDateTime request parameters to strings with a ZonedDateTimeConverter built with
 * true, which is the only difference from CustomTypesConverterFactory. Returning null for other
 * types lets Retrofit fall through to later factories.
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

public class RemotoCustomTypesConverterFactory extends Converter.Factory {
    @Nullable
    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ZonedDateTime.class) {
            return new ZonedDateTimeConverter(true);
        }
        return null;
    }
}
