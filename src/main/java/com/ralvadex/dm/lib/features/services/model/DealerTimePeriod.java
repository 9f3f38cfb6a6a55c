/*
 * Gson-mapped dealer setting: a time period value and a flag for showing time-slot intervals.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealerTimePeriod implements Serializable {
    @SerializedName("timePeriod")
    public int TimePeriod;

    @SerializedName("showTimeSlotsIntervals")
    public boolean ShowTimeSlotsIntervals;
}
