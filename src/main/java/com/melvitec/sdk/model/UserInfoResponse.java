/*
 * Wraps the list of UserInfo entries found under the JSON key result, with a getter, a setter and
 * a toString that prints the whole list.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfoResponse implements Serializable{

    @SerializedName("result")
    @NonNull
    private List<UserInfo> result;

    public UserInfoResponse() {
        // Default constructor
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getResult.
     */
    public UserInfoResponse(@NonNull List<UserInfo> result) {
        this.result = result;
    }

    @NonNull
    public List<UserInfo> getResult() {
        return result;
    }

    public void setResult(@NonNull List<UserInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UserInfoResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
