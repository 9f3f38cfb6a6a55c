/*
 * Exposes a non-null list of child models, each a ModelAbstract or a subclass of it.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

import java.util.List;

public interface CompositeViewModel {
    @NonNull
    List<? extends ModelAbstract> getItems();
}
