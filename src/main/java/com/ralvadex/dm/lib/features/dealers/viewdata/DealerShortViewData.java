/*
 * Wraps one Dealer with the resources, formatter, a fixed moment and a single-brand flag, and
 * derives the row's display values from them. Brand image lookups go through isBrandAvailable, so
 * a single-brand dealer or a position past the brand list yields null instead of an index error.
 * The working schedule is computed against the time given at construction, not the time of each
 * call.
 */
package com.ralvadex.dm.lib.features.dealers.viewdata;

import android.content.res.Resources;
import android.text.SpannableString;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;

import org.threeten.bp.ZonedDateTime;

public class DealerShortViewData {

  private final boolean singleBrand;
  private Resources resources;
  private ValuesFormatter valuesFormatter;
  private Dealer dealer;
  private ZonedDateTime now;

  public DealerShortViewData(@NonNull Resources resources,
                             @NonNull ValuesFormatter valuesFormatter,
                             @NonNull Dealer dealer,
                             @NonNull ZonedDateTime now, boolean singleBrand) {
    this.resources = resources;
    this.valuesFormatter = valuesFormatter;
    this.dealer = dealer;
    this.now = now;
    this.singleBrand = singleBrand;
  }

  public Dealer getDealer() {
    return dealer;
  }

  public ImageInfo getImage() {
    return dealer.getImage();
  }

  public boolean isBrandAvailable(int position) {
    // False for every position when single-brand; otherwise position 2 is available only if the
    // dealer has at least three brands.
    return !singleBrand && dealer.getBrands().size() > position;
  }

  public ImageInfo getBrandImage(int position) {
    return isBrandAvailable(position) ? BrandExt.getBrandImage(dealer.getBrands().get(position))
           : null;
  }

  public String getDistance() {
    if (dealer.getDistance() != null) {
      return valuesFormatter.formatDistanceInMeters(dealer.getDistance());
    }
    // A dealer without a distance shows the empty_distance text rather than a formatted number.
    return resources.getString(R.string.empty_distance);
  }

  public String getName() {
    String name = dealer.getName().trim();
    // Trims first, then drops one trailing dot, so " Auto Ltd. " becomes "Auto Ltd" and "A.."
    // becomes "A.".
    return name.endsWith(".") ? name.substring(0, name.length() - 1) : name;
  }

  public SpannableString getWorkingSchedule() {
    return WorkDayUtils.formatOpenClosedTime(now, resources, dealer);
  }

  public String getAddress() {
    return dealer.getAddress();
  }

  public boolean isSingleBrand() {
    return singleBrand;
  }
}
