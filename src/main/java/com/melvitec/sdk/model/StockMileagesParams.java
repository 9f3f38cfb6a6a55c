/*
 * Describes a mileage range filter: min and max bound what can be chosen, while start and end hold
 * the current selection inside them. The two-argument constructor starts the selection at the full
 * range, and the chainable setters narrow it afterwards. equals and hashCode compare only the four
 * Integer fields and leave out isAvailable.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;
import java.util.Objects;

public class StockMileagesParams implements Serializable {

    public Integer minMileage;
    public Integer maxMileage;
    public Integer startMileage;
    public Integer endMileage;
    /**
     * Set only in the constructor, true when at least one of min or max is non-null; assigning the
     * public fields later does not recompute it.
     */
    public boolean isAvailable;

    /**
     * Selection starts at the bounds, e.g. (10000, 80000) gives start 10000, end 80000 and
     * isAvailable true.
     */
    public StockMileagesParams(Integer minMileage, Integer maxMileage) {
        this(minMileage, maxMileage, minMileage, maxMileage);
    }

    public StockMileagesParams(Integer minMileage, Integer maxMileage, Integer startMileage, Integer endMileage) {
        this.isAvailable = maxMileage != null || minMileage != null;
        this.minMileage = minMileage;
        this.maxMileage = maxMileage;
        this.startMileage = startMileage;
        this.endMileage = endMileage;
    }

    public StockMileagesParams setStartMileage(Integer startMileage) {
        this.startMileage = startMileage;
        return this;
    }

    public StockMileagesParams setEndMileage(Integer endMileage) {
        this.endMileage = endMileage;
        return this;
    }

    /**
     * Uses Objects.equals, so it is true when both bounds are null as well as when they hold the
     * same value, e.g. 50000 and 50000.
     */
    public boolean mileageEquals() {
        return Objects.equals(maxMileage, minMileage);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StockMileagesParams that = (StockMileagesParams) o;

        if (minMileage != null ? !minMileage.equals(that.minMileage) : that.minMileage != null) return false;
        if (maxMileage != null ? !maxMileage.equals(that.maxMileage) : that.maxMileage != null) return false;
        if (startMileage != null ? !startMileage.equals(that.startMileage) : that.startMileage != null) return false;
        return endMileage != null ? endMileage.equals(that.endMileage) : that.endMileage == null;
    }

    @Override
    public int hashCode() {
        int result = minMileage != null ? minMileage.hashCode() : 0;
        result = 31 * result + (maxMileage != null ? maxMileage.hashCode() : 0);
        result = 31 * result + (startMileage != null ? startMileage.hashCode() : 0);
        result = 31 * result + (endMileage != null ? endMileage.hashCode() : 0);
        return result;
    }
}
