package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of CategoryProblem items under "result"; the list is marked non-null but stays null
 * if the key is missing.
 */
public class CategoryProblemsResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<CategoryProblem> result;

    public CategoryProblemsResponse() {
    }

    @NonNull
    public List<CategoryProblem> getResult() {
        return result;
    }
}
