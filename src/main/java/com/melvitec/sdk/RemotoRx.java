package com.melvitec.sdk;

import android.content.Context;

/**
 * SDK for interaction with the backend.
 * Rx variation
 */
public class RemotoRx {

    /**
     * Separate from the instance in Remoto; installing one does not install the other.
     */
    private static RemotoSdkRx sdk;

    /**
     * Installs RemotoRx SDK with default settings.
     * Must be called once in Application.onCreate().
     *
     * @param context client's app context.
     * @param baseUrl client's backend base url.
     * @param apiKey  application api key.
     */
    public static void install(Context context, String baseUrl, String apiKey) {
        // Turns SSL on and log writing off explicitly instead of relying on the builder's
        // defaults.
        install(new RemotoSdkRxBuilder(context, baseUrl, apiKey)
                .setEnableSSL(true)
                .setWriteLogs(false));
    }

    /**
     * Installs RemotoRx SDK with the given configuration.
     * Must be called once in Application.onCreate().
     *
     * @param builder SDK configuration
     */
    public static void install(RemotoSdkRxBuilder builder) {
        // A second install throws, whatever builder is passed.
        if (sdk != null) {
            throw new IllegalStateException("Remoto could be configured only once");
        }

        sdk = builder.build();
    }

    /**
     * Returns installed RemotoRx SDK implementation (should be called after {@link #install} method).
     */
    public static RemotoSdkRx getRemotoSdkRx() {
        // Throws until an install call has completed without error.
        if (sdk == null) {
            throw new IllegalStateException("Remoto is not initialized. Please call Remoto.install() first.");
        }

        return sdk;
    }

}
