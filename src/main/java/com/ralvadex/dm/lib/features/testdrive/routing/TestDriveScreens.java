/*
 * Defines the screen keys for the test-drive flow, plus factory methods that package a
 * KEY_TEST_DRIVE screen with its starting data. Each factory puts at most one entry into a fresh
 * Bundle. The entry's key tells the request-info, dealer-id and service-id entry points apart, and
 * the empty Bundle marks the plain entry.
 */
package com.ralvadex.dm.lib.features.testdrive.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

public class TestDriveScreens extends ServiceScreens {
    public static final String KEY_CAR_DETAILS = "KEY_CAR_DETAILS";
    public static final String KEY_TIME = "KEY_TIME";
    public static final String KEY_BRAND = "KEY_BRAND";
    public static final String KEY_CARS = "KEY_CARS";
    /**
     * Экран заявки на тест-драйв
     * */
    public static final String KEY_TEST_DRIVE = "KEY_TEST_DRIVE";

    public static ScreenStruct createTestDriveScreen(@NonNull DealRequestInfoParams params){
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_REQUEST_INFO", params);

        return new ScreenStruct(KEY_TEST_DRIVE, bundle);
    }
    /**
     * The dealer id is stored with putSerializable under KEY_DEALER_ID, so a reader must use that
     * same key.
     */
    public static ScreenStruct createTestDriveScreenByDealerId(@NonNull String dealerId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_DEALER_ID", dealerId);

        return new ScreenStruct(KEY_TEST_DRIVE, bundle);
    }
    public static ScreenStruct createTestDriveScreenByServiceId(@NonNull String serviceId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SERVICE_ID", serviceId);

        return new ScreenStruct(KEY_TEST_DRIVE, bundle);
    }
    /**
     * An empty Bundle rather than null is passed, so the screen still receives arguments when
     * there is no starting data.
     */
    public static ScreenStruct createTestDriveScreen(){
        Bundle bundle = new Bundle();
        return new ScreenStruct(KEY_TEST_DRIVE, bundle);
    }

}
