/*
 * Describes one indicator entry with a required type, Severity and iconLink and an optional title
 * and indicatorValue, all bound to JSON keys through Gson. The five-argument constructor takes
 * them in field order; the no-arg constructor leaves every field null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportCategoryItemIndicator implements Serializable {
    @SerializedName("type")
    @NonNull
    private String type;
    @SerializedName("severity")
    @NonNull
    private Severity severity;
    @SerializedName("title")
    @Nullable
    private String title;
    /**
     * Held as a String rather than a number, so callers must parse it before computing with it,
     * and null means the key was absent.
     */
    @SerializedName("indicatorValue")
    @Nullable
    private String indicatorValue;
    /**
     * NonNull here even though title and indicatorValue may be absent; the string is stored
     * exactly as received, with no checks on its form.
     */
    @SerializedName("iconLink")
    @NonNull
    private String iconLink;

    public ReportCategoryItemIndicator() {
    }

    public ReportCategoryItemIndicator(@NonNull String type, @NonNull Severity severity, @Nullable String title, @Nullable String indicatorValue, @NonNull String iconLink) {
        this.type = type;
        this.severity = severity;
        this.title = title;
        this.indicatorValue = indicatorValue;
        this.iconLink = iconLink;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    @NonNull
    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(@NonNull Severity severity) {
        this.severity = severity;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getIndicatorValue() {
        return indicatorValue;
    }

    public void setIndicatorValue(@Nullable String indicatorValue) {
        this.indicatorValue = indicatorValue;
    }

    @NonNull
    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(@NonNull String iconLink) {
        this.iconLink = iconLink;
    }

    @Override
    public String toString() {
        // Unlike the sibling models, this toString reads the fields directly instead of through
        // getters, leaves severity unquoted and puts no space before the opening brace.
        return "ReportCategoryItemIndicator{" +
                "type='" + type + '\'' +
                ", severity=" + severity +
                ", title='" + title + '\'' +
                ", indicatorValue='" + indicatorValue + '\'' +
                ", iconLink='" + iconLink + '\'' +
                '}';
    }
}
