/*
 * Wraps the list of LockInfo entries returned under the key result, one element per entry of the
 * JSON array.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class LockResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<LockInfo> result;

    public LockResponse() {
    }

    public LockResponse(@NonNull List<LockInfo> result) {
        this.result = result;
    }

    /**
     * {@code NonNull List<LockInfo> } The lock info list
     *
     * @return result
     */
    @NonNull
    public List<LockInfo> getResult() {
        return result;
    }

    public void setResult(@NonNull List<LockInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, which in turn prints each LockInfo with its
        // stage, attempt count, dates and ban flag.
        return "LockResponse {" +
                "result='" + getResult() + "\'" +
                '}';
    }
}
