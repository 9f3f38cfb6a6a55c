/*
 * Immutable value holding an optional start and end date for filtering service history. Either
 * date may be null, and both null means no filter. Equality and hashing use both dates, so filters
 * with the same dates compare equal.
 */
package com.ralvadex.dm.lib.features.servicehistory.data.models;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.threeten.bp.LocalDate;

public class ServiceHistoryFilter {

    @Nullable
    public final LocalDate startDate;
    @Nullable
    public final LocalDate endDate;

    public ServiceHistoryFilter(@Nullable LocalDate startDate, @Nullable LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * True only when both dates are null, so a filter with a single date is not empty.
     */
    public boolean isEmpty() {
        return startDate == null && endDate == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServiceHistoryFilter that = (ServiceHistoryFilter) o;
        // Objects.equals treats two nulls as equal, so two empty filters are equal.
        return Objects.equals(startDate, that.startDate) &&
                Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startDate, endDate);
    }

    @Override
    public String toString() {
        return "ServiceHistoryFilter{" +
                "startDate=" + startDate +
                ", endDate=" + endDate +
                '}';
    }
}
