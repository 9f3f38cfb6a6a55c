/*
 * Renders vehicles in a grid with the same binding as the list renderer, but it inflates the grid
 * item layout and sizes images for half of the RecyclerView's width. It keeps its own RecyclerView
 * reference because the parent's field is private, and it sets it in onAttachedToRecyclerView
 * before any image sizes are computed.
 */
package com.ralvadex.dm.lib.features.shop.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.features.shop.viewdata.StockVehicleViewData;

/**
 * Vehicles grid renderer
 */
public class StockVehicleViewDataGridRenderer extends StockVehicleViewDataListRenderer {

    private RecyclerView recyclerView;

    public StockVehicleViewDataGridRenderer(@NonNull Context context, OnItemClickListener<StockVehicleViewData> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The super call still sets the parent's private field; this copy is the one getImageSizes
        // below reads.
        this.recyclerView = recyclerView;

    }

    @Override
    protected ImageDownloadHelper.ImageSize getImageSizes() {
        // Half the width, for two items per row. For example, a 1080px list gives 540px, and an
        // aspect ratio of 1.5 gives a height of 360px.
        int containerWidth = recyclerView.getWidth() / 2;

        TypedValue imageAspectRatio = new TypedValue();
        getContext().getResources().getValue(R.dimen.big_image_aspect_ratio, imageAspectRatio, true);

        int imageHeight = (int) (containerWidth / imageAspectRatio.getFloat());

        return new ImageDownloadHelper.ImageSize(containerWidth, imageHeight);
    }

    @NonNull
    @Override
    public StockVehicleViewDataViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new StockVehicleViewDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_available_modifications_grid, parent, false));
    }
}
