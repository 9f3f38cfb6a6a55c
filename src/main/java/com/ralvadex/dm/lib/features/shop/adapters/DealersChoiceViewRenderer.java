/*
 * Binds SelectableDealerViewData to dealer choice rows: photo, brand logos, cleaned-up name,
 * working schedule and selection state. How many brand logos fit depends on the container's width.
 * If the row has not been laid out yet, drawing waits for a global layout pass that reports a
 * positive width. drawBrands then clears the container and adds as many fixed-size icons as fit,
 * up to the number of brands.
 */
package com.ralvadex.dm.lib.features.shop.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.shop.data.SelectableDealerViewData;

import java.util.List;

public class DealersChoiceViewRenderer extends ViewRenderer<SelectableDealerViewData, DealerChoiceViewHolder> {

    public DealersChoiceViewRenderer(@NonNull Context context, OnItemClickListener onItemClickListener) {
        super(SelectableDealerViewData.class, context, onItemClickListener);
    }

    @Override
    public DealerChoiceViewHolder createViewHolder(final ViewGroup parent) {
        return new DealerChoiceViewHolder(parent);
    }

    @Override
    public void onBindView(@NonNull final SelectableDealerViewData dealerViewData, final DealerChoiceViewHolder holder) {
        final Dealer dealer = dealerViewData.getDealer();
        if (dealer.getImage() != null && !Utils.isNullOrEmpty(dealer.getImage().getUrl())) {
            // A photo is loaded only when the image exists and its URL is neither null nor empty;
            // the dealer placeholder is passed for the loader to use.
            ImageDownloadHelper.loadImage(holder.iconView, dealer.getImage().getUrl(), getContext().getResources().getDrawable(R.drawable.dealer_placeholder));
        } else {
            // A dealer without a photo shows none, as a new row does: a recycled row drops the
            // previous dealer's photo.
            holder.iconView.setImageDrawable(null);
        }
        // Single-brand dealers get an empty strip; see drawBrands.
        initBrands(dealer.getBrands(), holder, dealerViewData.isSingleBrand());
        holder.nameView.setText(getName(dealer));
        holder.timeView.setText(DealerExt.getWorkingSchedule(dealer, getContext().getResources()));
        holder.choiceView.setSelected(dealerViewData.isSelected());
    }

    protected void initBrands(final List<Brand> brands, final DealerChoiceViewHolder holder, final boolean isSingleBrand) {
        // A width of 0 means the container has not been measured yet, so the number of icons
        // cannot be worked out.
        if (holder.brandsContainerView.getWidth() > 0) {
            drawBrands(brands, holder, isSingleBrand);
        } else {
            // Wait until the container is laid out so its width is known
            holder.brandsContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (holder.brandsContainerView.getWidth() > 0) {
                        holder.brandsContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        drawBrands(brands, holder, isSingleBrand);
                    }
                }
            });
        }
    }

    protected void drawBrands(List<Brand> brands, DealerChoiceViewHolder holder, boolean isSingleBrand) {
        // The width is read before the container is cleared; removing children does not change it
        // until the next layout.
        int containerWidth = holder.brandsContainerView.getWidth();
        // Clearing comes before the early returns, so a recycled row never keeps the previous
        // dealer's icons, even when nothing new is drawn.
        holder.brandsContainerView.removeAllViews();
        if (isSingleBrand) {
            return;
        }
        if (brands == null || brands.isEmpty()) {
            return;
        }
        int brandsNumber = brands.size();
        float brandWidth = getContext().getResources().getDimension(R.dimen.icon_24);
        float brandRightMargin = getContext().getResources().getDimension(R.dimen.offset_8);

        // Each slot is an icon plus its end margin, and the int cast and integer division drop any
        // partial slot. For example, icons of 24px with 8px margins make 32px slots, so a 200px
        // container fits 200 / 32 = 6 icons; five brands cap it at 5.
        int iconsNumber = containerWidth / (int) (brandWidth + brandRightMargin);
        if (iconsNumber >= brandsNumber) {
            iconsNumber = brandsNumber;
        }
        // The first iconsNumber brands are shown, in list order; the rest are left out.
        for (int i = 0; i < iconsNumber; i++) {
            ImageView iconView = new ImageView(getContext());
            int iconSize = (int) getContext().getResources().getDimension(R.dimen.icon_24);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            // The end margin matches the offset_8 used in the slot width above, so the icon count
            // fits what is actually laid out.
            layoutParams.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.offset_8));
            iconView.setLayoutParams(layoutParams);
            ImageDownloadHelper.loadImage(iconView, BrandExt.getBrandImageUrl(brands.get(i)));
            holder.brandsContainerView.addView(iconView);
        }
    }

    protected String getName(Dealer dealer) {
        // Trims whitespace, then removes one trailing period: " Auto Ltd. " becomes "Auto Ltd",
        // and "Co.." becomes "Co.".
        final String name = dealer.getName().trim();
        return name.endsWith(".") ? name.substring(0, name.length() - 1) : name;
    }

}
