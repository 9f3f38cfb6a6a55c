/*
 * A brand picker that shows brands two per row and hands a tapped brand to selectData. Each cell
 * shows the brand image when the brand has an image with a non-empty URL, and shows the brand name
 * only when there is no image or the image fails to load.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.databinding.ItemBrandsGridBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.squareup.picasso.Callback;

public abstract class SelectBrandBaseViewModel extends SelectDataViewModel<Brand> {

    public SelectBrandBaseViewModel(BaseActivity activity,
                                    AccessManager accessManager) {
        super(activity, accessManager);
        // Registered in the constructor so the inherited adapter can render Brand items; the
        // method reference forwards each tapped brand to selectData.
        adapter.registerRenderer(new BrandRenderer(getContext(), R.layout.item_brands_grid, this::selectData));
    }

    @Override
    public ListConfig getListConfig() {
        // A new config is built on each call around the same adapter; the span count of 2 gives
        // the two-column grid.
        return new ListConfig.Builder(adapter)
            .setLayoutManagerProvider(context -> new GridLayoutManager(context, 2))
            .setHasFixedSize(true)
            .build(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_brand;
    }

    @Override
    public BaseSelectDataViewModel.NavigationState getNavigationState() {
        return BaseSelectDataViewModel.NavigationState.CLOSE;
    }

    class BrandRenderer extends DataBindingRenderer<Brand> {

        public BrandRenderer(@NonNull Context context, int layoutId,
                             OnItemClickListener<Brand> listener) {
            super(Brand.class, context, layoutId, listener);
        }

        @Override
        public void onBindView(@NonNull Brand brand, @NonNull RecyclerViewHolder vh) {
            super.onBindView(brand, vh);
            ItemBrandsGridBinding binding = (ItemBrandsGridBinding) vh.getBinding();
            // The name starts hidden but its text is set anyway, so the error callback below only
            // has to make it visible.
            binding.name.setVisibility(View.GONE);
            binding.name.setText(brand.getName());
            // The end divider shows only at even adapter positions, the left column of a two-span
            // grid: position 0 shows it, 1 hides it, 2 shows it.
            binding.dividerEnd.setVisibility(vh.getAdapterPosition() % 2 == 0 ? View.VISIBLE : View.GONE);
            // Both the image object and a non-empty URL are needed before a download starts;
            // otherwise the name is shown instead.
            if (BrandExt.getBrandImage(brand) != null && !TextUtils.isEmpty(BrandExt.getBrandImageUrl(brand))) {
                ImageDownloadHelper.loadImage(binding.img, BrandExt.getBrandImageUrl(brand), null, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        // The name replaces the image only when loading fails; a successful load
                        // leaves it hidden.
                        binding.name.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // A recycled holder may still hold a previous brand's picture, so it is cleared
                // before the name is shown.
                binding.img.setImageDrawable(null);
                binding.name.setVisibility(View.VISIBLE);
            }
        }

    }

}
