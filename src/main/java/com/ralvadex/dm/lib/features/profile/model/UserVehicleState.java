/*
 * Display states of a user's vehicle, each mapped to a badge drawable, an icon drawable and a
 * label string resource. NOT_CONNECTED has no case in any of the three switches, so every method
 * returns 0 for it, which callers must treat as "no resource". BLOCKED covers both absent and
 * expired membership as set by UserVehicle, yet both get the same label.
 */
package com.ralvadex.dm.lib.features.profile.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.R;

public enum UserVehicleState {
    NOT_CONNECTED,
    CONNECTED,
    BLOCKED,
    UNPROVEN;

    @DrawableRes
    public int getBadgeResId() {
        switch (this) {
            case CONNECTED:
                return R.drawable.ic_24_car_connected_badge_success;
            case BLOCKED:
                return R.drawable.ic_24_car_connected_badge_block_alert;
            case UNPROVEN:
                return R.drawable.ic_24_car_connected_badge_unproven_warning;
        }
        return 0;
    }

    @DrawableRes
    public int getIconResId() {
        switch (this) {
            case CONNECTED:
                return R.drawable.ic_24_car_connected_success;
            case BLOCKED:
                return R.drawable.ic_24_car_connected_block_alert;
            case UNPROVEN:
                return R.drawable.ic_24_car_connected_unproven_warning;
        }
        return 0;
    }

    @StringRes
    public int getNameResId() {
        switch (this) {
            case CONNECTED:
                return R.string.connected;
            case BLOCKED:
                return R.string.membership_expired;
            case UNPROVEN:
                return R.string.unproven_ownership;
        }
        return 0;
    }
}
