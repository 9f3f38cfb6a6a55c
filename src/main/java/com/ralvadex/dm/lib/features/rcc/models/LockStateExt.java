/*
 * Static helpers that choose hood and trunk drawables from a LockState. UNLOCKED selects the
 * opened image, and any other value gets the default, which the one-argument forms set to the
 * closed image.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.R;

public class LockStateExt {
    @DrawableRes
    public static int getHoodDrawableRes(@NonNull LockState state) {
        return getHoodDrawableRes(state, R.drawable.my_car_hood_closed);
    }

    @DrawableRes
    public static int getHoodDrawableRes(@NonNull LockState state, @DrawableRes int defaultRes) {
        if (state == LockState.UNLOCKED) {
            return R.drawable.my_car_hood_opened;
        } else {
            return defaultRes;
        }
    }

    @DrawableRes
    public static int getHoodDisabledDrawableRes() {
        return R.drawable.my_car_hood_closed;
    }

    @DrawableRes
    public static int getTrunkDrawableRes(@NonNull LockState state) {
        return getTrunkDrawableRes(state, R.drawable.my_car_trunk_closed);
    }

    @DrawableRes
    public static int getTrunkDrawableRes(@NonNull LockState state, @DrawableRes int defaultRes) {
        if (state == LockState.UNLOCKED) {
            return R.drawable.my_car_trunk_opened;
        } else {
            return defaultRes;
        }
    }

    /**
     * Unlike the hood, whose disabled image is its closed one, the trunk has a separate disabled
     * drawable.
     */
    @DrawableRes
    public static int getTrunkDisabledDrawableRes() {
        return R.drawable.my_car_trunk_disabled;
    }
}
