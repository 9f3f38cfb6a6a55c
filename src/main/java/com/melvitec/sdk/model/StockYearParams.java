/*
 * Holds two pairs of nullable years, min/max and start/end, in public mutable fields. The
 * two-argument constructor copies min into start and max into end, and setStartEndYears later
 * replaces the second pair and returns the same object for chaining. equals and hashCode compare
 * all four values and treat null as a value.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class StockYearParams implements Serializable {

    public Integer minYear;
    public Integer maxYear;
    public Integer startYear;
    public Integer endYear;

    /**
     * For example, new StockYearParams(2010, 2020) yields min 2010, max 2020, start 2010 and end
     * 2020.
     */
    public StockYearParams(Integer minYear, Integer maxYear) {
        this(minYear, maxYear, minYear, maxYear);
    }

    public StockYearParams(Integer minYear, Integer maxYear, Integer startYear, Integer endYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /**
     * Mutates this object in place rather than building a new one, so any map or set holding it as
     * a key will see its hash change.
     */
    public StockYearParams setStartEndYears(Integer startYear, Integer endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StockYearParams that = (StockYearParams) o;

        if (minYear != null ? !minYear.equals(that.minYear) : that.minYear != null) return false;
        if (maxYear != null ? !maxYear.equals(that.maxYear) : that.maxYear != null) return false;
        if (startYear != null ? !startYear.equals(that.startYear) : that.startYear != null)
            return false;
        return endYear != null ? endYear.equals(that.endYear) : that.endYear == null;
    }

    /**
     * Combines the four values in field order using the factor 31, with null counted as 0, so an
     * object whose years are all null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = minYear != null ? minYear.hashCode() : 0;
        result = 31 * result + (maxYear != null ? maxYear.hashCode() : 0);
        result = 31 * result + (startYear != null ? startYear.hashCode() : 0);
        result = 31 * result + (endYear != null ? endYear.hashCode() : 0);
        return result;
    }
}
