/*
 * Lists the columns a stock search can be ordered by. Gson writes and reads each constant as the
 * PascalCase string in its @SerializedName, for example PRODUCTION_YEAR as "ProductionYear". Gson
 * maps a string that matches none of these names to null rather than to UNKNOWN.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model for server stock table column.
 */
public enum StocksInternalSortColumn {
    @SerializedName("Unknown")
    UNKNOWN,

    @SerializedName("StockBrand")
    STOCK_BRAND,

    @SerializedName("StockModel")
    STOCK_MODEL,

    @SerializedName("ProductionYear")
    PRODUCTION_YEAR,

    @SerializedName("Created")
    CREATED,

    @SerializedName("Availability")
    AVAILABILITY,

    @SerializedName("Mileage")
    MILEAGE;
}
