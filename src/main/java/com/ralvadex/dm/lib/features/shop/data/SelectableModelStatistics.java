package com.ralvadex.dm.lib.features.shop.data;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ModelStatistics;

/**
 * A model row of the shop filter's model choice, with whether it is ticked.
 */
public class SelectableModelStatistics {

    @Nullable
    private final ModelStatistics modelStatistics;
    private final boolean selected;

    public SelectableModelStatistics(@Nullable ModelStatistics modelStatistics, boolean selected) {
        this.modelStatistics = modelStatistics;
        this.selected = selected;
    }

    @Nullable
    public ModelStatistics getModelStatistics() {
        return modelStatistics;
    }

    public boolean isSelected() {
        return selected;
    }
}
