package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

/**
 * The common base of the dashboard blocks: the context they format with, whether the block still
 * waits for data, and the screen a tap on the block opens (none by default).
 */
public abstract class DashboardViewState extends ModelAbstract {

    protected Context context;
    public boolean isLoading;

    public DashboardViewState(Context context) {
        this.context = context;
    }

    /**
     * Copies the context and loading flag of another state; a null state leaves them unset.
     */
    public DashboardViewState(DashboardViewState viewState) {
        if (viewState != null) {
            this.context = viewState.context;
            this.isLoading = viewState.isLoading;
        }
    }

    public ScreenStruct getDetailScreen() {
        return null;
    }
}
