package com.ralvadex.dm.lib.features.servicehistory.data.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

/**
 * The placeholder row at the end of the list while the next page loads; finish stops its shimmer.
 */
public class LoadData extends ModelAbstract {

    private final boolean finish;

    public LoadData(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
