package com.melvitec.sdk;

import android.content.Context;

/**
 * SDK for interaction with the backend
 */
public class Remoto {

    /**
     * Set once by install and never cleared here; held apart from the instance in RemotoRx.
     */
    private static RemotoSdk sdk;

    /**
     * Installs Remoto SDK with default settings.
     * Must be called once in Application.onCreate().
     *
     * @param context client's app context.
     * @param baseUrl client's backend base url.
     * @param apiKey  application api key.
     */
    public static void install(Context context, String baseUrl, String apiKey) {
        // Uses whatever defaults RemotoSdkBuilder applies for SSL and logging.
        install(new RemotoSdkBuilder(context, baseUrl, apiKey));
    }

    /**
     * Installs Remoto SDK with the given configuration.
     * Must be called once in Application.onCreate().
     *
     * @param builder SDK configuration
     */
    public static void install(RemotoSdkBuilder builder) {
        // A second install throws, even with a different builder.
        if (sdk != null) {
            throw new IllegalStateException("Remoto could be configured only once");
        }

        // If build throws, sdk stays null and install can be called again.
        sdk = builder.build();
    }

    /**
     * Returns installed Remoto SDK implementation (should be called after {@link #install} method).
     */
    public static RemotoSdk getRemotoSdk() {
        if (sdk == null) {
            throw new IllegalStateException("Remoto is not initialized. Please call Remoto.install() first.");
        }

        return sdk;
    }

}
