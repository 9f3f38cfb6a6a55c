/*
 * Renders a Brand into a recycler list row that shows its logo or, as a fallback, its name. The
 * holder caches the image and text views. onBindView hides the name first and shows it again when
 * the brand has no image, has an empty image URL, or the image load reports an error.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.renderer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.squareup.picasso.Callback;

public class BrandRenderer extends ViewRenderer<Brand, BrandRenderer.ViewHolder> {
    public BrandRenderer(@NonNull Context context, OnItemClickListener<Brand> onClickListener) {
        super(Brand.class, context, onClickListener);
    }

    @Override
    public void onBindView(@NonNull Brand brand, @NonNull ViewHolder holder) {
        // The holder is reused across rows, so the name is hidden on every bind to undo a fallback
        // left by an earlier brand. Its text is set even while hidden so it is ready if the logo
        // cannot be shown.
        holder.nameView.setVisibility(View.GONE);
        holder.nameView.setText(brand.getName());

        if (BrandExt.getBrandImage(brand) == null ||
                TextUtils.isEmpty(BrandExt.getBrandImageUrl(brand))) {
            // Clearing the drawable stops a logo from a previously bound brand from appearing
            // beside this brand's name.
            holder.imgIconView.setImageDrawable(null);
            holder.nameView.setVisibility(View.VISIBLE);
        } else {
            ImageDownloadHelper.loadImage(holder.imgIconView,
                    BrandExt.getBrandImageUrl(brand), null, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        // This callback can arrive after onBindView has returned; it reveals the
                        // name so a failed logo does not leave the row empty.
                        @Override
                        public void onError(Exception e) {
                            holder.nameView.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Passing attachToRoot as false lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_brand, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIconView;
        TextView nameView;

        ViewHolder(View itemView) {
            super(itemView);

            imgIconView = itemView.findViewById(R.id.img);
            nameView = itemView.findViewById(R.id.name);
        }
    }
}
