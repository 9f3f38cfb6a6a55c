/*
 * Describes a price range filter the same way StockMileagesParams describes mileage: min and max
 * are the limits, start and end the chosen sub-range. The two-argument constructor copies the
 * limits into the selection; setStartPrice and setEndPrice return this so calls can be chained.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;
import java.util.Objects;

public class StockPriceParams implements Serializable {

    public Integer minPrice;
    public Integer maxPrice;
    public Integer startPrice;
    public Integer endPrice;
    /**
     * Computed once in the constructor from min or max being non-null, e.g. (null, 2000000) gives
     * true and (null, null) gives false; it takes no part in equals or hashCode.
     */
    public boolean isAvailable;

    public StockPriceParams(Integer minPrice, Integer maxPrice) {
        this(minPrice, maxPrice, minPrice, maxPrice);
    }

    public StockPriceParams(Integer minPrice, Integer maxPrice, Integer startPrice, Integer endPrice) {
        isAvailable = maxPrice != null || minPrice != null;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.startPrice = startPrice;
        this.endPrice = endPrice;
    }

    public StockPriceParams setStartPrice(Integer startPrice) {
        this.startPrice = startPrice;
        return this;
    }

    public StockPriceParams setEndPrice(Integer endPrice) {
        this.endPrice = endPrice;
        return this;
    }

    /**
     * True when both limits are null or both hold the same value, via Objects.equals.
     */
    public boolean priceEquals() {
        return Objects.equals(maxPrice, minPrice);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StockPriceParams that = (StockPriceParams) o;

        if (minPrice != null ? !minPrice.equals(that.minPrice) : that.minPrice != null) return false;
        if (maxPrice != null ? !maxPrice.equals(that.maxPrice) : that.maxPrice != null) return false;
        if (startPrice != null ? !startPrice.equals(that.startPrice) : that.startPrice != null) return false;
        return endPrice != null ? endPrice.equals(that.endPrice) : that.endPrice == null;
    }

    /**
     * Combines the four Integer fields with the 31 multiplier, treating null as 0, in the same
     * order equals compares them.
     */
    @Override
    public int hashCode() {
        int result = minPrice != null ? minPrice.hashCode() : 0;
        result = 31 * result + (maxPrice != null ? maxPrice.hashCode() : 0);
        result = 31 * result + (startPrice != null ? startPrice.hashCode() : 0);
        result = 31 * result + (endPrice != null ? endPrice.hashCode() : 0);
        return result;
    }
}
