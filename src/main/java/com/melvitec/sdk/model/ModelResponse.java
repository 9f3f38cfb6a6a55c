/*
 * Gson holder for a list of Model under the JSON key result; the list is stored and returned by
 * reference, never copied.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<Model> result;

    public ModelResponse() {

    }

    public ModelResponse(@NonNull List<Model> result) {

        this.result = result;

    }

    @NonNull
    public List<Model> getResult() {
        return result;
    }

    public void setResult(@NonNull List<Model> result) {
        this.result = result;
    }

    @NonNull
    @Override
    public String toString() {
        // Each Model prints through its own toString, so the output includes every listed field of
        // every model.
        return "ModelResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
