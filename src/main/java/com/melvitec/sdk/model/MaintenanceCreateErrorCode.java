/*
 * Single-constant enum mapped to "TimeslotIsBusy".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MaintenanceCreateErrorCode {
    @SerializedName("TimeslotIsBusy")
    TIMESLOT_IS_BUSY
}
