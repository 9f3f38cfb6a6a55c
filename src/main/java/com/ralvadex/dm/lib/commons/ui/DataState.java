package com.ralvadex.dm.lib.commons.ui;

/**
 * What a data screen shows: nothing yet, loading, the data, an empty result or an error.
 */
public enum DataState {
    BLANK,
    LOADING,
    READY,
    EMPTY,
    ERROR;

    public boolean isReady() {
        return this == READY;
    }

    public boolean isLoading() {
        return this == LOADING;
    }

    public boolean isError() {
        return this == ERROR;
    }

    public static DataState fromThrowable(Throwable throwable) {
        return ERROR;
    }
}
