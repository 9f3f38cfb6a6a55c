package com.ralvadex.dm.lib.features.repair.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

/**
 * Builds ScreenStruct entries that open the repair flow under KEY_REPAIR. Each factory bundles at
 * most one starting value, under "KEY_DEALER_ID", "KEY_SERVICE_ID" or "KEY_REQUEST_INFO", and the
 * bare variant bundles nothing.
 */
public class RepairScreens extends ServiceScreens {
    public static final String KEY_REPAIR = "KEY_REPAIR";
    public static final String KEY_EMPLOYEE = "KEY_EMPLOYEE";
    public static final String KEY_TIME = "KEY_TIME";

    /**
     * An empty Bundle instead of null, so code reading the arguments can look up keys without a
     * null check.
     */
    public static ScreenStruct createRepairScreen() {
        return new ScreenStruct(KEY_REPAIR, new Bundle());
    }

    public static ScreenStruct createRepairScreenByDealerId(@NonNull String dealerId) {
        Bundle data = new Bundle();
        // A String is Serializable, so putSerializable works here.
        data.putSerializable("KEY_DEALER_ID", dealerId);
        return new ScreenStruct(KEY_REPAIR, data);
    }

    public static ScreenStruct createRepairScreenByServiceId(@NonNull String serviceId) {
        Bundle data = new Bundle();
        data.putSerializable("KEY_SERVICE_ID", serviceId);
        return new ScreenStruct(KEY_REPAIR, data);
    }

    /**
     * DealRequestInfoParams must be Serializable for putSerializable to accept it.
     */
    public static ScreenStruct createRepairScreen(@NonNull DealRequestInfoParams requestInfo) {
        Bundle data = new Bundle();
        data.putSerializable("KEY_REQUEST_INFO", requestInfo);
        return new ScreenStruct(KEY_REPAIR, data);
    }
}
