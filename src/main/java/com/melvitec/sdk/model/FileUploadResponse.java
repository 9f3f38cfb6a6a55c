/*
 * Response holding a list of file information entries, which Gson reads from the JSON key result.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response with file information for uploaded files.
 */

public class FileUploadResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<FileInfo> result;

    /**
     * Gson can use this no-argument constructor. The result list stays null until it is set or
     * filled.
     */
    public FileUploadResponse() {

    }

    public FileUploadResponse(@NonNull List<FileInfo> result) {
        this.result = result;
    }

    @NonNull
    public List<FileInfo> getResult() {
        return result;
    }

    /**
     * Replaces the stored list reference. The previous list is no longer referenced here.
     */
    public void setResult(@NonNull List<FileInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "FileUploadResponse {result='" + getResult() + "'}";
    }
}
