/*
 * Describes one statistics entry: a stock count for a StockType and a StockSource, plus an
 * optional url. Gson reads each value from the JSON key named in its annotation, and toString
 * prints all four values in quotes.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class StockStatisticsResponseItem implements Serializable {
    /**
     * Boxed Integer that stays null until Gson, the four-argument constructor or setCount fills
     * it.
     */
    @SerializedName("count")
    @NonNull
    private Integer count = null;

    /**
     * Gson maps the JSON string to a StockType constant through the constant's SerializedName, so
     * "Used" becomes USED; a string matching no constant leaves this field null.
     */
    @SerializedName("type")
    @NonNull
    private StockType type = null;

    @SerializedName("source")
    @NonNull
    private StockSource source = null;

    /**
     * Optional; toString prints 'null' when it is missing.
     */
    @SerializedName("url")
    @Nullable
    private String url = null;

    public StockStatisticsResponseItem() {
    }

    /**
     * Fills all four fields at once; only url is meant to be left null.
     */
    public StockStatisticsResponseItem(@NonNull Integer count, @NonNull StockType type, @NonNull StockSource source, @Nullable String url) {
        this.count = count;
        this.type = type;
        this.source = source;
        this.url = url;
    }

    @NonNull
    public Integer getCount() {
        return count;
    }

    public void setCount(@NonNull Integer count) {
        this.count = count;
    }

    @NonNull
    public StockType getType() {
        return type;
    }

    public void setType(@NonNull StockType type) {
        this.type = type;
    }

    @NonNull
    public StockSource getSource() {
        return source;
    }

    public void setSource(@NonNull StockSource source) {
        this.source = source;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "StockStatisticsResponseItem {" +
                "count=" + "'" + getCount() + "'" +
                ", type=" + "'" + getType() + "'" +
                ", source=" + "'" + getSource() + "'" +
                ", url=" + "'" + getUrl() + "'" +
                "}";
    }
}
