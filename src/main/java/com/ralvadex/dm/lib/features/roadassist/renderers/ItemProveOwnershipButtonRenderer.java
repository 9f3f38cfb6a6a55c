/*
 * Renders ItemProveOwnershipButton entries as one button labelled with the prove-ownership string.
 * It uses the same item_rsa_button layout as the check-plans renderer. Each bind sets the label
 * and attaches the click listener passed in at construction.
 */
package com.ralvadex.dm.lib.features.roadassist.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.roadassist.models.ItemProveOwnershipButton;

public class ItemProveOwnershipButtonRenderer extends ViewRenderer<ItemProveOwnershipButton, ItemProveOwnershipButtonRenderer.ViewHolder> {

    private final View.OnClickListener onClickListener;

    public ItemProveOwnershipButtonRenderer(Context context, View.OnClickListener onClickListener) {
        super(ItemProveOwnershipButton.class, context);
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindView(@NonNull ItemProveOwnershipButton itemProveOwnershipButton, @NonNull ViewHolder holder) {

        // The label comes from code rather than the layout, which lets one layout serve buttons
        // with different text.
        holder.button.setText(R.string.button_prove_ownership);

        // Without a listener, the button keeps any listener set earlier; nothing is cleared here.
        if (onClickListener != null) {
            holder.button.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_rsa_button, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final Button button;

        ViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);
        }
    }
}
