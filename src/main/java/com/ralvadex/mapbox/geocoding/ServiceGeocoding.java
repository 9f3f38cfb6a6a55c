/*
 * Lazily creates one Retrofit geocoding service per process, reading the base URL from the raw app
 * config on first use. Later calls return that same instance, whatever context they pass.
 */
package com.ralvadex.mapbox.geocoding;

import android.content.Context;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.sys.io.IOUtils;
import com.ralvadex.mapbox.geocoding.service.RetrofitGeocoding;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The geocoding service at the app's backend: its base URL is the API_URL of res/raw/appconfig.
 */
public final class ServiceGeocoding {

    private static RetrofitGeocoding service;

    private ServiceGeocoding() {
    }

    /**
     * Synchronized so that two first calls cannot build two services. The context matters only on
     * the call that builds the service.
     */
    public static synchronized RetrofitGeocoding getService(Context context) {
        if (service == null) {
            String baseUrl = readApiUrl(context);
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitGeocoding.class);
        }
        return service;
    }

    private static String readApiUrl(Context context) {
        try {
            JSONObject config = new JSONObject(IOUtils.toString(context.getResources().openRawResource(R.raw.appconfig)));
            return new AppConfig(config.getJSONObject("app")).API_URL;
        } catch (Exception e) {
            throw new IllegalStateException("appconfig has no readable API_URL", e);
        }
    }
}
