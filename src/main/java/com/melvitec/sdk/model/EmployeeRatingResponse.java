package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Rating summary for one employee together with its history. Nothing here recomputes rating from
 * history; both are taken from the payload as is.
 */
public class EmployeeRatingResponse implements Serializable {
    /**
     * This is an Integer, so a fractional JSON number here fails to parse instead of being
     * rounded.
     */
    @SerializedName("rating")
    @NonNull
    private Integer rating;

    /**
     * Gson has no built-in adapter for ZonedDateTime. Parsing this field depends on one being
     * registered with the Gson instance in use.
     */
    @SerializedName("lastUserRateDate")
    @NonNull
    private ZonedDateTime lastUserRateDate;

    @SerializedName("history")
    @NonNull
    private List<EmployeeRatingFull> history;

    @SerializedName("canRate")
    @NonNull
    private Boolean canRate;


    public EmployeeRatingResponse() {
    }

    /**
     * Construct a new {@link EmployeeRatingResponse} object.
     *
     * @param rating  average employee rating
     * @param lastUserRateDate  user last date rating
     * @param history  employee rating history
     * @param canRate  is user can rate employee
     */
    public EmployeeRatingResponse(@NonNull final Integer rating,
                                  @NonNull final ZonedDateTime lastUserRateDate,
                                  @NonNull final List<EmployeeRatingFull> history,
                                  @NonNull final Boolean canRate) {
        this.rating = rating;
        this.lastUserRateDate = lastUserRateDate;
        // Stores the caller's list itself, not a copy. Later changes to that list show through
        // getHistory().
        this.history = history;
        this.canRate = canRate;
    }

    /**
     * Get average employee rating.
     */
    @NonNull
    public Integer getRating() {
        return rating;
    }

    /**
     * Set average employee rating.
     */
    public void setRating(@NonNull final Integer rating) {
        this.rating = rating;
    }

    /**
     * Get user last date rating.
     */
    @NonNull
    public ZonedDateTime getLastUserRateDate() {
        return lastUserRateDate;
    }

    /**
     * Set user last date rating.
     */
    public void setLastUserRateDate(@NonNull final ZonedDateTime lastUserRateDate) {
        this.lastUserRateDate = lastUserRateDate;
    }

    /**
     * Get employee rating history.
     */
    @NonNull
    public List<EmployeeRatingFull> getHistory() {
        return history;
    }

    /**
     * Set employee rating history.
     */
    public void setHistory(@NonNull final List<EmployeeRatingFull> history) {
        this.history = history;
    }

    /**
     * Get is user can rate employee.
     */
    @NonNull
    public Boolean isCanRate() {
        return canRate;
    }

    /**
     * Set is user can rate employee.
     */
    public void setCanRate(@NonNull final Boolean canRate) {
        this.canRate = canRate;
    }

    /**
     * Returns representation of EmployeeRatingResponse as a string.
     *
     * @return EmployeeRatingResponse as a string
     */
    @Override
    public String toString() {
        // Includes the toString of every history entry, so the output grows with the length of the
        // history.
        return "EmployeeRatingResponse {" +
                "rating=\'" + getRating() + "\'" +
                ", lastUserRateDate=\'" + getLastUserRateDate() + "\'" +
                ", history=\'" + getHistory() + "\'" +
                ", canRate=\'" + isCanRate() + "\'" +
                '}';
    }
}
