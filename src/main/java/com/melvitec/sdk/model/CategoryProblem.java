package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.ZonedDateTime;

import java.io.Serializable;

/**
 * Pairs a ReportCategory with a ZonedDateTime under the keys "category" and "date"; neither field
 * has a setter.
 */
public class CategoryProblem implements Serializable {

    @SerializedName("date")
    @NonNull
    private ZonedDateTime date;

    @SerializedName("category")
    @NonNull
    private ReportCategory category;

    public CategoryProblem() {
    }

    @NonNull
    public ZonedDateTime getDate() {
        return date;
    }

    @NonNull
    public ReportCategory getCategory() {
        return category;
    }
}
