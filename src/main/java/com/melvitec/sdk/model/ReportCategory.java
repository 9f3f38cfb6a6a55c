/*
 * Report category with an id, a title and a severity, plus optional lists of DTC items and
 * indicator items, all filled by Gson.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportCategory implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("title")
    @NonNull
    private String title;

    @SerializedName("severity")
    @NonNull
    private Severity severity;

    /**
     * Null when the key is missing and possibly empty when present, so callers must treat null and
     * empty lists alike.
     */
    @SerializedName("dtcs")
    @Nullable
    private List<ReportCategoryItemDtc> dtcs;

    @SerializedName("indicators")
    @Nullable
    private List<ReportCategoryItemIndicator> indicators;

    public ReportCategory() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public Severity getSeverity() {
        return severity;
    }

    /**
     * Returns the field itself rather than a copy, so changes to the list show up in this object.
     */
    @Nullable
    public List<ReportCategoryItemDtc> getDtcs() {
        return dtcs;
    }

    @Nullable
    public List<ReportCategoryItemIndicator> getIndicators() {
        return indicators;
    }
}
