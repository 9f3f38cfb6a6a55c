package com.melvitec.sdk.api.converter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes enum path and query values as Gson writes them, so a constant goes out under its
 * @SerializedName (StockType.NEW as "New") rather than its Java name.
 */
public class GsonEnumConverterFactory extends Converter.Factory {

    private final Gson gson;

    public GsonEnumConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, String> stringConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !((Class<?>) type).isEnum()) {
            return null;
        }
        return new Converter<Object, String>() {
            @Override
            public String convert(Object value) {
                return gson.toJsonTree(value, type).getAsString();
            }
        };
    }
}
