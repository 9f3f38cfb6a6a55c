/*
 * Maps a DoorStatus to car-image drawables for the hood, the trunk and the doors on each side.
 * Each part has a one-argument form that passes its closed image as the fallback, a two-argument
 * form that takes the fallback, and a disabled image. For side doors, a front flag and a rear flag
 * are combined into a bitmask, and a switch on it picks one of four images. A null status or a
 * null flag reads as closed.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DoorStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class DoorStatusExt {

    /**
     * Front uses bit 0 and rear uses bit 4, so the four combinations are 0, 1, 16 and 17.
     */
    private static final int DOORS_CLOSED = 0;
    private static final int DOORS_FRONT_OPENED = 1;
    private static final int DOORS_REAR_OPENED = DOORS_FRONT_OPENED << 4;
    private static final int DOORS_OPENED = DOORS_FRONT_OPENED | DOORS_REAR_OPENED;

    private DoorStatusExt() {
    }

    /**
     * Presence check only: true when the central-lock flag holds any value, open or closed.
     */
    public static boolean isCentralLockAvailable(@Nullable DoorStatus doorStatus) {
        return Optional.ofNullable(doorStatus)
                .map(DoorStatus::isCentralLock)
                .isPresent();
    }

    @DrawableRes
    public static int getHoodDrawableRes(@Nullable DoorStatus doorStatus) {
        return getHoodDrawableRes(doorStatus, R.drawable.my_car_hood_closed);
    }

    @DrawableRes
    public static int getHoodDrawableRes(@Nullable DoorStatus doorStatus, @DrawableRes int errorDrawable) {
        return doorStatus != null && Boolean.TRUE.equals(doorStatus.isHood())
                ? R.drawable.my_car_hood_opened
                : errorDrawable;
    }

    @DrawableRes
    public static int getHoodDisabledRes() {
        return R.drawable.my_car_hood_closed;
    }

    @DrawableRes
    public static int getLeftDoorsDrawableRes(@Nullable DoorStatus doorStatus) {
        return getLeftDoorsDrawableRes(doorStatus, R.drawable.my_car_left_doors_closed);
    }

    /**
     * The driver door sets the front bit and the left rear door sets the rear bit. Example: driver
     * open and rear closed gives 1, the single front door image; both open gives 17, the
     * both-doors image; a null status gives 0, the closed image.
     */
    @DrawableRes
    public static int getLeftDoorsDrawableRes(@Nullable DoorStatus doorStatus, @DrawableRes int errorDrawable) {
        int doorsPreferences = DOORS_CLOSED;
        if (doorStatus != null && Boolean.TRUE.equals(doorStatus.isDriver())) {
            doorsPreferences |= DOORS_FRONT_OPENED;
        }
        if (doorStatus != null && Boolean.TRUE.equals(doorStatus.isLeftRear())) {
            doorsPreferences |= DOORS_REAR_OPENED;
        }
        switch (doorsPreferences) {
            case DOORS_FRONT_OPENED:
                return R.drawable.my_car_left_door_opened;
            case DOORS_CLOSED:
                return R.drawable.my_car_left_doors_closed;
            case DOORS_REAR_OPENED:
                return R.drawable.my_car_back_left_door_opened;
            case DOORS_OPENED:
                return R.drawable.my_car_left_doors_opened;
            default:
                return errorDrawable;
        }
    }

    @DrawableRes
    public static int getLeftDoorsDisabledRes() {
        return R.drawable.my_car_left_doors_closed;
    }

    @DrawableRes
    public static int getRightDoorsDrawableRes(@Nullable DoorStatus doorStatus) {
        return getRightDoorsDrawableRes(doorStatus, R.drawable.my_car_right_doors_closed);
    }

    /**
     * Mirror of the left side, using the passenger and right rear flags.
     */
    @DrawableRes
    public static int getRightDoorsDrawableRes(@Nullable DoorStatus doorStatus, @DrawableRes int errorDrawable) {
        int doorsPreferences = DOORS_CLOSED;
        if (doorStatus != null && Boolean.TRUE.equals(doorStatus.isPassenger())) {
            doorsPreferences |= DOORS_FRONT_OPENED;
        }
        if (doorStatus != null && Boolean.TRUE.equals(doorStatus.isRightRear())) {
            doorsPreferences |= DOORS_REAR_OPENED;
        }
        switch (doorsPreferences) {
            case DOORS_FRONT_OPENED:
                return R.drawable.my_car_right_door_opened;
            case DOORS_CLOSED:
                return R.drawable.my_car_right_doors_closed;
            case DOORS_REAR_OPENED:
                return R.drawable.my_car_back_right_door_opened;
            case DOORS_OPENED:
                return R.drawable.my_car_right_doors_opened;
            default:
                return errorDrawable;
        }
    }

    @DrawableRes
    public static int getRightDoorsDisabledRes() {
        return R.drawable.my_car_right_doors_closed;
    }

    @DrawableRes
    public static int getTrunkDrawableRes(@Nullable DoorStatus doorStatus) {
        return getTrunkDrawableRes(doorStatus, R.drawable.my_car_trunk_closed);
    }

    /**
     * As with the hood, the fallback covers every case except a trunk known to be open.
     */
    @DrawableRes
    public static int getTrunkDrawableRes(@Nullable DoorStatus doorStatus, @DrawableRes int errorDrawable) {
        return doorStatus != null && Boolean.TRUE.equals(doorStatus.isTrunk())
                ? R.drawable.my_car_trunk_opened
                : errorDrawable;
    }

    /**
     * Unlike the hood and the doors, whose disabled image is the closed one, the trunk has its own
     * disabled drawable.
     */
    @DrawableRes
    public static int getTrunkDisabledRes() {
        return R.drawable.my_car_trunk_disabled;
    }

}
