/*
 * Assembles the OkHttp client and the Retrofit builder the SDK uses to reach the backend at
 * baseUrl. buildRetrofit calls buildOkHttpClient, which in turn calls createRefreshApi, so each
 * Retrofit builder gets its own main client and its own separate token refresh client. Both
 * clients add the API key headers. Only the main one also adds the auth token interceptor,
 * 120-second timeouts, optional body logging and optional certificate pinning. setCertificatePin
 * must be called before buildOkHttpClient or buildRetrofit for the pin to take effect.
 */
package com.melvitec.sdk.api;

import com.melvitec.sdk.api.adapter.SynchronousCallAdapterFactory;
import com.melvitec.sdk.api.converter.DayOfWeekConverter;
import com.melvitec.sdk.api.converter.GsonEnumConverterFactory;
import com.melvitec.sdk.api.converter.OffsetTimeConverter;
import com.melvitec.sdk.api.converter.RemotoZonedDateTimeQueryConverter;
import com.melvitec.sdk.api.converter.ZonedDateTimeConverter;
import com.melvitec.sdk.api.interceptor.ApiHeadersInterceptor;
import com.melvitec.sdk.api.interceptor.AuthTokenInterceptor;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemotoRetrofitBuilder {

    private final String baseUrl;
    private final String apiKey;
    private final Gson gson;
    private final TokensStorage tokensStorage;
    private final boolean writeLogs;
    private boolean enableSSL = true;
    /**
     * Null by default, in which case no pinning or custom hostname check is installed.
     */
    private String certificatePin;

    public RemotoRetrofitBuilder(String baseUrl, String apiKey, TokensStorage tokensStorage, Gson gson, boolean enableSSL, boolean writeLogs) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.tokensStorage = tokensStorage;
        this.gson = gson;
        this.enableSSL = enableSSL;
        this.writeLogs = writeLogs;
    }

    public RemotoRetrofitBuilder setCertificatePin(String certificatePin) {
        this.certificatePin = certificatePin;
        return this;
    }

    /**
     * Interceptors run in the order added: headers first, then the auth token step, then logging
     * if enabled. The logged request therefore already carries whatever the first two added.
     */
    public OkHttpClient buildOkHttpClient() {
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new ApiHeadersInterceptor(apiKey, "5"))
                .addInterceptor(new AuthTokenInterceptor(tokensStorage, createRefreshApi()))
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);

        if (writeLogs) {
            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClientBuilder.addInterceptor(loggingInterceptor);
        }

        // When enableSSL is false, the client gets a TLSv1.2 socket factory backed by the platform
        // default trust manager; when true, OkHttp's own default socket setup is kept.
        if (!enableSSL) {
            setSslSocketFactory(httpClientBuilder);
        }

        if (certificatePin != null) {
            URL url;
            try {
                // If URL cannot parse the base URL, this method throws a RuntimeException wrapping
                // the MalformedURLException.
                url = new URL(baseUrl);
                final String hostname = url.getHost();
                final CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add(hostname, certificatePin)
                        .build();
                httpClientBuilder.certificatePinner(certificatePinner)
                        .hostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String requestedHostname, SSLSession sslSession) {
                                return hostname.equals(requestedHostname)
                                        && OkHostnameVerifier.INSTANCE.verify(requestedHostname, sslSession);
                            }
                        });
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
        }

        return httpClientBuilder.build();
    }

    /**
     * Returns the builder unbuilt so callers can add settings, and each call builds a new OkHttp
     * client. Retrofit asks converter factories in the order added, so the Gson factory handles
     * bodies before the later factories are consulted.
     */
    public Retrofit.Builder buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(new GsonEnumConverterFactory((gson)))
                .addConverterFactory(new ZonedDateTimeConverter.Factory())
                .addConverterFactory(new OffsetTimeConverter.Factory())
                .addConverterFactory(new RemotoZonedDateTimeQueryConverter.Factory())
                .addConverterFactory(new DayOfWeekConverter.Factory())
                .addCallAdapterFactory(SynchronousCallAdapterFactory.create());
    }

    /**
     * The refresh client has only the headers interceptor and OkHttp's default timeouts. Refresh
     * calls therefore skip AuthTokenInterceptor, logging and certificate pinning.
     */
    private TokenRefreshApi createRefreshApi() {
        final OkHttpClient.Builder refreshClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new ApiHeadersInterceptor(apiKey, "5"));
        if (!enableSSL) {
            setSslSocketFactory(refreshClientBuilder);
        }
        final Retrofit refreshRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(refreshClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(SynchronousCallAdapterFactory.create())
                .build();

        return refreshRetrofit.create(TokenRefreshApi.class);
    }

    /**
     * Leaves the builder unchanged when no X509 trust manager is found. It also leaves it
     * unchanged on an algorithm, key store or key management exception, which is only printed.
     */
    private void setSslSocketFactory(OkHttpClient.Builder httpClientBuilder) {
        try {
            final SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager defaultTrustManager = null;
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (defaultTrustManager == null) {
                return;
            }
            final X509TrustManager[] trustManager = new X509TrustManager[]{defaultTrustManager};

            sslContext.init(null, trustManager, new SecureRandom());
            sslContext.createSSLEngine();
            // OkHttp takes the trust manager together with the socket factory; the first X509
            // manager found is used.
            httpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager[0]);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
