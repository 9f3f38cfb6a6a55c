package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Request Information Response
 */
public class RequestInfo extends Request {

    @SerializedName("status")
    @NonNull
    private RequestState status;

    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    @SerializedName("dealer")
    @Nullable
    private DealerShort dealer;

    @SerializedName("description")
    @NonNull
    private String description;

    @SerializedName("date")
    @NonNull
    private ZonedDateTime date;

    /**
     * dateStart and dateEnd may each be absent. No ordering between them is enforced here.
     */
    @SerializedName("dateStart")
    @Nullable
    private ZonedDateTime dateStart;

    @SerializedName("dateEnd")
    @Nullable
    private ZonedDateTime dateEnd;

    /**
     * Declared as Integer, so assigning it to an int unboxes it and throws NullPointerException if
     * Gson left it null.
     */
    @SerializedName("utcDiff")
    @NonNull
    private Integer utcDiff;

    /**
     * Gets the status.
     * @return {@link RequestState}
     */
    @NonNull
    public RequestState getStatus() {
        return status;
    }

    /**
     * Sets the status.
     * @param status {@link RequestState}
     */
    public void setStatus(@NonNull RequestState status) {
        this.status = status;
    }

    /**
     * Gets the id of the dealer.
     * @return {@link String}
     */
    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    /**
     * Sets the dealer id.
     * @param dealerId {@link String}
     */
    public void setDealerId(@NonNull String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Gets the dealer.
     * @return {@link DealerShort}
     */
    @Nullable
    public DealerShort getDealer() {
        return dealer;
    }

    /**
     * Sets the dealer.
     * @param dealer {@link DealerShort}
     */
    public void setDealer(@Nullable DealerShort dealer) {
        this.dealer = dealer;
    }

    /**
     * Gets the description.
     * @return {@link String}
     */
    @NonNull
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description.
     * @param description {@link String}
     */
    public void setDescription(@NonNull String description) {
        this.description = description;
    }

    /**
     * Gets the date.
     * @return {@link ZonedDateTime}
     */
    @NonNull
    public ZonedDateTime getDate() {
        return date;
    }

    /**
     * Sets the date.
     * @param date {@link ZonedDateTime}
     */
    public void setDate(@NonNull ZonedDateTime date) {
        this.date = date;
    }

    /**
     * Gets the date of identified start of request.
     * @return {@link ZonedDateTime}
     */
    @Nullable
    public ZonedDateTime getDateStart() {
        return dateStart;
    }

    /**
     * Sets the date of identified start of request.
     * @param dateStart {@link ZonedDateTime}
     */
    public void setDateStart(@Nullable ZonedDateTime dateStart) {
        this.dateStart = dateStart;
    }

    /**
     * Gets the date of identified end of request.
     * @return {@link ZonedDateTime}
     */
    @Nullable
    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    /**
     * Sets the date of identified end of request.
     * @param dateEnd {@link ZonedDateTime}
     */
    public void setDateEnd(@Nullable ZonedDateTime dateEnd) {
        this.dateEnd = dateEnd;
    }

    /**
     * Gets the difference between dealer's time zone and UTC.
     * @return {@link Integer}
     */
    @NonNull
    public Integer getUtcDiff() {
        return utcDiff;
    }

    /**
     * Difference between dealer's time zone and UTC.
     * @param utcDiff {@link Integer}
     */
    public void setUtcDiff(@NonNull Integer utcDiff) {
        this.utcDiff = utcDiff;
    }

    /**
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used instead of instanceof, so a subclass instance never equals a plain
        // RequestInfo and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        RequestInfo that = (RequestInfo) o;
        // Equality depends only on the id from Request. Two instances with the same id but a
        // different status or date are equal, and a set or map keeps only one. Two instances whose
        // ids are both null are also equal.
        return Objects.equals(getId(), that.getId());
    }

    /**
     * @return int
     */
    @Override
    public int hashCode() {
        // This must hash exactly the fields that equals compares. Adding a field to one but not
        // the other breaks HashSet and HashMap lookups.
        return Objects.hash(getId());
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        return "RequestInfo {" +
                "id='" + getId() +
                "', requestType='" + getRequestType() +
                "', status='" + getStatus() +
                "', dealerId='" + getDealerId() +
                "', dealer='" + getDealer() +
                "', description='" + getDescription() +
                "', date='" + getDate() +
                "', dateStart='" + getDateStart() +
                "', dateEnd='" + getDateEnd() +
                "', utcDiff='" + getUtcDiff() +
                "'}";
    }
}
