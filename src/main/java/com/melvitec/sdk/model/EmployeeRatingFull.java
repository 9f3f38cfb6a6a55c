/*
 * Holds one entry of an employee's rating history. It adds a creation time and the rating user to
 * the message and rating kept by the EmployeeRating parent. No constructor is declared, so a new
 * instance has null fields until Gson or the setters fill them.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class EmployeeRatingFull extends EmployeeRating {
    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;

    @SerializedName("user")
    @NonNull
    private UserBase user;


    /**
     * Get rating creation date.
     */
    @NonNull
    public ZonedDateTime getCreated() {
        return created;
    }

    /**
     * Set rating creation date.
     */
    public void setCreated(@NonNull final ZonedDateTime created) {
        this.created = created;
    }

    /**
     * Get user.
     */
    @NonNull
    public UserBase getUser() {
        return user;
    }

    /**
     * Set user.
     */
    public void setUser(@NonNull final UserBase user) {
        this.user = user;
    }

    /**
     * Returns representation of EmployeeRatingFull as a string.
     *
     * @return EmployeeRatingFull as a string
     */
    @Override
    public String toString() {
        // The message and rating come from getters inherited from EmployeeRating, and any null
        // value prints as the text null inside the quotes.
        return "EmployeeRatingFull {" +
                "message=\'" + getMessage() + "\'" +
                ", rating=\'" + getRating() + "\'" +
                ", created=\'" + getCreated() + "\'" +
                ", user=\'" + getUser() + "\'" +
                '}';
    }
}
