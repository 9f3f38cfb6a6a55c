/*
 * Describes one page of a search, with take as the page size and skip as the offset, sent under
 * those JSON keys.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PagedSearchRequest implements Serializable {

    @SerializedName("take")
    @NonNull
    private Integer take;

    /**
     * Unlike take, this field is nullable. Under Gson's default settings, a null skip is left out
     * of the JSON rather than sent as null.
     */
    @SerializedName("skip")
    @Nullable
    private Integer skip;

    public PagedSearchRequest() {
    }

    public PagedSearchRequest(
        @NonNull Integer take,
        @Nullable Integer skip
    ) {
        this.take = take;
        this.skip = skip;
    }

    /**
     * Размер страницы
     */
    @NonNull
    public Integer getTake() {
        return take;
    }

    public void setTake(@NonNull Integer take) {
        this.take = take;
    }

    /**
     * Смещение
     */
    @Nullable
    public Integer getSkip() {
        return skip;
    }

    public void setSkip(@Nullable Integer skip) {
        this.skip = skip;
    }

    @Override
    public String toString() {
        // With take 20 and no skip set, this yields take='20', skip='null'.
        return "PagedSearchRequest {" +
            "take='" + getTake() + '\'' +
            ", skip='" + getSkip() + '\'' +
            '}';
    }
}
