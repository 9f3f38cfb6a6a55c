/*
 * Builds ScreenStruct navigation targets that all open the insurance screen under KEY_INSURANCE.
 * They differ only in the single argument the Bundle carries: none, a dealer id, a service id, or
 * deal request info parameters.
 */
package com.ralvadex.dm.lib.features.insurance.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

public class InsuranceScreens extends ServiceScreens {
    public static final String KEY_INSURANCE = "KEY_INSURANCE";

    public static ScreenStruct createInsuranceScreen() {
        // The empty Bundle means no dealer, service or request info is preset.
        return new ScreenStruct(KEY_INSURANCE, new Bundle());
    }

    public static ScreenStruct createInsuranceScreenByDealerId(@NonNull String dealerId) {
        Bundle bundle = new Bundle();
        // A String is Serializable, so putSerializable can store the id, and a reader must look it
        // up under the same key.
        bundle.putSerializable("KEY_DEALER_ID", dealerId);
        return new ScreenStruct(KEY_INSURANCE, bundle);
    }

    public static ScreenStruct createInsuranceScreenByServiceId(@NonNull String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SERVICE_ID", serviceId);
        return new ScreenStruct(KEY_INSURANCE, bundle);
    }

    public static ScreenStruct createInsuranceScreen(@NonNull DealRequestInfoParams requestParams) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_REQUEST_INFO", requestParams);
        return new ScreenStruct(KEY_INSURANCE, bundle);
    }
}
