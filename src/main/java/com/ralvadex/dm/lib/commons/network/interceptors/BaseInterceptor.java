package com.ralvadex.dm.lib.commons.network.interceptors;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor for the requests to the app's backend (those under baseUrl); other requests pass
 * untouched. Subclasses change the request in handleRequest.
 */
public abstract class BaseInterceptor implements Interceptor {

    protected final String baseUrl;

    public BaseInterceptor(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (baseUrl != null && !request.url().toString().startsWith(baseUrl)) {
            return chain.proceed(request);
        }
        return handleRequest(chain, request.newBuilder());
    }

    protected Response handleRequest(Interceptor.Chain chain, Request.Builder builder) throws IOException {
        return chain.proceed(builder.build());
    }
}
