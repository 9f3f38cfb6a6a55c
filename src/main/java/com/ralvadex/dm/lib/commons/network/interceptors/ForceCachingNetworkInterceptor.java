package com.ralvadex.dm.lib.commons.network.interceptors;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.network.RetrofitCacheManager;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ForceCachingNetworkInterceptor implements Interceptor {

    private Context context;
    private RetrofitCacheManager cacheManager;

    public ForceCachingNetworkInterceptor(Context context, RetrofitCacheManager cacheManager) {
        this.context = context;
        this.cacheManager = cacheManager;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The request is sent first, so only response headers are changed here; the request itself
        // goes out untouched.
        Response originalResponse = chain.proceed(chain.request());
        Response newResponse = originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Expires")
                .build();
        // Both conditions must hold. Offline, or for a URL the cache manager does not list, the
        // response keeps only its stripped headers and its own Cache-Control.
        if (Utils.isOnline(context) != Utils.CONNECTION_OFFLINE
                && cacheManager.isContainsFullUrl(chain.request().url().toString())) {
            return newResponse.newBuilder()
                    .header("Cache-Control", "private, max-age=5000")
                    .build();
        } else return newResponse;
    }
}
