/*
 * Binds one DealerViewData to a compact selectable dealer row. The dealer image falls back to a
 * placeholder, brand logos are fitted to the container width, the name is highlighted where it
 * matches the search text, and the distance badge is hidden when there is no distance. Brand
 * drawing waits for layout when the container has no width yet. searchText is set from outside and
 * only takes effect at the next bind.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;

import java.util.List;

public class DealerShortSelectRenderer extends ViewRenderer<DealerViewData, DealerShortSelectViewHolder> {

    private final ValuesFormatter formatter;
    /**
     * Null or empty means no highlighting. Setting it does not rebind rows that are already shown.
     */
    private String searchText;

    public DealerShortSelectRenderer(@NonNull Context context,
                                     ValuesFormatter formatter,
                                     OnItemClickListener<DealerViewData> clickListener) {
        super(DealerViewData.class, context, clickListener);
        this.formatter = formatter;
    }

    @NonNull
    @Override
    public DealerShortSelectViewHolder createViewHolder(@Nullable ViewGroup container) {
        return DealerShortSelectViewHolder.create(container);
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void onBindView(@NonNull DealerViewData data, @NonNull DealerShortSelectViewHolder holder) {
        Dealer dealer = data.getDealer();
        String imageUrl = DealerExt.getDealerImageUrl(dealer);
        // A null or empty URL shows the placeholder directly. Otherwise the placeholder is passed
        // to the image load.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageDownloadHelper.loadImage(holder.ivDealer, imageUrl, getContext().getResources().getDrawable(R.drawable.dealer_placeholder));
        } else {
            holder.ivDealer.setImageResource(R.drawable.dealer_placeholder);
        }
        initBrands(dealer.getBrands(), holder, data.isSingleBrand());
        // The name is cleaned by getName first, then its match is coloured with the brand colour.
        holder.tvName.setText(initName(getName(dealer), searchText, getContext().getResources().getColor(R.color.txt_brand)));
        String distance = getDistance(dealer);
        // Visibility is set in both branches because holders are recycled, and a row without a
        // distance must not show an earlier value.
        if (TextUtils.isEmpty(distance)) {
            holder.bDistance.setVisibility(View.GONE);
        } else {
            holder.bDistance.setText(distance);
            holder.bDistance.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colours only the first case-insensitive match. For example, text "Central Motors" with
     * filter "mot" gives a lowercase index of 8 and an end of 11, so only "Mot" is coloured.
     */
    protected SpannableStringBuilder initName(CharSequence text, String filter, int color) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        if (!TextUtils.isEmpty(filter) && text.toString().toLowerCase().contains(filter.toLowerCase())) {
            int start = text.toString().toLowerCase().indexOf(filter.toLowerCase());
            if (start >= 0) {
                int end = start + filter.length();
                sb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    protected void initBrands(List<Brand> brands, DealerShortSelectViewHolder holder, boolean singleBrand) {
        // Width is 0 before the row's first layout, and drawBrands needs a real width to count
        // icons.
        if (holder.brandsContainerView.getWidth() > 0) {
            drawBrands(brands, holder, singleBrand);
        } else {
            // Wait for the container to be laid out so its width is known
            holder.brandsContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener stays attached through layouts that still report 0 width. It
                    // removes itself on the first positive width, so drawing happens once.
                    if (holder.brandsContainerView.getWidth() > 0) {
                        holder.brandsContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        drawBrands(brands, holder, singleBrand);
                    }
                }
            });

        }
    }

    /**
     * Old views are cleared first so a recycled row never keeps another dealer's logos. Nothing is
     * added for a single brand or for a null or empty list.
     */
    protected void drawBrands(List<Brand> brands, DealerShortSelectViewHolder holder, boolean singleBrand) {
        int width = holder.brandsContainerView.getWidth();
        holder.brandsContainerView.removeAllViews();
        if (!singleBrand) {
            if (brands != null && !brands.isEmpty()) {
                int sizeWithDivider = (int) (getContext().getResources().getDimension(R.dimen.icon_24)
                        + getContext().getResources().getDimension(R.dimen.offset_8));
                // Integer division gives the number of whole icons that fit. For example, if
                // icon_24 resolves to 72 px and offset_8 to 24 px, a 300 px container fits 300 /
                // 96 = 3 icons. The count is then capped at the number of brands.
                int countOfIcons = width / sizeWithDivider;

                if (countOfIcons >= brands.size()) {
                    countOfIcons = brands.size();
                }

                for (int i = 0; i < countOfIcons; i++) {
                    ImageView imageView = new ImageView(getContext());
                    int iconSize = (int) getContext().getResources().getDimension(R.dimen.icon_24);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                    layoutParams.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.offset_8));
                    imageView.setLayoutParams(layoutParams);
                    ImageDownloadHelper.loadImage(imageView, BrandExt.getBrandImageUrl(brands.get(i)));
                    holder.brandsContainerView.addView(imageView);
                }
            }
        }
    }

    /**
     * Trims the name and drops one trailing period, so " Motors Ltd. " becomes "Motors Ltd".
     */
    protected String getName(Dealer dealer) {
        String name = dealer.getName().trim();
        if (name.endsWith(".")) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }

    /**
     * Returns null when the dealer has no distance, which hides the badge.
     */
    protected String getDistance(Dealer dealer) {
        if (dealer.getDistance() != null) {
            return formatter.formatDistanceInMeters(dealer.getDistance());
        }
        return null;
    }

}
