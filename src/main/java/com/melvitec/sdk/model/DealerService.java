/*
 * Dealer service entry with an id and an optional name. Its identity rests on id alone, so sets
 * and maps keyed by it collapse entries that share an id even when their names differ.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealerService implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("name")
    private String name;

    public DealerService() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns true only when o is a DealerService and this id is non-null and equal to o's id. For
     * example, ("7","Wash") equals ("7","Tyres"), and any instance with a null id equals nothing.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DealerService && id != null && id.equals(((DealerService) o).id);
    }

    /**
     * Uses the id's hash, or 0 for a null id, matching equals, which also looks only at id.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
