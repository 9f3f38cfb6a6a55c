/*
 * Wraps the list of short department records that arrives under the JSON key result, mirroring the
 * full response but holding the parent type.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DepartmentShortResponse implements Serializable {

    /**
     * Массив отделов{@link Department}
     */
    @SerializedName("result")
    @NonNull
    private List<Department> result;

    /**
     * Leaves result null until it is set or filled by Gson, even though the field is marked
     * NonNull.
     */
    public DepartmentShortResponse() {
    }

    public DepartmentShortResponse(@NonNull List<Department> result) {
        this.result = result;
    }

    @NonNull
    public List<Department> getResult() {
        return result;
    }

    public void setResult(@NonNull List<Department> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Quotes the list's own string form, so an empty list prints as result='[]'.
        return "DepartmentShortResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
