/*
 * Package-private holder for a list of child models given at construction; getItems returns that
 * same list object, so later changes to it show through.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

import java.util.List;

class DefaultCompositeViewModel implements CompositeViewModel {
    @NonNull
    protected final List<? extends ModelAbstract> mItems;

    public DefaultCompositeViewModel(@NonNull List<? extends ModelAbstract> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public List<? extends ModelAbstract> getItems() {
        return mItems;
    }
}
