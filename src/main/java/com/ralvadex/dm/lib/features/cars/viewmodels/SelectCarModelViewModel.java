/*
 * Abstract base for picking a car Model from a searchable list. It registers a data-binding
 * renderer that binds each model's name and image and wires row clicks. It supplies the model name
 * as the item text for SearchDataViewModels. It also builds a vertical list layout with thin
 * dividers.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;
import com.ralvadex.dm.lib.commons.viewmodels.SearchDataViewModels;
import com.ralvadex.dm.lib.features.access.AccessManager;

public abstract class SelectCarModelViewModel extends SearchDataViewModels<Model> {

    public SelectCarModelViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        adapter.registerRenderer(new DataBindingRenderer<Model>(Model.class, activity, R.layout.item_models_list, this::selectData) {
            @Override
            public void onBindView(@NonNull Model data, @NonNull RecyclerViewHolder viewHolder) {
                viewHolder.getBinding().setVariable(BR.text, data.getName());
                viewHolder.getBinding().setVariable(BR.image, data.getImage());
                // Applies the variables at once, so a recycled row does not show the previous
                // model's values.
                viewHolder.getBinding().executePendingBindings();
                // Re-set on every bind, so a recycled row reports its current model; the null
                // check skips clicks when no listener is set.
                viewHolder.itemView.setOnClickListener((view) -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(data);
                    }
                });
            }
        });
    }

    @Override
    protected String getItemContent(Model item) {
        return item.getName();
    }

    @Override
    public ListConfig getListConfig() {
        // A new ListConfig, with its own divider decoration, is built on each call rather than
        // cached.
        return new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .setHasFixedSize(true)
                .addItemDecoration(new DividerThinDecoration(getContext(), DividerThinDecoration.VERTICAL))
                .build(getContext());
    }
}
