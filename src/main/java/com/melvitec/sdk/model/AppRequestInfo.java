/*
 * Wraps a single Integer read from the JSON key countPhoto, with a no-argument constructor for
 * Gson and a value constructor for code.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppRequestInfo implements Serializable {
    @SerializedName("countPhoto")
    @NonNull
    private Integer countPhoto;

    public AppRequestInfo() {
    }

    public AppRequestInfo(@NonNull Integer countPhoto) {
        this.countPhoto = countPhoto;
    }

    @NonNull
    public Integer getCountPhoto() {
        return countPhoto;
    }

    public void setCountPhoto(@NonNull Integer countPhoto) {
        this.countPhoto = countPhoto;
    }

    /**
     * The count is printed inside quotes, so 3 shows as countPhoto='3' and an absent key as
     * countPhoto='null'.
     */
    @Override
    public String toString() {
        return "AppRequestInfo {" +
                "countPhoto='" + getCountPhoto() + '\'' +
                '}';
    }
}
