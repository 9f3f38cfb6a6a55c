/*
 * Adds a required ZonedDateTime under "date" to the fields inherited from StatisticsBase, tagging
 * one set of statistics with its point in time.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.ZonedDateTime;

import java.io.Serializable;

public class HistoryStatistics extends StatisticsBase implements Serializable {

    @SerializedName("date")
    @NonNull
    private ZonedDateTime date;

    public HistoryStatistics() {
    }

    @NonNull
    public ZonedDateTime getDate() {
        return date;
    }
}
