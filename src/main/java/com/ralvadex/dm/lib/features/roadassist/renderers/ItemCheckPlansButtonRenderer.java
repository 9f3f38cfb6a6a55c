/*
 * Renders ItemCheckPlansButton entries in a recycler list as a single button labelled with the
 * check-plans string. createViewHolder inflates the item_rsa_button layout and caches its button.
 * Each bind sets the label and attaches the click listener given at construction.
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
import com.ralvadex.dm.lib.features.roadassist.models.ItemCheckPlansButton;

public class ItemCheckPlansButtonRenderer extends ViewRenderer<ItemCheckPlansButton, ItemCheckPlansButtonRenderer.ViewHolder> {

    /**
     * Click handler shared by every bound button; may be null.
     */
    private final View.OnClickListener onClickListener;

    public ItemCheckPlansButtonRenderer(Context context, View.OnClickListener onClickListener) {
        super(ItemCheckPlansButton.class, context);
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindView(@NonNull ItemCheckPlansButton itemCheckPlansButton, @NonNull ViewHolder holder) {
        holder.button.setText(R.string.button_check_plans);

        // With a null listener, nothing is set here, so the holder keeps whatever listener it
        // already had.
        if (onClickListener != null) {
            holder.button.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // parent supplies layout parameters but attachToRoot is false, because the recycler adds
        // the row itself.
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
