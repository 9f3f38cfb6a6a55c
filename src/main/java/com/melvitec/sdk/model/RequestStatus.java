/*
 * Timestamped request state made of a threetenbp ZonedDateTime and a RequestState, both read-only
 * and filled by Gson. An unlisted status string leaves status null even though it is annotated
 * @NonNull.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.ZonedDateTime;

import java.io.Serializable;

public class RequestStatus implements Serializable {

    @SerializedName("dateTime")
    @NonNull
    private ZonedDateTime dateTime;

    @SerializedName("status")
    @NonNull
    private RequestState status;

    public RequestStatus() {
    }

    @NonNull
    public ZonedDateTime getDateTime() {
        return dateTime;
    }

    @NonNull
    public RequestState getStatus() {
        return status;
    }
}
