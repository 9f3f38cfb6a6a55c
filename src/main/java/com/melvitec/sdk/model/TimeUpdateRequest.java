package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Data structure with request with test drive dates
 */
public class TimeUpdateRequest implements Serializable {
    /**
     * These are the same two date fields, with the same keys dateStart and dateEnd, as in
     * TestDriveCreateRequest, but this class does not extend it.
     */
    @SerializedName("dateStart")
    @NonNull
    private ZonedDateTime dateStart;

    /**
     * dateEnd may be null, in which case Gson's default settings leave it out of the JSON. No
     * check here keeps it after dateStart.
     */
    @SerializedName("dateEnd")
    @Nullable
    private ZonedDateTime dateEnd;

    public TimeUpdateRequest() {
    }

    public TimeUpdateRequest(
            @NonNull ZonedDateTime dateStart,
            @Nullable ZonedDateTime dateEnd) {

        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    /**
     * Gets test drive arrival date.
     *
     * @return Test drive arrival date.
     */
    @NonNull
    public ZonedDateTime getDateStart() {
        return dateStart;
    }

    /**
     * Sets test drive arrival date.
     *
     * @param dateStart Test drive arrival date.
     */
    public void setDateStart(@NonNull ZonedDateTime dateStart) {
        this.dateStart = dateStart;
    }

    /**
     * Gets test drive departure date.
     *
     * @return Test drive departure date.
     */
    @Nullable
    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    /**
     * Sets test drive departure date.
     *
     * @param dateEnd Test drive departure date.
     */
    public void setDateEnd(@Nullable ZonedDateTime dateEnd) {
        this.dateEnd = dateEnd;
    }

    @Override
    public String toString() {
        return "TimeUpdateRequest " +
                "{" +
                "dateStart='" + getDateStart() + "', " +
                "dateEnd='" + getDateEnd() + "'" +
                "}";
    }
}
