/*
 * Collects the car feature's routing keys, Intent extra names and request codes, plus helpers that
 * open its screens. The instance methods return ScreenStruct entries for key-based navigation,
 * with any arguments in a Bundle. The static helpers build an Intent, either through the target
 * activity's createIntent or directly. They then start it, start it for a result, or hand it back
 * to the caller. Results come back to the calling activity's onActivityResult under the request
 * codes declared here, which is why car creation and guest access take an Activity rather than a
 * Context.
 */
package com.ralvadex.dm.lib.features.cars.routing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.cars.activities.AddCarActivity;
import com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity;
import com.ralvadex.dm.lib.features.cars.model.DevicePreliminaryWithModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.google.zxing.integration.android.IntentIntegrator;

public class CarScreens {
    public static final String KEY_MY_CARS_CONTENT = "KEY_MY_CARS_CONTENT";
    public static final String KEY_ADD_USER = "KEY_ADD_USER";
    public static final String KEY_ADD_VEHICLE = "KEY_ADD_VEHICLE";

    public final static String EXTRA_ALERT = "alert";
    public final static String EXTRA_GUEST = "guest";
    public final static String EXTRA_CAR = "car";
    public final static String EXTRA_VIN = "vin";
    public final static String EXTRA_NEW_PHONE = "new_phone";
    public final static String EXTRA_OLD_PHONE = "old_phone";
    public final static String EXTRA_IS_ADD_ONLY = "is_add_only";
    public final static String EXTRA_ADD_AND_CHOOSE = "add_and_choose";
    public static final String EXTRA_DIALOG_STATE = "dialog_state";
    public static final String EXTRA_BRAND_NAME = "brand_name";
    public static final String EXTRA_MODEL_NAME = "model_name";
    public static final String EXTRA_CAR_ID = "car_id";
    public static final String EXTRA_EULA_LINK = "eula_link";

    /**
     * Request codes passed to startActivityForResult; they must stay distinct so onActivityResult
     * can tell which flow returned.
     */
    public static final int CAR_ACTIVATION_REQUEST_CODE = 1;
    public static final int CAR_CREATION_REQUEST_CODE = 2;
    public static final int CAR_ADD_USER_REQUEST_CODE = 3;

    public final String KEY_MY_CARS = "KEY_MY_CARS";
    public final String KEY_CAR_PROFILE = "KEY_CAR_PROFILE";

    public CarScreens() {
    }

    public ScreenStruct createMyCars() {
        return new ScreenStruct(KEY_MY_CARS);
    }

    /**
     * The vehicle is stored as Serializable under EXTRA_CAR, so the profile screen must read it
     * back with getSerializable under the same key.
     */
    public ScreenStruct createCarProfileScreen(UserVehicle userVehicle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CarScreens.EXTRA_CAR, userVehicle);
        return new ScreenStruct(KEY_CAR_PROFILE, bundle);
    }

    /**
     * Both flags are set to true under the same extra names the Intent helpers use, so the
     * add-vehicle screen reads them the same way in either route.
     */
    public ScreenStruct createAddByVinScreen() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(CarScreens.EXTRA_ADD_AND_CHOOSE, true);
        bundle.putBoolean(EXTRA_IS_ADD_ONLY, true);
        return new ScreenStruct(KEY_ADD_VEHICLE, bundle);
    }

    public static void startCarConnectionByVin(Context context, UserVehicle userVehicle) {
        context.startActivity(ConnectCarByVinActivity.createIntent(context, userVehicle, false));
    }

    public static void startCarConnectionByVin(Context context,
                                               DevicePreliminaryFull devicePreliminaryFull,
                                               UserVehicle userVehicle,
                                               @Nullable String profileId) {
        context.startActivity(
                ConnectCarByVinActivity.createIntent(context, devicePreliminaryFull, userVehicle, profileId)
        );
    }

    /**
     * Builds the Intent but does not start it, so the caller chooses how to launch it, for example
     * for a result. Add-only mode is always on and no vehicle is passed.
     */
    public static Intent startCarAddingByVin(Context context, boolean addAndChoose) {
        boolean isAddOnly = true;
        return ConnectCarByVinActivity
                .createIntent(context, null, isAddOnly)
                .putExtra(EXTRA_ADD_AND_CHOOSE, addAndChoose);
    }

    public static void showCarConnectionPluginInstruction(Context context) {
        context.startActivity(CarConnectionPluginActivity.createIntent(context));
    }

    public static void showCarConnectionMethods(Context context) {
        context.startActivity(CarConnectionMethodActivity.createIntent(context));
    }

    public static void showCarConnectionMethods(Context context, UserVehicle userVehicle) {
        context.startActivity(CarConnectionMethodActivity.createIntent(context, userVehicle));
    }

    public static void showCarConnectionBySerialNumber(Context context) {
        context.startActivity(ConnectCarBySerialNumberActivity.createIntent(context, null));
    }

    public static void showCarConnectionBySerialNumber(Context context,
                                                       UserVehicle userVehicle) {
        context.startActivity(ConnectCarBySerialNumberActivity.createIntent(context, userVehicle));
    }

    public static void showCarConnection(Context context) {
        context.startActivity(new Intent(context, VehiclesListActivity.class));
    }

    /**
     * The VIN extra is added only when a VIN is given, so a null vin leaves the key absent instead
     * of storing null.
     */
    public static void startCarCreation(BaseActivity activity, boolean isAddOnly, boolean addAndChoose, @Nullable String vin) {
        Intent intent = AddCarActivity.createIntent(activity, isAddOnly);
        intent.putExtra(CarScreens.EXTRA_ADD_AND_CHOOSE, addAndChoose);
        if (vin != null) {
            intent.putExtra(CarScreens.EXTRA_VIN, vin);
        }
        activity.startActivityForResult(intent, CAR_CREATION_REQUEST_CODE);
    }

    /**
     * Starts AddCarActivity prefilled from the chosen model and vehicle under the same
     * CAR_CREATION_REQUEST_CODE as the other overload, so one result branch handles both.
     */
    public static void startCarCreation(BaseActivity activity, DevicePreliminaryWithModel carModel,
                                        UserVehicle userVehicle, boolean isPreliminaryPreliminary, boolean addAndChoose) {
        Intent intent = AddCarActivity.createIntent(activity, carModel, userVehicle);
        intent.putExtra(CarScreens.EXTRA_ADD_AND_CHOOSE, addAndChoose);
        activity.startActivityForResult(intent, CAR_CREATION_REQUEST_CODE);
    }

    /**
     * Starts the ZXing barcode scanner from the given activity with rotation allowed. The scan
     * result returns to that activity's onActivityResult under the integrator's own request code,
     * not the ones declared here.
     */
    public static void openMileageRecognition(Activity activity) {
        IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator.setOrientationLocked(false).initiateScan();
    }

    /**
     * Passes the car id and EULA link as string extras and waits for a result under
     * CAR_ADD_USER_REQUEST_CODE.
     */
    public static void showAddUserVehicleAccess(Activity activity, String carId, String eulaLink) {
        Intent intent = new Intent(activity, AddCarUserActivity.class);
        intent.putExtra(EXTRA_CAR_ID, carId);
        intent.putExtra(EXTRA_EULA_LINK, eulaLink);
        activity.startActivityForResult(intent, CAR_ADD_USER_REQUEST_CODE);
    }
}
