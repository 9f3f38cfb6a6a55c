/*
 * Builds ScreenStruct entries for the spare-parts entry screen, all keyed KEY_SPARE_PARTS. Each
 * Bundle holds at most one argument: a dealer id, a service id or deal request params. The target
 * screen can tell which entry path was used from which key is present.
 */
package com.ralvadex.dm.lib.features.spareparts.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

public class SparePartsScreens extends ServiceScreens {

    public static final String KEY_SPARE_PARTS = "KEY_SPARE_PARTS";

    public static ScreenStruct createSparePartsScreen() {
        return new ScreenStruct(KEY_SPARE_PARTS, new Bundle());
    }


    public static ScreenStruct createSparePartsScreenByDealerId(@NonNull String dealerId) {
        Bundle bundle = new Bundle();
        // Stored with putSerializable rather than putString, but the value is still a String under
        // KEY_DEALER_ID.
        bundle.putSerializable("KEY_DEALER_ID", dealerId);
        return new ScreenStruct(KEY_SPARE_PARTS, bundle);
    }


    public static ScreenStruct createSparePartsScreenByServiceId(@NonNull String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SERVICE_ID", serviceId);
        return new ScreenStruct(KEY_SPARE_PARTS, bundle);
    }

    public static ScreenStruct createSparePartsScreen(@NonNull DealRequestInfoParams params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_REQUEST_INFO", params);
        return new ScreenStruct(KEY_SPARE_PARTS, bundle);
    }


}
