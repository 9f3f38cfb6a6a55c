package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

/**
 * The last row of a paged list while the next page loads, or after loading it failed.
 */
public class LoadMoreViewModel {

    private boolean error;

    public LoadMoreViewModel() {
        this(false);
    }

    public LoadMoreViewModel(boolean error) {
        this.error = error;
    }

    public boolean isError() {
        return error;
    }
}
