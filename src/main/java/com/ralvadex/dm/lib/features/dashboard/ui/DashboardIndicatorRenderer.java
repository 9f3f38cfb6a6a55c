/*
 * Generic renderer that lets DataBindingRenderer bind any ModelAbstract subtype and then overrides
 * each item's width with the value from a provider, so different model types share one width rule.
 */
package com.ralvadex.dm.lib.features.dashboard.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;

import javax.inject.Provider;

public class DashboardIndicatorRenderer<M extends ModelAbstract> extends DataBindingRenderer<M> {

    private Provider<Integer> widthProvider;


    public DashboardIndicatorRenderer(@NonNull Class<M> klass, @NonNull Context context, int layout, @NonNull Provider<Integer> widthProvide, OnItemClickListener<M> listener) {
        super(klass, context, layout, listener);
        this.widthProvider = widthProvide;
    }

    @Override
    public void onBindView(@NonNull M vh, @NonNull RecyclerViewHolder holder) {
        super.onBindView(vh,holder);
        // The width is applied after the base binding on every bind, and it is read from the
        // provider each time.
        holder.itemView.getLayoutParams().width = widthProvider.get();
    }
}
