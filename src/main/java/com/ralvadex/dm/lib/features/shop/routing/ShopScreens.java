/*
 * Holds the string keys that name shop screens and the names of their Bundle arguments, plus
 * static builders that pack a key and its arguments into a ScreenStruct for the router. A
 * builder's key must match a key registered with a navigator, such as ShopNavigator, for the
 * screen to open. The argument constants name the Bundle entries each builder writes.
 */
package com.ralvadex.dm.lib.features.shop.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.StockVehicleSearch;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import java.util.ArrayList;

public class ShopScreens {
    /**
     * Screen keys: some values carry a KEY_ prefix and some do not, so compare against these
     * constants rather than retyping the text.
     */
    public static final String KEY_SHOP_NEW_CARS = "SHOP_NEW_CARS";
    public static final String KEY_SHOP_OLD_CARS = "SHOP_OLD_CARS";
    public static final String KEY_SHOP_LIFESTYLE = "SHOP_LIFESTYLE";
    public static final String KEY_SHOP_LIFESTYLE_NATIVE = "SHOP_LIFESTYLE_NATIVE";
    public static final String KEY_SHOP_FILTER = "KEY_SHOP_FILTER";
    public static final String KEY_SHOP_CARS_MODELS = "KEY_SHOP_CARS_MODELS";
    public static final String KEY_SHOP_CARS_MODIFICATIONS = "KEY_SHOP_CARS_MODIFICATIONS";
    public static final String KEY_SHOP_CARS_INFO = "KEY_SHOP_CARS_INFO";
    public static final String KEY_SHOP_CITIES = "KEY_SHOP_CITIES";
    public static final String KEY_SHOP_DEALERS = "KEY_SHOP_DEALERS";
    public static final String KEY_SHOP_MODELS = "KEY_SHOP_MODELS";
    public static final String KEY_SHOP_WEBVIEW = "SHOP_WEBVIEW";

    /**
     * Bundle entry names for screen arguments.
     */
    public static final String BRAND_ID = "BRAND_ID";
    public static final String MODEL_ID = "MODEL_ID";
    public static final String MODIFICATION_ID = "MODIFICATION_ID";
    public static final String CAR_INFO = "CAR_INFO";
    public static final String REGION_ID = "REGION_ID";
    public static final String VEHICLE_ID = "VEHICLE_ID";
    public static final String DEALERS_IDS = "DEALERS_IDS";
    public static final String SHOP_URL = "SHOP_URL";

    /**
     * The new-cars, old-cars and lifestyle screens take no arguments, so their builders pass only
     * the key.
     */
    public static ScreenStruct createNewCarsShopScreen() {
        return new ScreenStruct(KEY_SHOP_NEW_CARS);
    }

    public static ScreenStruct createOldCarsShopScreen() {
        return new ScreenStruct(KEY_SHOP_OLD_CARS);
    }

    public static ScreenStruct createLifestyleShopScreen() {
        return new ScreenStruct(KEY_SHOP_LIFESTYLE);
    }

    /**
     * Example: brand "b1" and model "m7" give a KEY_SHOP_CARS_MODIFICATIONS screen whose Bundle
     * holds BRAND_ID=b1 and MODEL_ID=m7. CarsModelsShopViewModel builds this screen from the
     * tapped ModelStatistics.
     */
    public static ScreenStruct createModificationsScreen(@NonNull String brandId, @NonNull String modelId) {
        Bundle args = new Bundle();
        args.putString(BRAND_ID, brandId);
        args.putString(MODEL_ID, modelId);
        return new ScreenStruct(KEY_SHOP_CARS_MODIFICATIONS, args);
    }

    public static ScreenStruct createVehicleDetailsScreen(@NonNull StockVehicleSearch carInfo) {
        Bundle args = new Bundle();
        // putSerializable stores the search result itself, so StockVehicleSearch must be
        // Serializable for this to compile.
        args.putSerializable(CAR_INFO, carInfo);
        return new ScreenStruct(KEY_SHOP_CARS_INFO, args);
    }

    /**
     * A null regionId is still written, so the Bundle holds REGION_ID with a null value.
     */
    public static ScreenStruct createRegionSelector(@Nullable String regionId) {
        Bundle args = new Bundle();
        args.putString(REGION_ID, regionId);
        return new ScreenStruct(KEY_SHOP_CITIES, args);
    }

    /**
     * Both contact builders write the same vehicle and dealer entries for the dealers screen and
     * differ only in the di_key value: CONTACT_WITH_DEALER here, CONTACT_WITH_FAVOURITE_DEALER
     * below.
     */
    public static ScreenStruct createContactDealerScreen(String vehicleId, ArrayList<String> dealersIds) {
        Bundle args = new Bundle();
        args.putString(VEHICLE_ID, vehicleId);
        args.putStringArrayList(DEALERS_IDS, dealersIds);
        args.putString("di_key", "CONTACT_WITH_DEALER");
        return new ScreenStruct(KEY_SHOP_DEALERS, args);
    }

    public static ScreenStruct createContactFavouriteDealerScreen(String vehicleId, ArrayList<String> dealersIds) {
        Bundle args = new Bundle();
        args.putString(VEHICLE_ID, vehicleId);
        args.putStringArrayList(DEALERS_IDS, dealersIds);
        args.putString("di_key", "CONTACT_WITH_FAVOURITE_DEALER");
        return new ScreenStruct(KEY_SHOP_DEALERS, args);
    }
}
