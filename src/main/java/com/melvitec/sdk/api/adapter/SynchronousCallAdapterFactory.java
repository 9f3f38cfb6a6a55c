package com.melvitec.sdk.api.adapter;

import com.melvitec.sdk.api.exception.RemotoHttpException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets an API method return its body type directly: the call runs on the calling thread, a 2xx
 * answer returns the body (null for an empty one), any other answer throws
 * {@link RemotoHttpException}, and a transport failure throws {@link UncheckedIOException}.
 * Methods returning Call are left to Retrofit's own adapter.
 */
public class SynchronousCallAdapterFactory extends CallAdapter.Factory {

    public static SynchronousCallAdapterFactory create() {
        return new SynchronousCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) == Call.class) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return returnType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                final Response<Object> response;
                try {
                    response = call.execute();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                if (!response.isSuccessful()) {
                    throw new RemotoHttpException(response);
                }
                return response.body();
            }
        };
    }
}
