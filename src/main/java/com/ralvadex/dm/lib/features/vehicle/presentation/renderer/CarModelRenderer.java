/*
 * Renders a car Model into a recycler list row with its name and a round thumbnail. onBindView
 * sets the name and hands ImageDownloadHelper the model's image URL. createViewHolder inflates the
 * row layout, and the holder caches its two views.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.renderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;

public class CarModelRenderer extends ViewRenderer<Model, CarModelRenderer.ViewHolder> {
    public CarModelRenderer(@NonNull Context context, OnItemClickListener<Model> onClickListener) {
        super(Model.class, context, onClickListener);
    }

    @Override
    public void onBindView(@NonNull Model item, @NonNull ViewHolder holder) {
        holder.txtName.setText(item.getName());

        // A model without an image yields a null URL instead of dereferencing getImage(). The
        // loader is still called on every bind, so the image view is updated even when the URL is
        // null.
        String imgUrl = (item.getImage() != null) ? item.getImage().getUrl() : null;

        ImageDownloadHelper.loadRoundImage(holder.imgIcon, imgUrl, null);
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Passing attachToRoot as false lets the RecyclerView attach the row itself, while the
        // parent supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_model, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtName;

        ViewHolder(View itemView) {
            super(itemView);

            imgIcon = itemView.findViewById(R.id.img_icon);
            txtName = itemView.findViewById(R.id.txt_name);
        }
    }
}
