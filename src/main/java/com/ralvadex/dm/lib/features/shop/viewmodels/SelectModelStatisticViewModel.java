/*
 * Base for screens that pick one ModelStatistics from a vertical list. The constructor registers a
 * renderer that shows each model's name and image, passes selectData as its click handler, and
 * forwards row taps to clickListener. getListConfig lays the list out linearly with thin dividers.
 * Subclasses may override getSubTitle, which returns null here.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.ModelStatistics;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

public abstract class SelectModelStatisticViewModel extends SelectDataViewModel<ModelStatistics> {

    public SelectModelStatisticViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);

        adapter.registerRenderer(new DataBindingRenderer<ModelStatistics>(ModelStatistics.class,
                activity, R.layout.item_models_list, (this::selectData)) {
            @Override
            public void onBindView(@NonNull ModelStatistics item, @NonNull RecyclerViewHolder viewHolder) {
                viewHolder.getBinding().setVariable(BR.text, item.getName());
                viewHolder.getBinding().setVariable(BR.image, item.getImage());
                // Applies the bound variables at once, so a recycled row does not briefly show the
                // previous model.
                viewHolder.getBinding().executePendingBindings();
                // The listener is set on every bind so it captures the current item; a null
                // clickListener makes taps do nothing.
                viewHolder.itemView.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(item);
                    }
                });
            }
        });
    }

    @Override
    public ListConfig getListConfig() {
        // setHasFixedSize tells RecyclerView that item changes do not alter the list's own size,
        // which lets it skip re-measuring the list.
        return new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .setHasFixedSize(true)
                .addItemDecoration(new DividerThinDecoration(getContext(), DividerThinDecoration.VERTICAL))
                .build(getContext());
    }

    public String getSubTitle() {
        return null;
    }
}
