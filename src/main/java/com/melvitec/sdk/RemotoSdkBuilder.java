package com.melvitec.sdk;

import android.content.Context;

import com.melvitec.sdk.api.GsonProvider;
import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.RemotoRetrofitBuilder;
import com.melvitec.sdk.persistence.StorageFactory;
import com.melvitec.sdk.persistence.TokenStorageAndroidImpl;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.google.gson.Gson;

/**
 * Configuration of {@link RemotoSdk}. By default SSL is on, logs are off and the tokens are kept
 * in the app's private preferences ({@link TokenStorageAndroidImpl}).
 */
public class RemotoSdkBuilder {

    private final Context context;
    private final String baseUrl;
    private final String apiKey;
    private boolean enableSSL = true;
    private boolean writeLogs = false;
    private StorageFactory storageFactory;

    /**
     * @param baseUrl the backend's API address; Retrofit needs it to end with "/".
     */
    public RemotoSdkBuilder(Context context, String baseUrl, String apiKey) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    public RemotoSdkBuilder setEnableSSL(boolean enableSSL) {
        this.enableSSL = enableSSL;
        return this;
    }

    public RemotoSdkBuilder setWriteLogs(boolean writeLogs) {
        this.writeLogs = writeLogs;
        return this;
    }

    /**
     * Where the tokens are kept, e.g. the app's own storage.
     */
    public RemotoSdkBuilder setStorageFactory(StorageFactory storageFactory) {
        this.storageFactory = storageFactory;
        return this;
    }

    public RemotoSdk build() {
        final Gson gson = new GsonProvider().provideGson();
        final TokensStorage tokensStorage = storageFactory != null
                ? storageFactory.createTokenStorage()
                : new TokenStorageAndroidImpl(context);
        final RemotoApiSync api = new RemotoRetrofitBuilder(baseUrl, apiKey, tokensStorage, gson, enableSSL, writeLogs)
                .buildRetrofit()
                .build()
                .create(RemotoApiSync.class);
        return new RemotoSdk(api, gson, tokensStorage, baseUrl);
    }
}
