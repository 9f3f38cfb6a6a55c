/*
 * Shows dealers on a map, with a bottom sheet card for the selected dealer. It runs in browse
 * mode, or in select mode when the "IS_FOR_SELECT" extra is true. onCreate reads the optional
 * preselected dealer and search info from the extras, wires the buttons and the sheet to the view
 * model, and initializes the map. It then hands the map and the starting data to the view model.
 * After that, four streams drive the screen: the selected dealer fills the card, star clicks go to
 * the view model, the favourite state swaps the star icon, and the visibility subject expands or
 * hides the sheet.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.sys.rx.EmptyDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersOnMapActivity extends BaseActivity {

  /**
   * Intent extra key for a serialized Dealer to preselect on the map.
   */
  public static final String PAYLOAD = "payload";
  @Inject
  DealersOnMapViewModel viewModel;
  @Inject
  MapsController mapsController;
  @Inject
  ValuesFormatter valuesFormatter;
  @Inject
  DealersNavigator navigator;
  @Inject
  TechSupportStore techSupportStore;
  /**
   * Keeps the view model and the map in step with the sheet: dragging the sheet to hidden clears
   * the dealer info, and sliding changes the map's bottom padding.
   */
  BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
      if (newState == BottomSheetBehavior.STATE_HIDDEN)
        viewModel.hideDealerInfo();
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
      // A NaN offset is ignored, because cast to int it would become 0 and drop the padding
      // entirely.
      if (!Float.isNaN(slideOffset)) {
        // The padding is (1 + slideOffset) * 242 dp. An offset of 0 gives 242, an offset of 1
        // gives 484, and an offset of -1 gives 0. A halfway-hidden offset of -0.5 gives 121.
        mapView.setPadding(0, 0, 0, Utils.convertDipToPx(bottomSheet.getContext(), (int) ((1 + slideOffset) * 242)));
      }
    }
  };
  private BottomSheetBehavior bottomSheetBehavior;
  private BaseMapView mapView;
  private ImageView dealerImageView;
  private TextView distanceView;
  private TextView nameView;
  private TextView timeView;
  private ImageView favoriteView;
  private LinearLayout brandsContainerView;
  private CustomTextView addressView;

  @Override
  protected int getContentLayoutResourceId() {
    return R.layout.activity_dealers_on_map;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Dealer dealer = null;
    boolean isForSelect = false;
    // This default is used when no SEARCH_INFO extra is given; the default field list below is
    // applied only when the intent has extras.
    DealerSearchInfo searchInfo = new DealerSearchInfo();

    if (getIntent() != null && getIntent().getExtras() != null) {
      if (getIntent().getExtras().containsKey(PAYLOAD)) {
        dealer = (Dealer) getIntent().getExtras().getSerializable(PAYLOAD);
      }
      // A missing key reads as false, which means browse mode.
      isForSelect = getIntent().getExtras().getBoolean("IS_FOR_SELECT");
      if (getIntent().getExtras().containsKey("SEARCH_INFO")) {
        searchInfo = (DealerSearchInfo) getIntent().getExtras().getSerializable("SEARCH_INFO");
      }
      // Search info without a field list gets brands, activities, service days and work days.
      if (searchInfo.getFields() == null)
        searchInfo.setFields(Arrays.asList(DealerFields.BRANDS, DealerFields.ACTIVITIES, DealerFields.SERVICE_DAYS, DealerFields.WORK_DAYS));
    }

    setNavigator(navigator);
    registerViewModel(viewModel);
    setToolbar((Toolbar) findViewById(R.id.toolbar));
    setToolbarBackButton();
    findViewById(R.id.btn_location).setOnClickListener(view -> viewModel.toMyLocation());
    findViewById(R.id.btn_route).setOnClickListener(view -> viewModel.createRoute());
    findViewById(R.id.btn_details).setOnClickListener(view -> viewModel.onDetailsClick());
    findViewById(R.id.btn_dealer_select).setOnClickListener(view -> viewModel.selectDealer());
    // Select mode hides the location and route group and the star and shows only the select
    // button; browse mode does the reverse.
    findViewById(R.id.group_buttons_location).setVisibility(isForSelect ? View.GONE : View.VISIBLE);
    findViewById(R.id.btn_dealer_select).setVisibility(isForSelect ? View.VISIBLE : View.GONE);
    bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_info));
    // The sheet starts hidden until a dealer is shown. The callback is attached afterwards, so
    // this initial state does not call hideDealerInfo.
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

    mapView = findViewById(R.id.map);
    // The listener is set before initialize, so the view model is in place when initialization
    // reports back.
    mapView.setOnMapInitializedListener(viewModel);
    mapView.initialize(getSupportFragmentManager(), mapsController);

    findViewById(R.id.bottom_sheet_info).setOnClickListener(view -> viewModel.openDealer());

    dealerImageView = findViewById(R.id.img_dealer);
    distanceView = findViewById(R.id.txt_distance);
    nameView = findViewById(R.id.txt_name);
    timeView = findViewById(R.id.txt_time);
    favoriteView = findViewById(R.id.img_favorite);
    favoriteView.setVisibility(isForSelect ? View.GONE : View.VISIBLE);
    brandsContainerView = findViewById(R.id.brands_container);
    addressView = findViewById(R.id.txt_address);
    // The map and controller reach the view model before the preselected dealer, which may be
    // null, and before the mode and search info.
    viewModel.setMap(mapView, mapsController);
    viewModel.initWithPreselectedDealer(dealer, isForSelect, searchInfo);

    // UI-facing streams are observed on the main thread. skip(1) drops the visibility subject's
    // first emission, so the sheet keeps the hidden state set above.
    registerDisposable(
      RxUtils.toFlowable(viewModel.selectedDealer)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          this::handlerSelectedDealer,
          Timber::e
        ),
      RxView.clicks(favoriteView)
        .subscribe(unit -> viewModel.onFavouriteClick()),
      viewModel.isFavoriteDealer()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::setIsFavourite, Timber::e),
      viewModel.getDealerInfoVisibleSubject()
        .skip(1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::setDealerInfoShow)
    );
  }

  @Override
  protected boolean hasToolbar() {
    return false;
  }

  /**
   * Back presses bypass the default activity handling and go only to the view model.
   */
  @Override
  public void onBackPressed() {
    viewModel.onBackPressed();
  }

  protected void setIsFavourite(final Boolean isFavourite) {
    if (favoriteView != null) {
      // A null value counts as not favourite.
      final boolean isFav = Boolean.TRUE.equals(isFavourite);
      favoriteView.setImageResource(isFav
                                      ? R.drawable.ic_24_star_warning
                                      : R.drawable.ic_24_star_border_soft);
    }
  }

  protected void handlerSelectedDealer(DealerClusterItem selectedDealer) {
    initDealerCard(selectedDealer);
  }

  private void setDealerInfoShow(boolean isShow) {
    bottomSheetBehavior.setState(isShow ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
    // Hiding the sheet through this path clears the dealer info in the view model, just as
    // dragging it away does in the callback.
    if (!isShow)
      viewModel.hideDealerInfo();
  }

  protected void initDealerCard(DealerClusterItem dealerClusterItem) {
    Dealer dealer = dealerClusterItem.getDealer();
    if (dealer.getImage() != null && !Utils.isNullOrEmpty(dealer.getImage().getUrl())) {
      ImageDownloadHelper.loadImage(dealerImageView, dealer.getImage().getUrl(), getResources().getDrawable(R.drawable.dealer_placeholder));
    } else {
      // A dealer without a photo shows none: the previous dealer's picture is dropped.
      dealerImageView.setImageDrawable(null);
    }
    initBrands(dealer.getBrands(), dealerClusterItem.isSingleBrand());
    // Leading and trailing spaces are trimmed first, then one trailing dot is removed. For
    // example, " North Auto. " becomes "North Auto", while "Co.." keeps one dot.
    String dealerName = dealer.getName().trim();
    if (dealerName.endsWith("."))
      dealerName = dealerName.substring(0, dealerName.length() - 1);
    nameView.setText(dealerName);
    String distance = dealer.getDistance() != null ? valuesFormatter.formatDistanceInMeters(dealer.getDistance()) : null;
    distanceView.setText(distance);
    // The view is hidden when the dealer has no distance or the formatter returns empty text.
    distanceView.setVisibility(TextUtils.isEmpty(distanceView.getText()) ? View.GONE : View.VISIBLE);
    timeView.setText(DealerExt.getWorkingSchedule(dealer, getResources()));
    setIsFavourite(dealer.isFavorite());
    addressView.setText(dealer.getAddress());
  }

  protected void initBrands(final List<Brand> brands, final boolean isSingleBrand) {
    // The container's width is known only after layout. The first global layout with a non-zero
    // width triggers the fill, and firstOrError stops after that single value.
    RxView.globalLayouts(brandsContainerView)
      .map(v -> brandsContainerView.getWidth())
      .filter(width -> width != 0)
      .firstOrError()
      .subscribe(new EmptyDisposableSingleObserver<Integer>() {
        @Override
        public void onSuccess(Integer width) {
          super.onSuccess(width);
          // Old icons are removed first, so a new dealer never shows the previous dealer's brands,
          // even when its own list is empty.
          brandsContainerView.removeAllViews();
          if (brands == null || brands.isEmpty())
            return;
          // This is the number of icons that fit. If icon_24 is 72 px and offset_8 is 24 px, a 300
          // px container fits 300 / 96 = 3 icons under integer division.
          int brandsLength = width / (int) (getResources().getDimension(R.dimen.icon_24) +
            getResources().getDimension(R.dimen.offset_8));

          // Never more icons than there are brands.
          if (brandsLength >= brands.size())
            brandsLength = brands.size();

          for (int i = 0; i < brandsLength; i++) {
            ImageView imageView = new ImageView(DealersOnMapActivity.this);
            int size = (int) getResources().getDimension(R.dimen.icon_24);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Each icon gets the same end margin used in the fit calculation above, so the icons
            // drawn match the computed count.
            params.setMarginEnd((int) getResources().getDimension(R.dimen.offset_8));
            imageView.setLayoutParams(params);
            ImageDownloadHelper.loadImage(imageView, BrandExt.getBrandImageUrl(brands.get(i)));
            brandsContainerView.addView(imageView);
          }
        }
      });
  }
}
