/*
 * Binds one dealer row in a recycler list. On each bind it wires the row's three click targets to
 * the optional FavoriteListener, then sets the photo, the brand icons, the name with any search
 * match highlighted, the distance button, the schedule and the favourite star. Brand icons depend
 * on the container's measured width, so drawing is put off until layout when the width is still
 * zero. The search text is shared by every row, so setSearchText must run before the rows are
 * bound for the highlight to show.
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

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.rx.EmptyDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;

import java.util.List;

public class DealersViewRenderer extends ViewRenderer<DealerViewData, DealerViewHolder> {
    private final FavoriteListener listener;
    private EmptyDisposableSingleObserver<Integer> globalLayoutsObserver;
    /**
     * Shared by every row this renderer binds. Null or empty turns highlighting off, and a change
     * only reaches rows bound afterwards.
     */
    private String searchText;
    private final ValuesFormatter formatter;

    /**
     * Each callback gets the row's Dealer and the adapter position, which is read when the click
     * happens.
     */
    public interface FavoriteListener<T> extends OnItemClickListener<T> {
        void onFavoriteClick(T value, int position);
        void onShowMap(T value, int position);
    }

    public DealersViewRenderer(@NonNull Context context, @NonNull ValuesFormatter formatter,FavoriteListener listener) {
        super(DealerViewData.class, context);
        this.listener = listener;
        this.formatter = formatter;
    }

    @Override
    public DealerViewHolder createViewHolder(ViewGroup parent) {
        return new DealerViewHolder(parent);
    }

    public void setSearchText(String s){
        this.searchText = s;
    }

    @Override
    public void onBindView(@NonNull DealerViewData data, DealerViewHolder viewHolder) {
        final Dealer dealer = data.getDealer();

        // With no listener, rows get no click handlers at all.
        if(listener != null) {
            // The position is read at click time rather than at bind time, so it follows moves
            // made since binding. RecyclerView reports NO_POSITION (-1) for a row that is pending
            // layout or has been removed.
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(dealer, viewHolder.getAdapterPosition()));
            viewHolder.favouriteButtonView.setOnClickListener(v -> listener.onFavoriteClick(dealer, viewHolder.getAdapterPosition()));
            viewHolder.distanceButtonView.setOnClickListener(v -> listener.onShowMap(dealer, viewHolder.getAdapterPosition()));
        }

        // The photo is loaded only when DealerExt yields a non-empty URL, with the placeholder
        // drawable shown until it arrives.
        if(!TextUtils.isEmpty(DealerExt.getDealerImageUrl(dealer))){
            ImageDownloadHelper.loadFullWidthImage(viewHolder.imageView, dealer.getImage() ,
                    getContext().getResources().getDrawable(R.drawable.dealer_placeholder));
        } else {
            // A dealer without a photo shows none, as a new row does: a recycled row drops the
            // previous dealer's photo.
            viewHolder.imageView.setImageDrawable(null);
        }

        // When singleBrand is set, the container is only cleared and no icons are drawn.
        initBrands(dealer.getBrands(), viewHolder, data.isSingleBrand());

        // The name is trimmed and one trailing dot is dropped before it is highlighted.
        viewHolder.nameView.setText(initName(getName(dealer),searchText, getContext().getResources().getColor(R.color.txt_brand)));

        String distance = getDistance(dealer);
        viewHolder.distanceButtonView.setText(distance);
        // GONE rather than INVISIBLE, so a dealer without a distance gives the button's space to
        // the other views.
        viewHolder.distanceButtonView.setVisibility(TextUtils.isEmpty(distance) ? View.GONE : View.VISIBLE);

        viewHolder.timeView.setText(DealerExt.getWorkingSchedule(dealer, getContext().getResources()));

        // A null favourite flag counts as not favourite, and comparing against TRUE avoids
        // unboxing null.
        boolean checked = Boolean.TRUE.equals(dealer.isFavorite());
        viewHolder.favouriteButtonView.setImageResource(checked ?
                R.drawable.ic_24_star_warning : R.drawable.ic_24_star_border_soft);
    }

    /**
     * Only the first case-insensitive match is coloured. For example, name "Auto Center" with
     * search "cent" gives lowercase "auto center", so indexOf is 5, end is 9, and "Cent" is
     * coloured.
     */
    protected SpannableStringBuilder initName(CharSequence name,  String searchText, int highlightColor) {
        SpannableStringBuilder spannableDealerName = new SpannableStringBuilder(name);

        if (!TextUtils.isEmpty(searchText) && name.toString().toLowerCase().contains(searchText.toLowerCase())) {
            int start = name.toString().toLowerCase().indexOf(searchText.toLowerCase());
            if (start >= 0) {
                int end = start + searchText.length();
                spannableDealerName.setSpan(
                        new ForegroundColorSpan(highlightColor),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableDealerName;
    }

    /**
     * A width of zero means the container has not been laid out yet, as in a freshly inflated row.
     * The listener removes itself at the first layout with a positive width, so it draws once.
     */
    protected void initBrands(final List<Brand> brands, DealerViewHolder holder, boolean singleBrand) {
        if (holder.brandsContainerView.getWidth() > 0) {
            drawBrands(brands, holder, singleBrand);
        } else {
            holder.brandsContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (holder.brandsContainerView.getWidth() > 0) {
                        holder.brandsContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        drawBrands(brands, holder, singleBrand);
                    }
                }
            });
        }
    }

    /**
     * Icons are added one by one, for as many as fit in a single line of the container.
     */
    protected void drawBrands(final List<Brand> brands, DealerViewHolder holder, boolean singleBrand) {
        int width = holder.brandsContainerView.getWidth();
        // Clearing first drops the icons left over from the dealer this recycled row showed
        // before.
        holder.brandsContainerView.removeAllViews();
        if (!singleBrand && brands != null && !brands.isEmpty()) {
            // Each icon takes icon_24 plus an offset_8 end margin, and integer division drops a
            // partial slot. If these resolve to 24 and 8 px, a 200 px width gives 200 / 32 = 6
            // icons.
            int maxCount = width / (int) (getContext().getResources().getDimension(R.dimen.icon_24) + getContext().getResources().getDimension(R.dimen.offset_8));
            int count = maxCount < brands.size() ? maxCount : brands.size();
            for (int i = 0; i < count; i++) {
                ImageView iv = new ImageView(getContext());
                int size = (int) getContext().getResources().getDimension(R.dimen.icon_24);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.offset_8));
                iv.setLayoutParams(lp);
                ImageDownloadHelper.loadImage(iv, BrandExt.getBrandImageUrl(brands.get(i)));
                holder.brandsContainerView.addView(iv);
            }
        }
    }

    /**
     * For example, " Motors Ltd. " becomes "Motors Ltd". Only one trailing dot is removed.
     */
    protected String getName(Dealer dealer) {
        String name = dealer.getName().trim();
        if (name.endsWith(".")) {
            name = name.substring(0, name.length() - 1);
        }

        return name;
    }

    /**
     * Returns null when the dealer has no distance, and the caller then hides the distance button.
     */
    protected String getDistance(Dealer dealer) {
        if (dealer.getDistance() != null) {
            return formatter.formatDistanceInMeters(dealer.getDistance());
        }

        return null;
    }
}
