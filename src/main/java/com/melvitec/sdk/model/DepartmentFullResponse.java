/*
 * Wraps the list of full departments that arrives under the JSON key result, giving it a single
 * typed field with a getter and a setter.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DepartmentFullResponse implements Serializable {

    /**
     * Массив отделов{@link DepartmentFull}
     */
    @SerializedName("result")
    @NonNull
    private List<DepartmentFull> result;

    /**
     * Leaves result null despite the NonNull annotation, which is not enforced at runtime.
     */
    public DepartmentFullResponse() {
    }

    public DepartmentFullResponse(@NonNull List<DepartmentFull> result) {
        this.result = result;
    }

    @NonNull
    public List<DepartmentFull> getResult() {
        // Returns the stored list itself, so changes made to it also affect this response.
        return result;
    }

    public void setResult(@NonNull List<DepartmentFull> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DepartmentFullResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
