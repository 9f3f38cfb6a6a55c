/*
 * Forwards each setting to an inner RemotoSdkBuilder and, on build, wraps the blocking SDK it
 * makes in a RemotoSdkRx.
 */
package com.melvitec.sdk;

import android.content.Context;

import com.melvitec.sdk.persistence.StorageFactory;

/**
 * Configuration of {@link RemotoSdkRx}; the same settings and defaults as {@link RemotoSdkBuilder}.
 */
public class RemotoSdkRxBuilder {

    private final RemotoSdkBuilder builder;

    public RemotoSdkRxBuilder(Context context, String baseUrl, String apiKey) {
        this.builder = new RemotoSdkBuilder(context, baseUrl, apiKey);
    }

    public RemotoSdkRxBuilder setEnableSSL(boolean enableSSL) {
        builder.setEnableSSL(enableSSL);
        return this;
    }

    public RemotoSdkRxBuilder setWriteLogs(boolean writeLogs) {
        builder.setWriteLogs(writeLogs);
        return this;
    }

    public RemotoSdkRxBuilder setStorageFactory(StorageFactory storageFactory) {
        builder.setStorageFactory(storageFactory);
        return this;
    }

    public RemotoSdkRx build() {
        // Every call builds a new RemotoSdk, with a new Gson, token storage and Retrofit client,
        // and a new Rx wrapper around it.
        return new RemotoSdkRx(builder.build());
    }
}
