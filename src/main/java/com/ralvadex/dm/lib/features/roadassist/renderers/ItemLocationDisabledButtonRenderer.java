/*
 * Renders ItemLocationDisabledButton entries as a switch and routes its checked changes to a
 * listener supplied at construction. The root of the inflated layout is itself the switch, and the
 * holder casts it directly. Binding only attaches the listener and never sets the checked state.
 */
package com.ralvadex.dm.lib.features.roadassist.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.roadassist.models.ItemLocationDisabledButton;

public class ItemLocationDisabledButtonRenderer extends ViewRenderer<ItemLocationDisabledButton, ItemLocationDisabledButtonRenderer.ViewHolder> {

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public ItemLocationDisabledButtonRenderer(Context context, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        super(ItemLocationDisabledButton.class, context);
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onBindView(@NonNull ItemLocationDisabledButton itemCheckPlansButton, @NonNull ViewHolder holder) {
        // A null listener leaves any previously set listener in place.
        if (onCheckedChangeListener != null) {
            holder.switchTracking.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_location_disabled_button, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final Switch switchTracking;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast requires the root of item_location_disabled_button to be a Switch; any
            // other root throws ClassCastException when the holder is created.
            switchTracking = (Switch)itemView;
        }
    }
}
