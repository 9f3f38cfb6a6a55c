/*
 * Wraps the list of UserResponseItem entries found under the JSON key result. The constructor,
 * getter and setter all hand the same list reference through without copying.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserResponse implements Serializable{

    @SerializedName("result")
    @NonNull
    private List<UserResponseItem> result;

    /**
     * Leaves result null until it is set.
     */
    public UserResponse() {
        // Default constructor
    }

    public UserResponse(@NonNull List<UserResponseItem> result) {
        this.result = result;
    }

    @NonNull
    public List<UserResponseItem> getResult() {
        return result;
    }

    public void setResult(@NonNull List<UserResponseItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UserResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
