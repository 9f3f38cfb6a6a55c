/*
 * OkHttp interceptor that rebuilds each outgoing request with the API version header set, plus the
 * API key header when a key was given. header() replaces any value already present under that name
 * instead of adding a second one.
 */
package com.melvitec.sdk.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the application's API key and the API version the SDK speaks to every request.
 */
public class ApiHeadersInterceptor implements Interceptor {

    public static final String HEADER_API_KEY = "X-Api-Key";
    public static final String HEADER_API_VERSION = "X-Api-Version";

    private final String apiKey;
    private final String apiVersion;

    public ApiHeadersInterceptor(String apiKey, String apiVersion) {
        this.apiKey = apiKey;
        this.apiVersion = apiVersion;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder()
                .header(HEADER_API_VERSION, apiVersion);
        // A null key leaves the key header out entirely, while the version is always set.
        if (apiKey != null) {
            builder.header(HEADER_API_KEY, apiKey);
        }
        return chain.proceed(builder.build());
    }
}
