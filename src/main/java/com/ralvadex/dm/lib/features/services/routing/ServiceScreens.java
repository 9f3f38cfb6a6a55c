/*
 * Holds the string keys the service navigator and wizard use to name screens, plus Bundle keys for
 * passing a request id and a dealer id. Each value equals its constant's name, so all keys stay
 * distinct.
 */
package com.ralvadex.dm.lib.features.services.routing;

public class ServiceScreens {
    public static final String KEY_DEALER = "KEY_DEALER";
    public static final String KEY_DETAILS = "KEY_DETAILS";
    public static final String KEY_ADD_VEHICLE = "KEY_ADD_VEHICLE";
    public static final String KEY_VEHICLES = "KEY_VEHICLES";
    public static final String KEY_RESULT = "KEY_RESULT";
    public static final String KEY_SUCCESS = "KEY_SUCCESS";
    public static final String KEY_LOADING = "KEY_LOADING";

    public static final String KEY_SERVICE_HISTORY = "KEY_SERVICE_HISTORY";

    public static final String KEY_REQUEST_INFO = "KEY_REQUEST_INFO";

    public static final String KEY_VIEW_REQUEST = "KEY_VIEW_REQUEST";
    /**
     * BaseServiceWizard.initViewer puts the request id into the view-request screen's Bundle under
     * this key.
     */
    public static final String KEY_SERVICE_ID = "KEY_SERVICE_ID";
    public static final String KEY_DEALER_ID = "KEY_DEALER_ID";
}
