/*
 * Wraps the list of message entries found under the "result" key. The getter returns the stored
 * list itself, so changes made through it show in this object. The empty constructor leaves the
 * list null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactEmployeeResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<ContactEmployeeInfo> result;

    public ContactEmployeeResponse() {
    }

    public ContactEmployeeResponse(@NonNull List<ContactEmployeeInfo> result) {
        this.result = result;
    }

    @NonNull
    public List<ContactEmployeeInfo> getResult() {
        return result;
    }

    public void setResult(@NonNull List<ContactEmployeeInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ContactEmployeeResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
