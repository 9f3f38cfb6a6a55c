/*
 * Holds the list of Question objects under the JSON key "result"; the constructor and setter store
 * the caller's list itself, so later edits to that list show through getResult(), and toString
 * prints the list's own rendering inside result='...'.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<Question> result;

    public QuestionResponse() {
    }

    public QuestionResponse(@NonNull List<Question> result) {
        this.result = result;
    }

    @NonNull
    public List<Question> getResult() {
        return result;
    }

    public void setResult(@NonNull List<Question> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "QuestionResponse {"
                + "result='" + getResult() + '\''
                + '}';
    }
}
