package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Schedule Item Response
 */
public class ScheduleItem implements Serializable {

    /**
     * enabled is a Boolean, not a boolean, so a missing key leaves it null and isEnabled() can
     * then return null.
     */
    @SerializedName("enabled")
    @NonNull
    private Boolean enabled;

    /**
     * Each weekday flag is a nullable Boolean, so null is a third state apart from true and false.
     * Using a flag directly in a condition unboxes it and throws NullPointerException when it is
     * null.
     */
    @SerializedName("monday")
    @Nullable
    private Boolean monday;

    @SerializedName("tuesday")
    @Nullable
    private Boolean tuesday;

    @SerializedName("wednesday")
    @Nullable
    private Boolean wednesday;

    @SerializedName("thursday")
    @Nullable
    private Boolean thursday;

    @SerializedName("friday")
    @Nullable
    private Boolean friday;

    @SerializedName("saturday")
    @Nullable
    private Boolean saturday;

    @SerializedName("sunday")
    @Nullable
    private Boolean sunday;

    /**
     * No range check is made on hour or minute. Any Integer, such as 25 or -1, is stored as given.
     */
    @SerializedName("hour")
    @NonNull
    private Integer hour;

    @SerializedName("minute")
    @NonNull
    private Integer minute;

    /**
     * Instantiates a new schedule item.
     */
    public ScheduleItem() {}

    /**
     * Schedule Item Response
     * @param enabled {@link Boolean}
     * @param hour {@link Integer}
     * @param minute {@link Integer}
     * @param monday {@link Boolean}
     * @param tuesday {@link Boolean}
     * @param wednesday {@link Boolean}
     * @param thursday {@link Boolean}
     * @param friday {@link Boolean}
     * @param saturday {@link Boolean}
     * @param sunday {@link Boolean}
     */
    public ScheduleItem(
        @NonNull Boolean enabled, 
        @NonNull Integer hour, 
        @NonNull Integer minute, 
        @Nullable Boolean monday, 
        @Nullable Boolean tuesday, 
        @Nullable Boolean wednesday, 
        @Nullable Boolean thursday, 
        @Nullable Boolean friday, 
        @Nullable Boolean saturday, 
        @Nullable Boolean sunday
    ) {
        // The parameter order is enabled, hour, minute, then Monday to Sunday, which differs from
        // the field declaration order. All weekday parameters share one type, so swapping two of
        // them still compiles.
        this.enabled = enabled;
        this.hour = hour;
        this.minute = minute;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    /**
     * Gets the enabled.
     * @return {@link Boolean}
     */
    @NonNull
    public Boolean isEnabled() {
        // Gson reads fields, not getters, so this method name has no effect on the JSON key
        // "enabled".
        return enabled;
    }

    /**
     * Sets the enabled.
     * @param enabled {@link Boolean}
     */
    public void setEnabled(@NonNull Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Gets the hour.
     * @return {@link Integer}
     */
    @NonNull
    public Integer getHour() {
        return hour;
    }

    /**
     * Sets the hour.
     * @param hour {@link Integer}
     */
    public void setHour(@NonNull Integer hour) {
        this.hour = hour;
    }

    /**
     * Gets the minute.
     * @return {@link Integer}
     */
    @NonNull
    public Integer getMinute() {
        return minute;
    }

    /**
     * Sets the minute.
     * @param minute {@link Integer}
     */
    public void setMinute(@NonNull Integer minute) {
        this.minute = minute;
    }

    /**
     * Gets the monday property.
     * @return {@link Boolean}
     */
    @Nullable
    public Boolean isMonday() {
        return monday;
    }

    /**
     * Sets the monday property.
     * @param monday {@link Boolean}
     */
    public void setMonday(@Nullable Boolean monday) {
        this.monday = monday;
    }

    /**
     * Gets the tuesday property.
     * @return {@link Boolean}
     */
    @Nullable
    public Boolean isTuesday() {
        return tuesday;
    }

    /**
     * Sets the tuesday property.
     * @param tuesday {@link Boolean}
     */
    public void setTuesday(@Nullable Boolean tuesday) {
        this.tuesday = tuesday;
    }

    /**
     * Gets the wednesday property.
     * @return {@link Boolean}
     */
    @Nullable
    public Boolean isWednesday() {
        return wednesday;
    }

    /**
     * Sets the wednesday property.
     * @param wednesday {@link Boolean}
     */
    public void setWednesday(@Nullable Boolean wednesday) {
        this.wednesday = wednesday;
    }

    /**
     * Gets the thursday property.
     * @return {@link Boolean}
     */
    @Nullable
    public Boolean isThursday() {
        return thursday;
    }

    /**
     * Sets the thursday property.
     * @param thursday {@link Boolean}
     */
    public void setThursday(@Nullable Boolean thursday) {
        this.thursday = thursday;
    }

    /**
     * Gets the friday property.
     * @return {@link Boolean}
     */
    @Nullable
    public Boolean isFriday() {
        return friday;
    }

    /**
     * Sets the friday property.
     * @param friday {@link Boolean}
     */
    public void setFriday(@Nullable Boolean friday) {
        this.friday = friday;
    }

    /**
     * Gets the saturday property.
     * @return {@link Boolean}
     */
    @Nullable
    public Boolean isSaturday() {
        return saturday;
    }

    /**
     * Sets the saturday property.
     * @param saturday {@link Boolean}
     */
    public void setSaturday(@Nullable Boolean saturday) {
        this.saturday = saturday;
    }

    /**
     * Gets the sunday property.
     * @return {@link Boolean}
     */
    @Nullable
    public Boolean isSunday() {
        return sunday;
    }

    /**
     * Sets the sunday property.
     * @param sunday {@link Boolean}
     */
    public void setSunday(@Nullable Boolean sunday) {
        this.sunday = sunday;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        return "ScheduleItem {" +
                "enabled='" + isEnabled() +
                "', hour='" + getHour() +
                "', minute='" + getMinute() +
                "', monday='" + isMonday() +
                "', tuesday='" + isTuesday() +
                "', wednesday='" + isWednesday() +
                "', thursday='" + isThursday() +
                "', friday='" + isFriday() +
                "', saturday='" + isSaturday() +
                "', sunday='" + isSunday() +
                "'}";
    }

    /**
     * Creates a new instance of the schedule item by copying its properties.
     * @return {@link ScheduleItem}
     */
    public ScheduleItem copy() {
        // Arguments must follow the constructor's order exactly, or a weekday is silently copied
        // into the wrong slot. Every field is an immutable Boolean or Integer, so sharing the
        // values leaves the copy independent of this item.
        return new ScheduleItem(
                isEnabled(), getHour(), getMinute(), isMonday(), isTuesday(), isWednesday(), isThursday(), 
                isFriday(), isSaturday(), isSunday()
        );
    }
}
