/*
 * Wraps the comment list returned under the JSON key result, so Gson can read a response whose
 * body is an object rather than a bare array.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListCommentResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<Comment> result;

    /**
     * Gson uses this constructor, so result stays null if the key is missing, despite the NonNull
     * mark.
     */
    public ListCommentResponse() {
    }

    public ListCommentResponse(@NonNull List<Comment> result) {
        this.result = result;
    }

    /**
     * {@code NonNull List<Comment> } The comments list
     *
     * @return result
     */
    @NonNull
    public List<Comment> getResult() {
        return result;
    }

    public void setResult(@NonNull List<Comment> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ListCommentResponse {" +
                "result='" + getResult() + "\'" +
                '}';
    }
}
