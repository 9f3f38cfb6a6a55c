package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The type Device capabilities.
 */
public class DeviceCapabilities implements Serializable {

    @SerializedName("trunkAvailable")
    @NonNull
    private Boolean trunkAvailable;

    /**
     * Each min/max pair (punch, auto start temperature and duration, turbo timer duration, speed)
     * is stored exactly as received. No code in this class requires min to be at or below max, so
     * callers building a range from a pair cannot rely on that order here.
     */
    @SerializedName("punchMinValue")
    @NonNull
    private Integer punchMinValue;

    @SerializedName("punchMaxValue")
    @NonNull
    private Integer punchMaxValue;

    @SerializedName("turboTimerAvailable")
    @NonNull
    private Boolean turboTimerAvailable;

    @SerializedName("doorsAutoOpenAvailable")
    @NonNull
    private Boolean doorsAutoOpenAvailable;

    @SerializedName("doorsAutoLockAvailable")
    @NonNull
    private Boolean doorsAutoLockAvailable;

    @SerializedName("serviceModeAvailable")
    @NonNull
    private Boolean serviceModeAvailable;

    @SerializedName("travelModeAvailable")
    @NonNull
    private Boolean travelModeAvailable;

    @SerializedName("minAutoStartTemperature")
    @NonNull
    private Integer minAutoStartTemperature;

    @SerializedName("maxAutoStartTemperature")
    @NonNull
    private Integer maxAutoStartTemperature;

    @SerializedName("minAutoStartDuration")
    @NonNull
    private Integer minAutoStartDuration;

    @SerializedName("maxAutoStartDuration")
    @NonNull
    private Integer maxAutoStartDuration;

    @SerializedName("minTurboTimerDuration")
    @NonNull
    private Integer minTurboTimerDuration;

    @SerializedName("maxTurboTimerDuration")
    @NonNull
    private Integer maxTurboTimerDuration;

    @SerializedName("speedMinValue")
    @NonNull
    private Integer speedMinValue;

    @SerializedName("speedMaxValue")
    @NonNull
    private Integer speedMaxValue;

    @SerializedName("showAlarmWarningMessage")
    @NonNull
    private Boolean isShowAlarmWarningMessage;

    /**
     * Java serialization of this object also writes remoteCarControl and dashboard. Both types
     * must therefore be serializable too, or writeObject throws NotSerializableException. Both
     * also take part in equals and hashCode through their own implementations.
     */
    @SerializedName("remoteCarControl")
    @NonNull
    private RemoteCarControl remoteCarControl;

    @SerializedName("dashboard")
    @NonNull
    private Dashboard dashboard;

    /**
     * Gson uses this constructor when it is present. Every field starts null, so equals and
     * unboxing any getter result throw NullPointerException until the fields are filled.
     */
    public DeviceCapabilities() {
        // empty constructor
    }

    /**
     * DeviceCapabilities constructor
     *
     * @param punchMinValue             the punch min value
     * @param punchMaxValue             the punch max value
     * @param turboTimerAvailable       the turbo timer availability
     * @param doorsAutoOpenAvailable    the doors auto open availability
     * @param doorsAutoLockAvailable    the doors auto lock availability
     * @param serviceModeAvailable      the service mode availability
     * @param travelModeAvailable       the travel mode availability
     * @param minAutoStartTemperature   the minimum temperature for auto start
     * @param maxAutoStartTemperature   the maximum temperature for auto start
     * @param minAutoStartDuration      the minimum duration for auto start
     * @param maxAutoStartDuration      the maximum duration for auto start
     * @param minTurboTimerDuration     the minimum duration for turbo timer
     * @param maxTurboTimerDuration     the maximum duration for turbo timer
     * @param speedMinValue             the speed minimum value
     * @param speedMaxValue             the speed maximum value
     * @param isShowAlarmWarningMessage the alarm warning message availability
     * @param remoteCarControl          the remote car control
     * @param dashboard                 the dashboard
     */

