package com.ralvadex.dm.lib.features.roadassist.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

/**
 * Screen keys and ScreenStruct builders for roadside assistance.
 */
public class RoadSideAssistanceScreens {

    public final String KEY_RSA = "KEY_RSA";
    public final String KEY_RSA_REQUEST_SENT = "KEY_RSA_REQUEST_SENT";
    public final String BUNDLE_PHONE = "BUNDLE_PHONE";

    public ScreenStruct createRsa() {
        return new ScreenStruct(KEY_RSA);
    }

    /**
     * The confirmation after help was asked for, with the phone the assistance service calls from.
     */
    public ScreenStruct createRequestSent(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PHONE, phone);
        return new ScreenStruct(KEY_RSA_REQUEST_SENT, bundle);
    }
}
