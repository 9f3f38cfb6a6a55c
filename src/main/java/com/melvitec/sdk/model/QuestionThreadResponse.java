/*
 * Holds the list of QuestionThread entries under the JSON key "result", kept by reference so the
 * caller and this object share it; an empty list prints as result='[]', and a missing key leaves
 * the field null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionThreadResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<QuestionThread> result;

    public QuestionThreadResponse() {
    }

    public QuestionThreadResponse(@NonNull List<QuestionThread> result) {
        this.result = result;
    }

    @NonNull
    public List<QuestionThread> getResult() {
        return result;
    }

    public void setResult(@NonNull List<QuestionThread> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "QuestionThreadResponse {"
                + "result='" + getResult() + '\''
                + '}';
    }
}