    public DeviceCapabilities(@NonNull final Integer punchMinValue,
                              @NonNull final Integer punchMaxValue,
                              @NonNull final Boolean turboTimerAvailable,
                              @NonNull final Boolean doorsAutoOpenAvailable,
                              @NonNull final Boolean doorsAutoLockAvailable,
                              @NonNull final Boolean serviceModeAvailable,
                              @NonNull final Boolean travelModeAvailable,
                              @NonNull final Integer minAutoStartTemperature,
                              @NonNull final Integer maxAutoStartTemperature,
                              @NonNull final Integer minAutoStartDuration,
                              @NonNull final Integer maxAutoStartDuration,
                              @NonNull final Integer minTurboTimerDuration,
                              @NonNull final Integer maxTurboTimerDuration,
                              @NonNull final Integer speedMinValue,
                              @NonNull final Integer speedMaxValue,
                              @NonNull final Boolean isShowAlarmWarningMessage,
                              @NonNull final RemoteCarControl remoteCarControl,
                              @NonNull final Dashboard dashboard) {
        // Arguments are stored as given, with no null or range check. remoteCarControl and
        // dashboard are kept by reference, so later changes to those objects show up through this
        // one.
        this.punchMinValue = punchMinValue;
        this.punchMaxValue = punchMaxValue;
        this.turboTimerAvailable = turboTimerAvailable;
        this.doorsAutoOpenAvailable = doorsAutoOpenAvailable;
        this.doorsAutoLockAvailable = doorsAutoLockAvailable;
        this.serviceModeAvailable = serviceModeAvailable;
        this.travelModeAvailable = travelModeAvailable;
        this.minAutoStartTemperature = minAutoStartTemperature;
        this.maxAutoStartTemperature = maxAutoStartTemperature;
        this.minAutoStartDuration = minAutoStartDuration;
        this.maxAutoStartDuration = maxAutoStartDuration;
        this.minTurboTimerDuration = minTurboTimerDuration;
        this.maxTurboTimerDuration = maxTurboTimerDuration;
        this.speedMinValue = speedMinValue;
        this.speedMaxValue = speedMaxValue;
        this.isShowAlarmWarningMessage = isShowAlarmWarningMessage;
        this.remoteCarControl = remoteCarControl;
        this.dashboard = dashboard;
        // No parameter carries the trunk flag, so it starts as unavailable until set.
        this.trunkAvailable = Boolean.FALSE;

    }

    /**
     * Gets punch min value.
     *
     * @return the punch min value
     */
    @NonNull
    public Integer getPunchMinValue() {
        // Returns the boxed Integer. Assigning it to an int throws NullPointerException when the
        // key was absent from the JSON.
        return punchMinValue;
    }

    /**
     * Sets punch min value.
     *
     * @param punchMinValue the punch min value
     */
    public void setPunchMinValue(@NonNull final Integer punchMinValue) {
        this.punchMinValue = punchMinValue;
    }

    /**
     * Gets punch max value.
     *
     * @return the punch max value
     */
    @NonNull
    public Integer getPunchMaxValue() {
        return punchMaxValue;
    }

    /**
     * Sets punch max value.
     *
     * @param punchMaxValue the punch max value
     */
    public void setPunchMaxValue(@NonNull final Integer punchMaxValue) {
        this.punchMaxValue = punchMaxValue;
    }

    /**
     * Is turbo timer available boolean.
     *
     * @return the boolean
     */
    @NonNull
    public Boolean isTurboTimerAvailable() {
        // Returned boxed, so using it directly in a condition throws NullPointerException when the
        // flag was never set.
        return turboTimerAvailable;
    }

    /**
     * Sets turbo timer available.
     *
     * @param turboTimerAvailable the turbo timer available
     */
    public void setTurboTimerAvailable(@NonNull final Boolean turboTimerAvailable) {
        this.turboTimerAvailable = turboTimerAvailable;
    }

