/*
 * Wires the app's networking stack into a Toothpick module, where every binding is a singleton in
 * its scope, built by a provider class whose fields the scope injects. The endpoint and API-key
 * strings come from AppConfig and feed the shared OkHttpClient, the cache manager, the Remoto SDK
 * and the Retrofit API providers. One Gson instance with custom type adapters is shared by the
 * HTTP client and every Retrofit converter, so changing its adapters affects every API. The
 * Retrofit providers differ only in converter set and created interface, while the SDK provider
 * installs the SDK through RemotoRx and returns it.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.RemotoSdkRxBuilder;
import com.melvitec.sdk.api.RemotoRetrofitBuilder;
import com.melvitec.sdk.api.converter.FeedItemConverter;
import com.melvitec.sdk.api.converter.ZonedDateTimeConverter;
import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.persistence.StorageFactory;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.di.BaseModule;
import com.ralvadex.dm.lib.commons.network.CustomTypesConverterFactory;
import com.ralvadex.dm.lib.commons.network.RemotoCustomTypesConverterFactory;
import com.ralvadex.dm.lib.commons.network.RetrofitCacheManager;
import com.ralvadex.dm.lib.commons.network.api.DmApi;
import com.ralvadex.dm.lib.commons.network.converters.Converters;
import com.ralvadex.dm.lib.commons.network.converters.InstantConverter;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.dealers.models.DealerSearchItem;
import com.ralvadex.dm.lib.features.dealers.models.SearchType;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem;
import com.ralvadex.dm.lib.features.news.model.VideoNewsSearchItem;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.api.ProviderRemoto;
import com.ralvadex.dm.lib.features.rcc.api.RemotoApi;
import com.ralvadex.dm.lib.features.search.api.SearchApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class NetworkModule extends BaseModule {

    public static final String END_POINT = "end_point";
    /**
     * Binding name of the API-key string; the OkHttp client provider's member injector repeats
     * this literal, so both must change together.
     */
    private static final String API_KEY = "api_key";
    /**
     * Passed to both the OkHttp builder and the Remoto SDK builder, so this one switch controls
     * logging on both paths.
     */
    private static final boolean WRITE_LOGS = false;
    /**
     * JSON keys read by the CommonSearchItem deserializer to pick the concrete class.
     */
    private static final String searchTypeKey = "searchType";
    private static final String videoUrlItemKey = "videoUrl";

    /**
     * True on API level 22 and later; decides whether the OkHttp client and the Remoto SDK enable
     * TLS.
     */
    public static final boolean ENABLE_TLS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;

    /**
     * Toothpick keeps the first result of each provider's get and returns it for every later
     * request in the scope. The two String bindings are told apart only by name, so an unnamed
     * String request matches neither.
     */
    public NetworkModule() {
        bind(String.class).withName(END_POINT).toProvider(EndpointProvider.class).providesSingletonInScope();

        bind(String.class).withName(API_KEY).toProvider(ApikeyProvider.class).providesSingletonInScope();

        bind(Gson.class).toProvider(GsonProvider.class).providesSingletonInScope();
        bind(Picasso.class).toProvider(PicassoProvider.class).providesSingletonInScope();

        bind(RetrofitCacheManager.class).toProvider(RetrofitCacheManagerProvider.class).providesSingletonInScope();
        bind(OkHttpClient.class).toProvider(OkHttpClientProvider.class).providesSingletonInScope();
        bind(DmApi.class).toProvider(DmApiProvider.class).providesSingletonInScope();
        bind(RemotoApi.class).toProvider(RemotoApiProvider.class).providesSingletonInScope();
        bind(ApiRemoto.class).toProvider(ApiRemotoProvider.class).providesSingletonInScope();
        bind(SearchApi.class).toProvider(SearchApiProvider.class).providesSingletonInScope();
        bind(RemotoSdkRx.class).toProvider(RemotoSdkRxProvider.class).providesSingletonInScope();
    }

    static class EndpointProvider implements Provider<String> {
        @Inject
        AppConfig appConfig;

        @Override
        public String get() {
            // Retrofit rejects a base URL without a trailing slash, so the suffix must end in "/";
            // for example, an API_URL of "X" yields "X/api/". If API_URL already ends in "/", the
            // result holds a double slash.
            return appConfig.API_URL + "/api/";
        }
    }

    static class ApikeyProvider implements Provider<String> {
        @Inject
        AppConfig appConfig;

        @Override
        public String get() {
            // Read on each call, but the singleton binding means this runs once per scope.
            return appConfig.API_KEY;
        }
    }

    static class GsonProvider implements Provider<Gson> {

        @Inject
        public GsonProvider() {}

        @Override
        public Gson get() {
            // For the same type, Gson prefers the adapter registered last, so the chained
            // registrations below override any that Converters.registerAll made. Bitmap gets two
            // registrations: one writes a Base64 string and one reads it back, each handling only
            // its own direction.
            GsonBuilder gsonBuilder = new GsonBuilder();
            return Converters.registerAll(gsonBuilder)
                    .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter())
                    .registerTypeAdapter(Instant.class, new InstantConverter())
                    .registerTypeAdapter(Bitmap.class, (JsonSerializer<Bitmap>) (src, typeOfSrc, context) -> new JsonPrimitive(Utils.bitmapToBase64(src)))
                    .registerTypeAdapter(Bitmap.class, (JsonDeserializer<Bitmap>) (json, classOfT, context) -> Utils.bitmapFromBase64(json.getAsString()))
                    .registerTypeAdapter(FeedItem.class, new FeedItemConverter())
                    .registerTypeAdapter(CommonSearchItem.class, (JsonDeserializer<CommonSearchItem>) (json, typeOfT, context) -> {
                        // This call sits outside the try, so a search item that is not a JSON
                        // object throws without being logged here.
                        JsonObject jsonObject = json.getAsJsonObject();
                        Class clazz;
                        try {
                            // A missing searchType gives null, and a non-primitive value fails the
                            // cast; either exception is caught below and becomes a
                            // JsonParseException. Type names match without regard to case.
                            JsonPrimitive searchType = (JsonPrimitive) jsonObject.get(searchTypeKey);
                            // News items split on videoUrl: if it is present, not JSON null and
                            // non-empty, the video class is chosen, so a news item with videoUrl
                            // "" becomes NewsSearchItem. Any type that is not news, special offers
                            // or employees falls back to DealerSearchItem.
                            if (searchType.getAsString().equalsIgnoreCase(SearchType.NEWS.getValue()))
                                if (jsonObject.has(videoUrlItemKey) && !jsonObject.get(videoUrlItemKey).isJsonNull()
                                        && !jsonObject.get(videoUrlItemKey).getAsString().isEmpty())
                                    clazz = VideoNewsSearchItem.class;
                                else
                                    clazz = NewsSearchItem.class;
                            else if (searchType.getAsString().equalsIgnoreCase(SearchType.SPECIALOFFERS.getValue()))
                                clazz = SpecialDealSearchItem.class;
                            else if (searchType.getAsString().equalsIgnoreCase(SearchType.EMPLOYEES.getValue()))
                                clazz = EmployeeSearchItem.class;
                            else
                                clazz = DealerSearchItem.class;
                        } catch (Exception e) {
                            // Logs the original exception with its stack trace, since only its
                            // message is carried into the JsonParseException.
                            Timber.e(e);
                            throw new JsonParseException(e.getMessage());
                        }
                        // Hands the whole object to Gson's normal handling for the chosen class,
                        // including any adapter registered for it.
                        return context.deserialize(json, clazz);
                    })
                    .create();
        }
    }

    static class PicassoProvider implements Provider<Picasso> {
        @Inject
        OkHttpClient okHttpClient;

        @ApplicationContext
        @Inject
        Context context;

        @Override
        public Picasso get() {
            // newBuilder().build() gives Picasso its own client that shares the injected client's
            // connection pool, dispatcher, interceptors and settings. Changes made to this copy do
            // not reach the other users of the shared client.
            OkHttp3Downloader downloader = new OkHttp3Downloader(okHttpClient.newBuilder()
                    .build());
            return new Picasso.Builder(context).downloader(downloader).build();
        }
    }

    static class RetrofitCacheManagerProvider implements Provider<RetrofitCacheManager> {
        @Inject
        @Named(NetworkModule.END_POINT)
        String endPoint;

        @Override
        public RetrofitCacheManager get() {
            // Built from the endpoint alone, not from the shared OkHttpClient or Gson; DmApi is
            // the only interface registered with it here.
            final RetrofitCacheManager retrofitCacheManager = new RetrofitCacheManager(endPoint);
            retrofitCacheManager.addRetrofitApi(DmApi.class);
            return retrofitCacheManager;
        }
    }

    static class OkHttpClientProvider implements Provider<OkHttpClient> {
        @Inject
        @Named(NetworkModule.END_POINT)
        String endPoint;
        @Inject
        @Named(NetworkModule.API_KEY)
        String apiKey;

        @Inject
        Gson gson;
        @Inject
        StorageFactory storageFactory;

        @Override
        public OkHttpClient get() {
            // The token storage comes from the injected StorageFactory. With the singleton binding
            // this runs once, and every Retrofit API provider in this module receives the
            // resulting client.
            return new RemotoRetrofitBuilder(endPoint, apiKey, storageFactory.createTokenStorage(), gson, ENABLE_TLS, WRITE_LOGS).buildOkHttpClient();
        }
    }

    public static class RemotoSdkRxProvider implements Provider<RemotoSdkRx> {
        @ApplicationContext
        @Inject
        Context context;

        @Inject
        @Named(NetworkModule.END_POINT)
        String endPoint;

        @Inject
        @Named(NetworkModule.API_KEY)
        String apiKey;

        @Inject
        StorageFactory storageFactory;

        @Override
        public RemotoSdkRx get() {
            // The order matters: the SDK is first installed with the endpoint, key, TLS, logging
            // and storage settings, and only then read back from RemotoRx. The singleton binding
            // keeps this to one install per scope.
            RemotoRx.install(new RemotoSdkRxBuilder(context, endPoint, apiKey)
                    .setEnableSSL(ENABLE_TLS)
                    .setWriteLogs(WRITE_LOGS)
                    .setStorageFactory(storageFactory));
            return RemotoRx.getRemotoSdkRx();
        }
    }

    static class DmApiProvider implements Provider<DmApi> {
        @Inject
        @Named(NetworkModule.END_POINT)
        String endPoint;
        @Inject
        Gson gson;
        @Inject
        OkHttpClient okHttpClient;

        @Override
        public DmApi get() {
            // Uses the same endpoint, Gson and client as the other APIs; only the created
            // interface differs.
            return createRetrofitBuilder(endPoint, gson, okHttpClient)
                    .build().create(DmApi.class);
        }
    }

    static class RemotoApiProvider implements Provider<RemotoApi> {
        @Inject
        @Named(NetworkModule.END_POINT)
        String endPoint;
        @Inject
        Gson gson;
        @Inject
        OkHttpClient okHttpClient;

        @Override
        public RemotoApi get() {
            return createRetrofitBuilder(endPoint, gson, okHttpClient)
                    .build().create(RemotoApi.class);
        }
    }

    static class ApiRemotoProvider implements Provider<ApiRemoto> {
        @Inject
        @Named(NetworkModule.END_POINT)
        String endPoint;
        @Inject
        Gson gson;
        @Inject
        OkHttpClient okHttpClient;

        @Override
        public ApiRemoto get() {
            // Unlike RemotoApiProvider, this uses the Remoto converter set and wraps the resulting
            // RemotoApi in ProviderRemoto, so the two RemotoApi instances are built with different
            // converters.
            return new ProviderRemoto(createRemotoRetrofitBuilder(endPoint, gson, okHttpClient)
                    .build().create(RemotoApi.class));
        }
    }

    static class SearchApiProvider implements Provider<SearchApi> {

        @Inject
        @Named(NetworkModule.END_POINT)
        String endPoint;
        @Inject
        Gson gson;
        @Inject
        OkHttpClient okHttpClient;

        @Override
        public SearchApi get() {
            return createRetrofitBuilder(endPoint, gson, okHttpClient)
                    .build().create(SearchApi.class);
        }
    }

    /**
     * Retrofit asks converter factories in the order they were added, and Gson's factory accepts
     * any type. CustomTypesConverterFactory must therefore come first to get a chance at its
     * types. RxJava2CallAdapterFactory lets API methods return RxJava 2 types.
     */
    private static Retrofit.Builder createRetrofitBuilder(String endpoint, Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(new CustomTypesConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient);
    }

    /**
     * Same as createRetrofitBuilder, but with RemotoCustomTypesConverterFactory ahead of Gson and
     * a ZonedDateTime converter factory added; the endpoint, Gson and client are the same shared
     * ones.
     */
    private static Retrofit.Builder createRemotoRetrofitBuilder(String endpoint, Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(new RemotoCustomTypesConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ZonedDateTimeConverter.Factory())
                .client(okHttpClient);
    }
}
