/*
 * Reads display data from a user's vehicle (image, brand, model name and year) through Optional
 * chains that tolerate null links. It also wraps a list of SDK vehicles as user vehicles.
 * getVehicleImageUrl builds on getVehicleImage.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.ModelBase;
import com.melvitec.sdk.model.Vehicle;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import java.util.ArrayList;
import java.util.List;

public final class UserVehicleExt {

    private UserVehicleExt() {
    }

    @Nullable
    public static String getVehicleImageUrl(@Nullable UserVehicle vehicle) {
        return getVehicleImage(vehicle)
                .map(ImageInfo::getUrl)
                .orElse(null);
    }


    @NonNull
    public static Optional<ImageInfo> getVehicleImage(@Nullable UserVehicle vehicle) {
        // Prefers the vehicle's own image and uses the model's image only when the first chain
        // yields nothing. For example, a vehicle with no image of its own but a model image
        // returns the model image.
        return Optional.ofNullable(vehicle)
                .map(UserVehicle::getImage)
                .or(() -> Optional.ofNullable(vehicle)
                        .map(UserVehicle::getModel)
                        .map(ModelBase::getImage));
    }

    /**
     * input must be non-null. Input order is kept, with one UserVehicle per Vehicle, and an empty
     * input gives an empty list.
     */
    public static List<UserVehicle> map(List<Vehicle> input) {
        List<UserVehicle> result = new ArrayList<>();
        for (Vehicle vehicle : input) {
            result.add(new UserVehicle(vehicle));
        }
        return result;
    }

    @NonNull
    public static Optional<String> getVehicleBrandName(@Nullable UserVehicle vehicle) {
        return Optional.ofNullable(vehicle)
                .map(UserVehicle::getModel)
                .map(Model::getBrand)
                .map(Brand::getName);
    }

    @NonNull
    public static Optional<String> getVehicleModelName(@Nullable UserVehicle vehicle) {
        return Optional.ofNullable(vehicle)
                .map(UserVehicle::getModel)
                .map(ModelBase::getName);
    }

    @NonNull
    public static String getVehicleYear(@Nullable UserVehicle vehicle) {
        // The year is converted with String.valueOf, and a missing vehicle or year gives an empty
        // string.
        return Optional.ofNullable(vehicle)
                .map(UserVehicle::getYear)
                .map(String::valueOf)
                .orElse("");
    }
}