    /**
     * Is doors auto open available boolean.
     *
     * @return the boolean
     */
    @NonNull
    public Boolean isDoorsAutoOpenAvailable() {
        return doorsAutoOpenAvailable;
    }

    /**
     * Sets doors auto open available.
     *
     * @param doorsAutoOpenAvailable the doors auto open available
     */
    public void setDoorsAutoOpenAvailable(@NonNull final Boolean doorsAutoOpenAvailable) {
        this.doorsAutoOpenAvailable = doorsAutoOpenAvailable;
    }

    /**
     * Is doors auto lock available boolean.
     *
     * @return the boolean
     */
    @NonNull
    public Boolean isDoorsAutoLockAvailable() {
        return doorsAutoLockAvailable;
    }

    /**
     * Sets doors auto lock available.
     *
     * @param doorsAutoLockAvailable the doors auto lock available
     */
    public void setDoorsAutoLockAvailable(@NonNull final Boolean doorsAutoLockAvailable) {
        this.doorsAutoLockAvailable = doorsAutoLockAvailable;
    }

    /**
     * Is service mode available boolean.
     *
     * @return the boolean
     */
    @NonNull
    public Boolean isServiceModeAvailable() {
        return serviceModeAvailable;
    }

    /**
     * Sets service mode available.
     *
     * @param serviceModeAvailable the service mode available
     */
    public void setServiceModeAvailable(@NonNull final Boolean serviceModeAvailable) {
        this.serviceModeAvailable = serviceModeAvailable;
    }

    /**
     * Is travel mode available boolean.
     *
     * @return the boolean
     */
    @NonNull
    public Boolean isTravelModeAvailable() {
        return travelModeAvailable;
    }

    /**
     * Sets travel mode available.
     *
     * @param travelModeAvailable the travel mode available
     */
    public void setTravelModeAvailable(@NonNull final Boolean travelModeAvailable) {
        this.travelModeAvailable = travelModeAvailable;
    }

    /**
     * Gets min auto start temperature.
     *
     * @return the min auto start temperature
     */
    @NonNull
    public Integer getMinAutoStartTemperature() {
        return minAutoStartTemperature;
    }

    /**
     * Sets min auto start temperature.
     *
     * @param minAutoStartTemperature the min auto start temperature
     */
    public void setMinAutoStartTemperature(@NonNull final Integer minAutoStartTemperature) {
        this.minAutoStartTemperature = minAutoStartTemperature;
    }

    /**
     * Gets max auto start temperature.
     *
     * @return the max auto start temperature
     */
    @NonNull
    public Integer getMaxAutoStartTemperature() {
        return maxAutoStartTemperature;
    }

    /**
     * Sets max auto start temperature.
     *
     * @param maxAutoStartTemperature the max auto start temperature
     */
    public void setMaxAutoStartTemperature(@NonNull final Integer maxAutoStartTemperature) {
        this.maxAutoStartTemperature = maxAutoStartTemperature;
    }

    /**
     * Gets min auto start duration.
     *
     * @return the min auto start duration
     */
    @NonNull
    public Integer getMinAutoStartDuration() {
        return minAutoStartDuration;
    }

    /**
     * Sets min auto start duration.
     *
     * @param minAutoStartDuration the min auto start duration
     */
    public void setMinAutoStartDuration(@NonNull final Integer minAutoStartDuration) {
        this.minAutoStartDuration = minAutoStartDuration;
    }

    /**
     * Gets max auto start duration.
     *
     * @return the max auto start duration
     */
    @NonNull
    public Integer getMaxAutoStartDuration() {
        return maxAutoStartDuration;
    }

    /**
     * Sets max auto start duration.
     *
     * @param maxAutoStartDuration the max auto start duration
     */
    public void setMaxAutoStartDuration(@NonNull final Integer maxAutoStartDuration) {
        this.maxAutoStartDuration = maxAutoStartDuration;
    }

