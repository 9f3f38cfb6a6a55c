/*
 * Builds ScreenStruct descriptors that all open the KEY_MAINTENANCE screen. They differ only in
 * the single Bundle argument that seeds it: none, a dealer id, a service id or a
 * DealRequestInfoParams object. It also holds key constants that MaintenanceNavigator registers
 * fragments under.
 */
package com.ralvadex.dm.lib.features.maintenance.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

public class MaintenanceScreens extends ServiceScreens {

    public static final String KEY_MAINTENANCE = "KEY_MAINTENANCE";
    public static final String KEY_TYPE = "KEY_TYPE";

    public static final String KEY_EMPLOYEE = "KEY_EMPLOYEE";
    public static final String KEY_TIME = "KEY_TIME";

    public static ScreenStruct createMaintenanceScreen() {
        return new ScreenStruct(KEY_MAINTENANCE, new Bundle());
    }

    public static ScreenStruct createMaintenanceScreenByDealerId(@NonNull String dealerId) {
        Bundle args = new Bundle();
        // Each builder puts at most one value, under its own key, so the receiving screen must
        // read the same key to find it.
        args.putSerializable("KEY_DEALER_ID", dealerId);
        return new ScreenStruct(KEY_MAINTENANCE, args);
    }

    public static ScreenStruct createMaintenanceScreenByServiceId(@NonNull String serviceId) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_SERVICE_ID", serviceId);
        return new ScreenStruct(KEY_MAINTENANCE, args);
    }

    /**
     * This overload stores the DealRequestInfoParams under KEY_REQUEST_INFO. putSerializable only
     * accepts it because the type is Serializable.
     */
    public static ScreenStruct createMaintenanceScreen(@NonNull DealRequestInfoParams serviceId) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_REQUEST_INFO", serviceId);
        return new ScreenStruct(KEY_MAINTENANCE, args);
    }
}
