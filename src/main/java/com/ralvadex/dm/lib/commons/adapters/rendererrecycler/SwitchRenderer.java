package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws an item as a titled switch; a change of the switch by the user goes to the callback with
 * the item and its position.
 */
public abstract class SwitchRenderer<M> extends ViewRenderer<M, SwitchViewHolder> {

    @Nullable
    private final CallBack<M> callBack;

    public SwitchRenderer(@NonNull Class<M> type, @NonNull Context context, @Nullable CallBack<M> callBack) {
        super(type, context);
        this.callBack = callBack;
    }

    @Override
    public void onBindView(@NonNull M model, @NonNull SwitchViewHolder holder) {
        // The listener is removed while the row is bound, so setting the bound state reports nothing.
        holder.switchView.setOnCheckedChangeListener(null);
        onBind(model, holder);
        holder.switchView.setOnCheckedChangeListener((button, isChecked) -> {
            if (callBack != null) {
                callBack.onCheckChanged(model, holder.getAdapterPosition(), isChecked);
            }
        });
    }

    protected abstract void onBind(M model, SwitchViewHolder holder);

    @NonNull
    @Override
    public SwitchViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new SwitchViewHolder(getContext());
    }

    public interface CallBack<M> {
        void onCheckChanged(M item, int position, boolean isChecked);
    }
}
