package com.ralvadex.dm.lib.commons.network;

import com.google.gson.annotations.SerializedName;

/**
 * The body of an error answer: {"error": {...}}.
 */
public class ErrorResponse<T> {

    @SerializedName("error")
    private T error;

    public T getError() {
        return error;
    }
}
