/*
 * Builds ScreenStruct entries that all open the KEY_CREDIT screen and differ only in which value,
 * if any, goes into the Bundle. The other constants are the keys of the flow's inner screens,
 * which CreditNavigator registers.
 */
package com.ralvadex.dm.lib.features.credit.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

public class CreditScreens extends ServiceScreens {

    public static final String KEY_CREDIT = "KEY_CREDIT";
    public static final String KEY_BRAND = "KEY_BRAND";
    public static final String KEY_CARS = "KEY_CARS";

    public static final String KEY_CAR_DETAILS = "KEY_CAR_DETAILS";

    public static final String KEY_DETAILS_PAYMENT = "KEY_DETAILS_PAYMENT";

    public static ScreenStruct createCreditScreen() {
        // Passes an empty Bundle rather than null, so the screen opens with no preset dealer,
        // service or request.
        return new ScreenStruct(KEY_CREDIT, new Bundle());
    }

    public static ScreenStruct createCreditScreenByDealerId(@NonNull String dealerId) {
        Bundle params = new Bundle();
        // Each factory below sets exactly one of KEY_DEALER_ID, KEY_SERVICE_ID or
        // KEY_REQUEST_INFO, so the entry point shows in which key is present.
        params.putSerializable("KEY_DEALER_ID", dealerId);
        return new ScreenStruct(KEY_CREDIT, params);
    }

    public static ScreenStruct createCreditScreenByServiceId(@NonNull String serviceId) {
        Bundle params = new Bundle();
        params.putSerializable("KEY_SERVICE_ID", serviceId);
        return new ScreenStruct(KEY_CREDIT, params);
    }

    public static ScreenStruct createCreditScreen(@NonNull DealRequestInfoParams info) {
        Bundle params = new Bundle();
        params.putSerializable("KEY_REQUEST_INFO", info);
        return new ScreenStruct(KEY_CREDIT, params);
    }
}
