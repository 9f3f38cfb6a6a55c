package com.melvitec.sdk.repo;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import okio.BufferedSource;

import retrofit2.HttpException;

/**
 * Turns an HTTP error answer into the SDK exception registered for its status code. The
 * exception's fields are filled from the JSON error body (by their @SerializedName), and its
 * cause is the RemotoHttpException, whose error body stays readable. A 401 with no registered
 * class becomes UnauthorizedException; any other status a plain RemotoApiException.
 */
public class ErrorHandler {

    private final Gson gson;
    private final Map<Integer, Class<? extends RemotoApiException>> errors;

    /**
     * A handler with no status of its own: only the default mapping applies.
     */
    public ErrorHandler(@NonNull Gson gson) {
        this(gson, new HashMap<Integer, Class<? extends RemotoApiException>>());
    }

    private ErrorHandler(Gson gson, Map<Integer, Class<? extends RemotoApiException>> errors) {
        this.gson = gson;
        this.errors = new HashMap<>(errors);
    }

    @NonNull
    public RemotoApiException handleError(@NonNull HttpException e) {
        final RemotoHttpException httpException = e instanceof RemotoHttpException
                ? (RemotoHttpException) e : new RemotoHttpException(e.response());
        Class<? extends RemotoApiException> clazz = errors.get(e.code());
        if (clazz == null) {
            clazz = e.code() == 401 ? UnauthorizedException.class : RemotoApiException.class;
        }
        return decode(clazz, readBody(httpException), httpException);
    }

    /**
     * Builds the exception and fills its fields from the JSON object, if any. Gson does not build
     * exceptions itself here, since it cannot reach Throwable's own fields on every runtime.
     */
    private RemotoApiException decode(Class<? extends RemotoApiException> clazz, JsonObject json,
                                      RemotoHttpException cause) {
        final RemotoApiException exception = create(clazz, cause);
        if (json != null) {
            fill(exception, clazz, json, cause);
        }
        return exception;
    }

    private static RemotoApiException create(Class<? extends RemotoApiException> clazz,
                                             RemotoHttpException cause) {
        // A constructor taking the cause first is tried first, then the no-arg one, then the
        // others with empty arguments; the JSON body fills the fields afterwards.
        for (int wanted = 2; wanted >= 0; wanted--) {
            for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
                final Class<?>[] types = constructor.getParameterTypes();
                final boolean takesCause = types.length > 0 && types[0].isAssignableFrom(RemotoHttpException.class);
                if ((takesCause ? 2 : types.length == 0 ? 1 : 0) != wanted) {
                    continue;
                }
                final Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    args[i] = defaultValue(types[i]);
                }
                if (takesCause) {
                    args[0] = cause;
                }
                try {
                    constructor.setAccessible(true);
                    final RemotoApiException exception = (RemotoApiException) constructor.newInstance(args);
                    if (exception.getCause() == null) {
                        exception.initCause(cause);
                    }
                    return exception;
                } catch (Exception rejectedArguments) {
                    // try the next constructor
                }
            }
        }
        return new RemotoApiException(cause);
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive()) return null;
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        return 0;
    }

    private static JsonObject readBody(RemotoHttpException e) {
        final ResponseBody errorBody = e.response() == null ? null : e.response().errorBody();
        if (errorBody == null) {
            return null;
        }
        try {
            // Reads a copy of the buffered body, so the app can still read the body itself.
            final BufferedSource source = errorBody.source();
            source.request(Long.MAX_VALUE);
            final String text = source.buffer().clone().readUtf8();
            final JsonElement element = new JsonParser().parse(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (Exception notJson) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void fill(RemotoApiException exception, Class<?> clazz, JsonObject body, RemotoHttpException cause) {
        for (Class<?> c = clazz; c != null && c != RemotoApiException.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                final SerializedName name = field.getAnnotation(SerializedName.class);
                final JsonElement value = body.get(name != null ? name.value() : field.getName());
                if (value == null || value.isJsonNull()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(exception, RemotoApiException.class.isAssignableFrom(field.getType())
                            ? decode((Class<? extends RemotoApiException>) field.getType(), value.getAsJsonObject(), cause)
                            : gson.fromJson(value, field.getGenericType()));
                } catch (Exception wrongShape) {
                    // a field of another shape keeps its value
                }
            }
        }
    }

    public static class Builder {

        private final Gson gson;
        private final Map<Integer, Class<? extends RemotoApiException>> errors = new HashMap<>();

        public Builder(@NonNull Gson gson) {
            this.gson = gson;
        }

        /**
         * Maps an HTTP status code to the exception thrown for it.
         */
        public Builder error(int code, @NonNull Class<? extends RemotoApiException> clazz) {
            errors.put(code, clazz);
            return this;
        }

        public ErrorHandler build() {
            return new ErrorHandler(gson, errors);
        }
    }
}
