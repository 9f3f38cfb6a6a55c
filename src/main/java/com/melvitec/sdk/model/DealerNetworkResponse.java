/*
 * Wraps a JSON object whose result key holds an array of DealerNetwork objects, which Gson
 * deserializes into the result list. The no-arg constructor leaves result null until Gson or
 * setResult fills it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerNetworkResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<DealerNetwork> result;

    public DealerNetworkResponse() {
        super();
    }

    public DealerNetworkResponse(@NonNull List<DealerNetwork> result) {
        super();
        this.result = result;
    }

    @NonNull
    public List<DealerNetwork> getResult() {
        return result;
    }

    public void setResult(@NonNull List<DealerNetwork> result) {
        this.result = result;
    }

    // toString

    @Override
    public String toString() {
        // Each DealerNetwork prints through its own toString inside the list brackets.
        return "DealerNetworkResponse {" +
                "result='" + getResult() + "'" +
                "}";
    }

}
