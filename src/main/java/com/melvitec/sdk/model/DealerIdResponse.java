/*
 * Wraps a JSON object whose result key holds a list of strings, which Gson places in the result
 * field. The getter returns that same list instance.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerIdResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<String> result;

    public DealerIdResponse() {
        super();
    }

    public DealerIdResponse(@NonNull List<String> result) {
        super();
        this.result = result;
    }

    @NonNull
    public List<String> getResult() {
        return result;
    }

    public void setResult(@NonNull List<String> result) {
        this.result = result;
    }

    // toString

    @Override
    public String toString() {
        // An empty list prints as result='[]', while a missing one prints as result='null'.
        return "DealerIdResponse {" +
                "result='" + getResult() + "'" +
                "}";
    }

}
