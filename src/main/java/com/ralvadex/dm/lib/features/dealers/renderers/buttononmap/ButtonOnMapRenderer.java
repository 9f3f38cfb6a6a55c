/*
 * Renders the list item that opens the dealer map. Each new holder gets the inflated
 * item_dealers_on_map layout. Each bind makes a tap on the holder's root view pass the bound item
 * to the callback given at construction.
 */
package com.ralvadex.dm.lib.features.dealers.renderers.buttononmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.features.dealers.models.ListItemButtonMap;

public class ButtonOnMapRenderer extends ViewRenderer<ListItemButtonMap, ButtonMapViewHolder> {
    private final Consumer<ListItemButtonMap> callback;

    public ButtonOnMapRenderer(@NonNull Context context, @NonNull Consumer<ListItemButtonMap> callback) {
        super(ListItemButtonMap.class, context);
        this.callback = callback;
    }

    @Override
    public void onBindView(@NonNull ListItemButtonMap payload, @NonNull ButtonMapViewHolder holder) {
        // A View keeps a single click listener, so rebinding a recycled holder replaces the old
        // listener and a tap reports the item bound most recently.
        holder.root.setOnClickListener(v -> callback.accept(payload));
    }

    @NonNull
    @Override
    public ButtonMapViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // attachToRoot is false, so the list adds the view itself and parent only supplies layout
        // params; with a null parent those params are not resolved.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_dealers_on_map, parent, false);
        return new ButtonMapViewHolder(view);
    }
}