    /**
     * Gets min turbo timer duration.
     *
     * @return the min turbo timer duration
     */
    @NonNull
    public Integer getMinTurboTimerDuration() {
        return minTurboTimerDuration;
    }

    /**
     * Sets min turbo timer duration.
     *
     * @param minTurboTimerDuration the min turbo timer duration
     */
    public void setMinTurboTimerDuration(@NonNull final Integer minTurboTimerDuration) {
        this.minTurboTimerDuration = minTurboTimerDuration;
    }

    /**
     * Gets max turbo timer duration.
     *
     * @return the max turbo timer duration
     */
    @NonNull
    public Integer getMaxTurboTimerDuration() {
        return maxTurboTimerDuration;
    }

    /**
     * Sets max turbo timer duration.
     *
     * @param maxTurboTimerDuration the max turbo timer duration
     */
    public void setMaxTurboTimerDuration(@NonNull final Integer maxTurboTimerDuration) {
        this.maxTurboTimerDuration = maxTurboTimerDuration;
    }

    /**
     * Gets speed min value.
     *
     * @return the speed min value
     */
    @NonNull
    public Integer getSpeedMinValue() {
        return speedMinValue;
    }

    /**
     * Sets speed min value.
     *
     * @param speedMinValue the speed min value
     */
    public void setSpeedMinValue(@NonNull final Integer speedMinValue) {
        this.speedMinValue = speedMinValue;
    }

    /**
     * Gets speed max value.
     *
     * @return the speed max value
     */
    @NonNull
    public Integer getSpeedMaxValue() {
        return speedMaxValue;
    }

    /**
     * Sets speed max value.
     *
     * @param speedMaxValue the speed max value
     */
    public void setSpeedMaxValue(@NonNull final Integer speedMaxValue) {
        this.speedMaxValue = speedMaxValue;
    }

    /**
     * Is trunk available boolean.
     *
     * @return the boolean
     */
    @NonNull
    public Boolean isTrunkAvailable() {
        return trunkAvailable;
    }

    /**
     * Sets trunk available.
     *
     * @param trunkAvailable the trunk available
     */
    public void setTrunkAvailable(@NonNull final Boolean trunkAvailable) {
        this.trunkAvailable = trunkAvailable;
    }

    /**
     * Is show alarm warning message boolean.
     *
     * @return the boolean
     */
    @NonNull
    public Boolean isShowAlarmWarningMessage() {
        return isShowAlarmWarningMessage;
    }

    /**
     * Sets show alarm warning message.
     *
     * @param isShowAlarmWarningMessage the is show alarm warning message
     */
    public void setShowAlarmWarningMessage(@NonNull final Boolean isShowAlarmWarningMessage) {
        this.isShowAlarmWarningMessage = isShowAlarmWarningMessage;
    }

    /**
     * Gets remote car control.
     *
     * @return the remote car control
     */
    @NonNull
    public RemoteCarControl getRemoteCarControl() {
        return remoteCarControl;
    }

    /**
     * Sets remote car control.
     *
     * @param remoteCarControl the remote car control
     */
    public void setRemoteCarControl(@NonNull final RemoteCarControl remoteCarControl) {
        this.remoteCarControl = remoteCarControl;
    }

    /**
     * Gets dashboard.
     *
     * @return the dashboard
     */
    @NonNull
    public Dashboard getDashboard() {
        return dashboard;
    }

