package com.ralvadex.dm.lib.commons.viewmodels;

import androidx.databinding.ObservableBoolean;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.features.access.AccessManager;

/**
 * A view model of a screen that is one list: its adapter, how the list is set up, and whether the
 * data has loaded and is empty.
 */
public abstract class ListOnlyViewModel extends BaseViewModel {

    public final RendererRecyclerViewAdapter adapter = new RendererRecyclerViewAdapter();
    public final ObservableBoolean isDataLoaded = new ObservableBoolean(false);
    public final ObservableBoolean isDataEmpty = new ObservableBoolean(false);

    public ListOnlyViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    public abstract ListConfig getListConfig();

    public ObservableBoolean getIsDataLoaded() {
        return isDataLoaded;
    }

    public ObservableBoolean getIsDataEmpty() {
        return isDataEmpty;
    }

    public void setIsDataLoaded(boolean loaded) {
        isDataLoaded.set(loaded);
    }

    public void setIsDataEmpty(boolean empty) {
        isDataEmpty.set(empty);
    }
}
