/*
 * Error for service creation; TimeslotIsBusy is the one defined code.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum ServiceCreateErrorCode {
    @SerializedName("TimeslotIsBusy")
    TIMESLOT_IS_BUSY
}