    /**
     * Sets dashboard.
     *
     * @param dashboard the dashboard
     */
    public void setDashboard(@NonNull final Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public boolean equals(final Object o) {
        // The same-reference check returns true without touching any field, even fields that are
        // null.
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // a DeviceCapabilities. This keeps equals symmetric if a subclass adds fields.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final DeviceCapabilities that = (DeviceCapabilities) o;
        // Calls equals on this object's own fields. A null field here throws NullPointerException,
        // while a null field only in the other object just gives false. A field added to the class
        // must be added here and in hashCode alike.
        return punchMinValue.equals(that.punchMinValue)
                && punchMaxValue.equals(that.punchMaxValue)
                && turboTimerAvailable.equals(that.turboTimerAvailable)
                && doorsAutoOpenAvailable.equals(that.doorsAutoOpenAvailable)
                && doorsAutoLockAvailable.equals(that.doorsAutoLockAvailable)
                && serviceModeAvailable.equals(that.serviceModeAvailable)
                && travelModeAvailable.equals(that.travelModeAvailable)
                && minAutoStartTemperature.equals(that.minAutoStartTemperature)
                && maxAutoStartTemperature.equals(that.maxAutoStartTemperature)
                && minAutoStartDuration.equals(that.minAutoStartDuration)
                && maxAutoStartDuration.equals(that.maxAutoStartDuration)
                && minTurboTimerDuration.equals(that.minTurboTimerDuration)
                && maxTurboTimerDuration.equals(that.maxTurboTimerDuration)
                && speedMinValue.equals(that.speedMinValue)
                && speedMaxValue.equals(that.speedMaxValue)
                && trunkAvailable.equals(that.trunkAvailable)
                && isShowAlarmWarningMessage.equals(that.isShowAlarmWarningMessage)
                && remoteCarControl.equals(that.remoteCarControl)
                && dashboard.equals(that.dashboard);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal objects get equal hash
        // codes. Objects.hash accepts nulls, so this never throws even where equals would. Every
        // field has a setter, and changing one while the object is a HashMap key or in a HashSet
        // leaves it stored under its old hash.
        return Objects.hash(punchMinValue,
                punchMaxValue,
                turboTimerAvailable,
                doorsAutoOpenAvailable,
                doorsAutoLockAvailable,
                serviceModeAvailable,
                travelModeAvailable,
                minAutoStartTemperature,
                maxAutoStartTemperature,
                minAutoStartDuration,
                maxAutoStartDuration,
                minTurboTimerDuration,
                maxTurboTimerDuration,
                speedMinValue,
                speedMaxValue,
                trunkAvailable,
                isShowAlarmWarningMessage,
                remoteCarControl,
                dashboard);
    }

    @Override
    public String toString() {
        // Lists all nineteen fields. The alarm flag is labelled with the field name
        // isShowAlarmWarningMessage, not the JSON key. Nested objects print through their own
        // toString, and null fields print as "null" instead of throwing.
        return "DeviceCapabilities{"
                + "punchMinValue=" + punchMinValue
                + ", punchMaxValue=" + punchMaxValue
                + ", turboTimerAvailable=" + turboTimerAvailable
                + ", doorsAutoOpenAvailable=" + doorsAutoOpenAvailable
                + ", doorsAutoLockAvailable=" + doorsAutoLockAvailable
                + ", serviceModeAvailable=" + serviceModeAvailable
                + ", travelModeAvailable=" + travelModeAvailable
                + ", minAutoStartTemperature=" + minAutoStartTemperature
                + ", maxAutoStartTemperature=" + maxAutoStartTemperature
                + ", minAutoStartDuration=" + minAutoStartDuration
                + ", maxAutoStartDuration=" + maxAutoStartDuration
                + ", minTurboTimerDuration=" + minTurboTimerDuration
                + ", maxTurboTimerDuration=" + maxTurboTimerDuration
                + ", speedMinValue=" + speedMinValue
                + ", speedMaxValue=" + speedMaxValue
                + ", trunkAvailable=" + trunkAvailable
                + ", isShowAlarmWarningMessage=" + isShowAlarmWarningMessage
                + ", remoteCarControl=" + remoteCarControl
                + ", dashboard=" + dashboard
                + '}';
    }
}
