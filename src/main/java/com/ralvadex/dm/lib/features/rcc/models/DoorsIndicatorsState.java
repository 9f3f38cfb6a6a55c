/*
 * Immutable per-door lock states for four doors, used to choose the drawables for each side of the
 * car. An instance is built from an sdk DoorStatus, from four explicit states, or from the
 * all-locked and all-unlocked factories. The with* methods return a copy with one door changed.
 * Each side's drawable is picked from its two doors, falling back to a supplied default. The
 * disabled variants ignore state and return the closed image.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DoorStatus;
import com.ralvadex.dm.lib.R;

public class DoorsIndicatorsState {
    public final LockState frontLeft;
    public final LockState backLeft;
    public final LockState frontRight;
    public final LockState backRight;

    public DoorsIndicatorsState(LockState frontLeft,
                                LockState backLeft,
                                LockState frontRight,
                                LockState backRight) {
        this.frontLeft = frontLeft;
        this.backLeft = backLeft;
        this.frontRight = frontRight;
        this.backRight = backRight;
    }

    /**
     * A null status gives all four doors LOCKED, which matches locked().
     */
    public DoorsIndicatorsState(@Nullable DoorStatus doorsStatus) {
        if (doorsStatus == null) {
            frontLeft = LockState.LOCKED;
            backLeft = LockState.LOCKED;
            frontRight = LockState.LOCKED;
            backRight = LockState.LOCKED;
        } else {
            // Driver maps to front left and passenger to front right (the frontRight field).
            frontLeft = getDoorLockState(doorsStatus.isDriver());
            backLeft = getDoorLockState(doorsStatus.isLeftRear());
            frontRight = getDoorLockState(doorsStatus.isPassenger());
            backRight = getDoorLockState(doorsStatus.isRightRear());
        }
    }

    /**
     * Only an explicit TRUE counts as unlocked. Both false and null give LOCKED, so a missing
     * reading for a door shows as locked.
     */
    private static LockState getDoorLockState(@Nullable Boolean isUnlocked) {
        return Boolean.TRUE.equals(isUnlocked) ? LockState.UNLOCKED : LockState.LOCKED;
    }

    public static DoorsIndicatorsState locked() {
        return new DoorsIndicatorsState(LockState.LOCKED, LockState.LOCKED, LockState.LOCKED, LockState.LOCKED);
    }

    public static DoorsIndicatorsState unlocked() {
        return new DoorsIndicatorsState(LockState.UNLOCKED, LockState.UNLOCKED, LockState.UNLOCKED, LockState.UNLOCKED);
    }

    /**
     * Copies the other three fields into a new instance and leaves the receiver unchanged, so
     * callers must use the returned value.
     */
    public DoorsIndicatorsState withFrontLeft(LockState newFrontLeft) {
        return new DoorsIndicatorsState(newFrontLeft, this.backLeft, this.frontRight, this.backRight);
    }

    public DoorsIndicatorsState withBackLeft(LockState newBackLeft) {
        return new DoorsIndicatorsState(this.frontLeft, newBackLeft, this.frontRight, this.backRight);
    }

    public DoorsIndicatorsState withFrontRight(LockState newFrontRight) {
        return new DoorsIndicatorsState(this.frontLeft, this.backLeft, newFrontRight, this.backRight);
    }

    public DoorsIndicatorsState withBackRight(LockState newBackRight) {
        return new DoorsIndicatorsState(this.frontLeft, this.backLeft, this.frontRight, newBackRight);
    }

    @DrawableRes
    public int getRightDoorsDrawableRes() {
        // The default equals the locked/locked result, so any unmatched case also shows the closed
        // image.
        return getRightDoorsDrawableRes(R.drawable.my_car_right_doors_closed);
    }

    @DrawableRes
    public int getRightDoorsDrawableRes(@DrawableRes int defaultRes) {
        if (frontRight == LockState.LOCKED && backRight == LockState.LOCKED) {
            return R.drawable.my_car_right_doors_closed;
        }

        if (frontRight == LockState.UNLOCKED && backRight == LockState.LOCKED) {
            return R.drawable.my_car_right_door_opened;
        }

        if (frontRight == LockState.LOCKED && backRight == LockState.UNLOCKED) {
            return R.drawable.my_car_back_right_door_opened;
        }

        if (frontRight == LockState.UNLOCKED && backRight == LockState.UNLOCKED) {
            return R.drawable.my_car_right_doors_opened;
        }

        return defaultRes;
    }

    @DrawableRes
    public int getLeftDoorsDrawableRes() {
        return getLeftDoorsDrawableRes(R.drawable.my_car_left_doors_closed);
    }

    @DrawableRes
    public int getLeftDoorsDrawableRes(@DrawableRes int defaultRes) {
        if (frontLeft == LockState.LOCKED && backLeft == LockState.LOCKED) {
            return R.drawable.my_car_left_doors_closed;
        }

        if (frontLeft == LockState.UNLOCKED && backLeft == LockState.LOCKED) {
            return R.drawable.my_car_left_door_opened;
        }

        if (frontLeft == LockState.LOCKED && backLeft == LockState.UNLOCKED) {
            return R.drawable.my_car_back_left_door_opened;
        }

        if (frontLeft == LockState.UNLOCKED && backLeft == LockState.UNLOCKED) {
            return R.drawable.my_car_left_doors_opened;
        }

        return defaultRes;
    }

    /**
     * Ignores the current lock states and always returns the closed image for the left side.
     */
    @DrawableRes
    public int getLeftDoorsDisabledDrawableRes() {
        return R.drawable.my_car_left_doors_closed;
    }

    @DrawableRes
    public int getRightDoorsDisabledDrawableRes() {
        return R.drawable.my_car_right_doors_closed;
    }
}
