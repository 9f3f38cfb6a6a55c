/*
 * Builds the dashboard car tile from device data: pictures of the doors, hood and trunk,
 * open-window flags, tire pressures, the central lock icon and text, and the formatted speed. The
 * four-argument constructor reads DeviceSensors only when the device state reports TRACKED
 * sensors. Otherwise it falls back to a closed car with zero speed. The two-argument constructor
 * gives the same closed-car defaults but marks the state as loading. The view reads the public
 * fields directly after construction.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.DoorStatus;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.SensorsState;
import com.melvitec.sdk.model.TirePressure;
import com.melvitec.sdk.model.TirePressureInfo;
import com.melvitec.sdk.model.WindowStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.model.ext.DoorStatusExt;

public class DashboardCarState extends DashboardViewState {

    /**
     * Tire readings per wheel, where top is front and bottom is rear, matching getLeftFore and
     * getLeftRear below; they stay null unless sensors are tracked and pressure data is present.
     */
    public TirePressureInfo leftTopTire = null;
    public TirePressureInfo leftBottomTire = null;
    public TirePressureInfo rightTopTire = null;
    public TirePressureInfo rightBottomTire = null;
    /**
     * Each flag is true only when that window reads open and its matching door reads closed, as
     * set in the tracked branch.
     */
    public boolean topLeftWindow = false;
    public boolean topRightWindow = false;
    public boolean bottomLeftWindow = false;
    public boolean bottomRightWindow = false;
    public boolean trunkWindow = false;    // багажник
    public boolean sunroofWindow = false;    // люк
    public boolean parkingMode = false;    // режим стоянки
    public boolean centralLockVisible = false;    // состояние замков «закрыто»/«открыто»
    public boolean centralLockInParkingModeVisible = false;    // состояние замков «закрыто»/«открыто» в режиме стоянки
    /**
     * Every constructor assigns all six drawables and centralLockDesc, each loaded once from the
     * given Context.
     */
    public Drawable hood;
    public Drawable leftDoors;
    public Drawable rightDoors;
    public Drawable trunk;
    public Drawable centralLock;
    public Drawable centralLockInParking;
    public String centralLockDesc;

    /**
     *  formatted speed value
     */
    public String speed;

    /**
     *  km/h or mph
     */
    public String speedDesc;

    /**
     * True only for tracked sensors with a speed above zero after int truncation; a fractional
     * speed such as 0.7 truncates to 0 and leaves this false.
     */
    public boolean isMoving = false;

    /**
     * deviceState must be non-null, and in the TRACKED case deviceSensors must be too, because its
     * getters are called without checks.
     */
    public DashboardCarState(Context context, ValuesFormatter valuesFormatter, DeviceSensors deviceSensors, DeviceState deviceState) {
        super(context);

        // Any moving state other than IN_ROUTE or TOWING counts as parking; the untracked branch
        // later forces this back to false.
        parkingMode = deviceState.getMovingState() != MovingState.IN_ROUTE
                && deviceState.getMovingState() != MovingState.TOWING;

        // sensors case
        if (deviceState.getSensorsState() == SensorsState.TRACKED) {

            isMoving = null != deviceSensors.getSpeed() && deviceSensors.getSpeed().intValue() > 0;
            // At most one of the two lock indicators is visible, chosen by parkingMode, and
            // neither is when DoorStatusExt reports no central lock.
            centralLockVisible = !parkingMode && DoorStatusExt.isCentralLockAvailable(deviceSensors.getDoors());
            centralLockInParkingModeVisible = parkingMode && DoorStatusExt.isCentralLockAvailable(deviceSensors.getDoors());
            DoorStatus doors = deviceSensors.getDoors();

            // Resource ids for the door, hood and trunk pictures are chosen by DoorStatusExt from
            // the current DoorStatus.
            this.hood = ContextCompat.getDrawable(context, DoorStatusExt.getHoodDrawableRes(doors));
            this.leftDoors = ContextCompat.getDrawable(context, DoorStatusExt.getLeftDoorsDrawableRes(doors));
            this.rightDoors = ContextCompat.getDrawable(context, DoorStatusExt.getRightDoorsDrawableRes(doors));
            this.trunk = ContextCompat.getDrawable(context, DoorStatusExt.getTrunkDrawableRes(doors));

            // tire pressure
            TirePressure tirePressure = deviceSensors.getTirePressure();// загрузка давления в шинах
            // Without tire pressure data the four tire fields keep their null defaults.
            if (tirePressure != null) {

                leftTopTire = tirePressure != null ? tirePressure.getLeftFore() : null;
                leftBottomTire = tirePressure != null ? tirePressure.getLeftRear() : null;
                rightTopTire = tirePressure != null ? tirePressure.getRightFore() : null;
                rightBottomTire = tirePressure != null ? tirePressure.getRightRear() : null;
            }

            // Without window data every window flag stays false.
            WindowStatus windows = deviceSensors.getWindows();
            if (windows != null) {
                // The door must be explicitly FALSE, so a null door reading hides the window just
                // as an open door does; for example, windows.isDriver() true with doors.isDriver()
                // null gives false.
                topLeftWindow = Boolean.TRUE.equals(windows.isDriver()) &&
                        Boolean.FALSE.equals(doors.isDriver());
                topRightWindow = Boolean.TRUE.equals(windows.isPassenger()) &&
                        Boolean.FALSE.equals(doors.isPassenger());
                bottomLeftWindow = Boolean.TRUE.equals(windows.isLeftRear()) &&
                        Boolean.FALSE.equals(doors.isLeftRear());
                bottomRightWindow = Boolean.TRUE.equals(windows.isRightRear()) &&
                        Boolean.FALSE.equals(doors.isRightRear());
                trunkWindow = Boolean.TRUE.equals(windows.isTrunk()) &&
                        Boolean.FALSE.equals(doors.isTrunk());
                // The sunroof has no matching door, so only its window reading counts.
                sunroofWindow = Boolean.TRUE.equals(windows.isSunroof());// open if Boolean.TRUE.equals(windows.isSunroof())
            }

            // A null lock reading is treated as unlocked: only TRUE selects the lock-on icons and
            // the closed text. Two icon variants are kept, matching the parking and non-parking
            // lock indicators.
            this.centralLockInParking = ContextCompat.getDrawable(context,
                    Boolean.TRUE.equals(doors.isCentralLock()) ? R.drawable.ic_32_lock_on_dark : R.drawable.ic_32_lock_off_dark);
            this.centralLock = ContextCompat.getDrawable(context,
                    Boolean.TRUE.equals(doors.isCentralLock()) ? R.drawable.ic_40_lock_on_dark : R.drawable.ic_40_lock_off_dark);
            this.centralLockDesc = context.getString(Boolean.TRUE.equals(doors.isCentralLock()) ?
                    R.string.dashboard_central_lock_closed : R.string.dashboard_central_lock_opened);

            // The speed text and its unit both come from ValuesFormatter, so the unit label
            // matches the formatter's unit setting.
            this.speed = valuesFormatter.formatSpeedShort(deviceSensors.getSpeed());
            this.speedDesc = context.getString(valuesFormatter.getSpeedUnitRes());
        }

        // default case
        else {
            // With untracked sensors the tile shows a closed, locked car with a placeholder
            // description and zero speed, hides both lock indicators and overrides the parkingMode
            // computed above.
            isMoving = false;
            parkingMode = false;
            centralLockVisible = false;
            centralLockInParkingModeVisible = false;
            this.hood = ContextCompat.getDrawable(context, R.drawable.my_car_hood_closed);
            this.leftDoors = ContextCompat.getDrawable(context, R.drawable.my_car_left_doors_closed);
            this.rightDoors = ContextCompat.getDrawable(context, R.drawable.my_car_right_doors_closed);
            this.trunk = ContextCompat.getDrawable(context, R.drawable.my_car_trunk_closed);
            this.centralLock = ContextCompat.getDrawable(context, R.drawable.ic_40_lock_on_dark);
            this.centralLockInParking = ContextCompat.getDrawable(context, R.drawable.ic_32_lock_on_dark);
            this.centralLockDesc = "...";
            this.speed = "0";
            this.speedDesc = context.getString(valuesFormatter.getSpeedUnitRes());
        }

        // Both branches clear isLoading, including the untracked fallback.
        isLoading = false;
    }

    /**
     * Placeholder shown before sensor data arrives: it uses the same closed-car visuals as the
     * untracked branch but is flagged as loading, and the booleans and tires keep their field
     * defaults.
     */
    public DashboardCarState(Context context, ValuesFormatter valuesFormatter) {
        super(context);

        this.hood = ContextCompat.getDrawable(context, R.drawable.my_car_hood_closed);
        this.leftDoors = ContextCompat.getDrawable(context, R.drawable.my_car_left_doors_closed);
        this.rightDoors = ContextCompat.getDrawable(context, R.drawable.my_car_right_doors_closed);
        this.trunk = ContextCompat.getDrawable(context, R.drawable.my_car_trunk_closed);
        this.centralLock = ContextCompat.getDrawable(context, R.drawable.ic_40_lock_on_dark);
        this.centralLockInParking = ContextCompat.getDrawable(context, R.drawable.ic_32_lock_on_dark);
        this.centralLockDesc = "...";
        this.speed = "0";
        this.speedDesc = context.getString(valuesFormatter.getSpeedUnitRes());

        isLoading = true;
    }

    /**
     * Returns null, so this tile has no detail screen to open.
     */
    @Override
    public ScreenStruct getDetailScreen() {
        return null;
    }

}
