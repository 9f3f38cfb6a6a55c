/*
 * Holds the views of one dealer row, inflated from item_dealer, and fills them from a
 * DealerViewData in bind. Flags set through the setters decide whether the distance button,
 * favourite star and work-time block appear. Bind sets the visibility of each optional view in
 * both branches, because a recycled holder still carries the previous row's state. Name
 * highlighting and distance text come from two protected helpers that bind calls and subclasses
 * can override.
 */
package com.ralvadex.dm.lib.features.dealers.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.ZonedDateTime;

public class DealerViewHolder extends RecyclerView.ViewHolder {

  private final ValuesFormatter formatter;
  public final ImageView dealerImageView;
  public final ImageView brand1View;
  public final ImageView brand2View;
  public final ImageView brand3View;
  public final Button distanceButtonView;
  public final TextView dealerNameView;
  public final LinearLayout timeWorkContainerView;
  public final CustomTextView timeView;
  public final ImageView favoriteButtonView;
  public final View dividerView;
  private boolean withDistance;
  private boolean withSelect;
  private boolean withFavorite;
  private boolean withWorkTime;

  /**
   * Inflates without attaching to the parent, leaving attachment to the RecyclerView.
   */
  public static DealerViewHolder create(@NotNull Context context,
                                        @NotNull ViewGroup parent,
                                        @NotNull ValuesFormatter formatter) {
    return new DealerViewHolder(LayoutInflater.from(context)
        .inflate(R.layout.item_dealer, parent, false), formatter);
  }

  /**
   * Looks up every child view once here so each bind only writes to fields.
   */
  public DealerViewHolder(@NonNull View itemView, ValuesFormatter formatter) {
    super(itemView);
    this.formatter = formatter;
    dealerImageView = itemView.findViewById(R.id.dealer_image);
    brand1View = itemView.findViewById(R.id.brand_1);
    brand2View = itemView.findViewById(R.id.brand_2);
    brand3View = itemView.findViewById(R.id.brand_3);
    distanceButtonView = itemView.findViewById(R.id.distance_button);
    dealerNameView = itemView.findViewById(R.id.dealer_name);
    timeWorkContainerView = itemView.findViewById(R.id.time_work_container);
    timeView = itemView.findViewById(R.id.time);
    favoriteButtonView = itemView.findViewById(R.id.favorite_button);
    dividerView = itemView.findViewById(R.id.divider);
  }

  /**
   * Flags are read on every bind, so a change shows on the row's next bind, not immediately.
   */
  public void setWithDistance(boolean withDistance) {
    this.withDistance = withDistance;
  }

  public void setWithSelect(boolean withSelect) {
    this.withSelect = withSelect;
  }

  public void setWithFavorite(boolean withFavorite) {
    this.withFavorite = withFavorite;
  }

  public void setWithWorkTime(boolean withWorkTime) {
    this.withWorkTime = withWorkTime;
  }

  /**
   * Without search text no part of the name is highlighted.
   */
  public void bind(@NotNull DealerViewData item) {
    bind(item, null);
  }

  public void bind(@NotNull DealerViewData item, @Nullable String searchText) {
    Dealer dealer = item.getDealer();
    // The image view is shown only when the dealer has a non-empty image URL; the placeholder
    // drawable stands in while the image loads.
    if (!TextUtils.isEmpty(DealerExt.getDealerImageUrl(dealer))) {
      dealerImageView.setVisibility(View.VISIBLE);
      ImageDownloadHelper.loadFullWidthImage(dealerImageView,
          dealer.getImage(), dealerImageView.getResources().getDrawable(R.drawable.dealer_placeholder));
    } else {
      dealerImageView.setVisibility(View.GONE);
    }
    // Single-brand rows hide all three brand slots; otherwise slot N (0 to 2) shows only if the
    // dealer has a brand image at that index, so brands past the third never appear.
    if (item.isSingleBrand()) {
      brand1View.setVisibility(View.GONE);
      brand2View.setVisibility(View.GONE);
      brand3View.setVisibility(View.GONE);
    } else {
      if (DealerExt.hasBrandImage(dealer, 0)) {
        brand1View.setVisibility(View.VISIBLE);
        ImageDownloadHelper.loadImage(brand1View, DealerExt.getBrandImage(dealer, 0).getUrl());
      } else {
        brand1View.setVisibility(View.GONE);
      }
      if (DealerExt.hasBrandImage(dealer, 1)) {
        brand2View.setVisibility(View.VISIBLE);
        ImageDownloadHelper.loadImage(brand2View, DealerExt.getBrandImage(dealer, 1).getUrl());
      } else {
        brand2View.setVisibility(View.GONE);
      }
      if (DealerExt.hasBrandImage(dealer, 2)) {
        brand3View.setVisibility(View.VISIBLE);
        ImageDownloadHelper.loadImage(brand3View, DealerExt.getBrandImage(dealer, 2).getUrl());
      } else {
        brand3View.setVisibility(View.GONE);
      }
    }
    // The matched part of the name is colored with txt_brand.
    dealerNameView.setText(getDealerName(dealer.getName(), searchText,
        dealerNameView.getResources().getColor(R.color.txt_brand)));

    if (withDistance) {
      distanceButtonView.setVisibility(View.VISIBLE);
      // getDistance returns null when the dealer has no distance, which leaves the button with
      // empty text.
      distanceButtonView.setText(getDistance(dealer));
    } else {
      distanceButtonView.setVisibility(View.GONE);
    }

    if (withFavorite) {
      favoriteButtonView.setVisibility(View.VISIBLE);
      // isFavorite can be null; Boolean.TRUE.equals treats null as not favourite.
      boolean isFavorite = Boolean.TRUE.equals(dealer.isFavorite());
      favoriteButtonView.setImageResource(isFavorite ? R.drawable.ic_24_star_warning : R.drawable.ic_24_star_border_soft);
    } else {
      favoriteButtonView.setVisibility(View.GONE);
    }

    if (withWorkTime) {
      timeWorkContainerView.setVisibility(View.VISIBLE);
      // Uses the current time at each bind, so the open or closed state follows the moment the row
      // is drawn.
      timeView.setText(WorkDayUtils.formatOpenClosedTime(ZonedDateTime.now(), itemView.getResources(), dealer));
    } else {
      timeWorkContainerView.setVisibility(View.GONE);
    }
  }

  // Colors the first case-insensitive match of the search text within the dealer name.
  protected SpannableStringBuilder getDealerName(CharSequence dealerName, String text, int color) {
    SpannableStringBuilder dealerNameSpan = new SpannableStringBuilder(dealerName);

    // Example: name "Auto Center" and text "cent" give lowercase index 5 and end 9, coloring
    // "Cent"; matching ignores case but the span uses the original letters.
    if (!TextUtils.isEmpty(text) &&
        dealerName.toString().toLowerCase().contains(text.toLowerCase())) {
      final int start = dealerName.toString().toLowerCase().indexOf(text.toLowerCase());
      if (start >= 0) {
        final int end = start + text.length();
        // Exclusive bounds keep text later inserted at either edge uncolored.
        dealerNameSpan.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return dealerNameSpan;
  }

  /**
   * Returns null, not a placeholder string, when the dealer has no distance.
   */
  protected String getDistance(Dealer item) {
    return item.getDistance() != null ? formatter.formatDistanceInMeters(item.getDistance()) : null;
  }


}
