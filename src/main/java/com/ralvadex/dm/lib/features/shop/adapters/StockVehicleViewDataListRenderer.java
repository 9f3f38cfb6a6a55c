/*
 * Binds StockVehicleViewData to vehicle rows. The first image, if any, is loaded at a size derived
 * from the RecyclerView's width and a resource aspect ratio; otherwise a placeholder is shown.
 * Name, year, price and mileage are set as text. Exactly one of price or ask-for-price is shown,
 * and mileage visibility follows the view data. StockVehicleViewDataGridRenderer reuses this
 * binding and overrides only getImageSizes and createViewHolder.
 */
package com.ralvadex.dm.lib.features.shop.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.features.shop.viewdata.StockVehicleViewData;

/**
 * Vehicles list renderer
 */
public class StockVehicleViewDataListRenderer extends ViewRenderer<StockVehicleViewData, StockVehicleViewDataListRenderer.StockVehicleViewDataViewHolder> {

    /**
     * Loaded once in the constructor, and the same Drawable object is set on every row that has no
     * images.
     */
    private final Drawable placeHolder;
    /**
     * Set on attach and read by getImageSizes, so image sizing relies on the renderer having been
     * attached first.
     */
    private RecyclerView recyclerView;

    public StockVehicleViewDataListRenderer(@NonNull Context context, OnItemClickListener<StockVehicleViewData> onItemClickListener) {
        super(StockVehicleViewData.class, context, onItemClickListener);
        placeHolder = AppCompatResources.getDrawable(getContext(), R.drawable.ic_modification_holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindView(@NonNull StockVehicleViewData stockVehicleViewData, @NonNull StockVehicleViewDataViewHolder holder) {
        // Only the first image is shown. A null or empty list shows the placeholder instead, which
        // also replaces a recycled row's old image.
        if (stockVehicleViewData.getImages() != null && stockVehicleViewData.getImages().size() > 0) {
            ImageDownloadHelper.loadImage(holder.modificationImageView, stockVehicleViewData.getImages().get(0).getUrl(), getImageSizes());
        } else {
            holder.modificationImageView.setImageDrawable(placeHolder);
        }
        holder.nameView.setText(stockVehicleViewData.getModificationName());
        holder.productionYearView.setText(stockVehicleViewData.getProdYear());
        holder.priceView.setText(stockVehicleViewData.getPrice());
        // The price and ask-for-price views use opposite conditions, so exactly one of them is
        // visible.
        holder.priceView.setVisibility(stockVehicleViewData.isPriceExists() ? View.VISIBLE : View.GONE);
        holder.askForPriceView.setVisibility(stockVehicleViewData.isPriceExists() ? View.GONE : View.VISIBLE);
        // The mileage text is set even when the view is hidden below.
        holder.mileageView.setText(stockVehicleViewData.getMileage());
        holder.mileageView.setVisibility(stockVehicleViewData.isMileageVisible() ? View.VISIBLE : View.GONE);

    }

    protected ImageDownloadHelper.ImageSize getImageSizes() {
        // The full list width. For example, 1000px with a ratio of 1.5 gives a height of 1000 /
        // 1.5 = 666.67, which is truncated to 666.
        int containerWidth = recyclerView.getWidth();

        TypedValue imageAspectRatio = new TypedValue();
        // With resolveRefs set to true, a reference in the dimen resource is followed to the final
        // value, which is read as a float width-to-height ratio.
        getContext().getResources().getValue(R.dimen.big_image_aspect_ratio, imageAspectRatio, true);

        int imageHeight = (int) (containerWidth / imageAspectRatio.getFloat());

        return new ImageDownloadHelper.ImageSize(containerWidth, imageHeight);
    }

    @NonNull
    @Override
    public StockVehicleViewDataViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new StockVehicleViewDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_available_modifications_list, parent, false));
    }

    /**
     * Looks up every bound view once; package-private so the grid renderer can return the same
     * holder type for its own layout.
     */
    static class StockVehicleViewDataViewHolder extends RecyclerView.ViewHolder {
        public final ImageView modificationImageView;
        public final TextView nameView;
        public final TextView productionYearView;
        public final TextView priceView;
        public final TextView mileageView;
        public final TextView askForPriceView;

        public StockVehicleViewDataViewHolder(@NonNull View itemView) {
            super(itemView);
            modificationImageView = itemView.findViewById(R.id.modification_image);
            nameView = itemView.findViewById(R.id.name);
            productionYearView = itemView.findViewById(R.id.production_year);
            priceView = itemView.findViewById(R.id.price);
            askForPriceView = itemView.findViewById(R.id.ask_for_price);
            mileageView = itemView.findViewById(R.id.mileage);
        }
    }
}
