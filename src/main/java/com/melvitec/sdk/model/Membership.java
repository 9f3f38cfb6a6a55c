/*
 * Describes a membership as a required MembershipState plus three optional ZonedDateTime values
 * for start, finish and prolongation, mapped by Gson. copy produces a separate holder with the
 * same values. Because ZonedDateTime is immutable, sharing the date references between copy and
 * original cannot carry changes across. The state object is shared as is.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class Membership implements Serializable {

    @SerializedName("state")
    @NonNull
    private MembershipState state;
    @SerializedName("startDate")
    @Nullable
    private ZonedDateTime startDate;
    @SerializedName("finishDate")
    @Nullable
    private ZonedDateTime finishDate;
    @SerializedName("prolongationDate")
    @Nullable
    private ZonedDateTime prolongationDate;

    public Membership() {

    }

    /**
     * State comes first, then the dates in start, finish, prolongation order; any of the three
     * dates may be null.
     */
    public Membership(@NonNull MembershipState state, @Nullable ZonedDateTime startDate,
                      @Nullable ZonedDateTime finishDate, @Nullable ZonedDateTime prolongationDate) {

        this.state = state;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.prolongationDate = prolongationDate;

    }

    @NonNull
    public MembershipState getState() {
        return state;
    }

    public void setState(@NonNull MembershipState state) {
        this.state = state;
    }

    @Nullable
    public ZonedDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(@Nullable ZonedDateTime startDate) {
        this.startDate = startDate;
    }

    @Nullable
    public ZonedDateTime getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(@Nullable ZonedDateTime finishDate) {
        this.finishDate = finishDate;
    }

    @Nullable
    public ZonedDateTime getProlongationDate() {
        return prolongationDate;
    }

    public void setProlongationDate(@Nullable ZonedDateTime prolongationDate) {
        this.prolongationDate = prolongationDate;
    }

    @NonNull
    @Override
    public String toString() {
        // Null dates print inside the quotes, for example startDate='null'.
        return "Membership {" +
                "state='" + getState() + '\'' +
                ", startDate='" + getStartDate() + '\'' +
                ", finishDate='" + getFinishDate() + '\'' +
                ", prolongationDate='" + getProlongationDate() + '\'' +
                '}';
    }

    @NonNull
    public Membership copy() {
        // Shallow copy: only references are placed in the new instance, so a later setter call on
        // either object does not affect the other.
        return new Membership(getState(), getStartDate(), getFinishDate(), getProlongationDate());
    }
}
