/*
 * Shared base for choosing a dealer, either on a map or in a list. Two view models cooperate:
 * DealersOnMapViewModel drives the map and the currently selected dealer, while a
 * SelectDealerBaseViewModel looked up by a "di_key" provides the list, the loading, empty and
 * list-or-map flags, and receives the final choice. The selected dealer is shown as a card in a
 * bottom sheet; the sheet's visibility and the map's bottom padding follow the view model's
 * visibility stream and the user's drags. Views are found, the sheet and map are set up, and only
 * then are the streams subscribed.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.sys.rx.EmptyDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerBaseViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Общий код для выбора дилеров
 */
public class BaseSelectDealersFragment extends BaseFragment {

    /**
     * Not injected: it is resolved in onViewCreated, so it is null before that point. Subclasses
     * use it once super.onViewCreated has returned.
     */
    SelectDealerBaseViewModel dealersViewModel;

    @Inject
    DealersOnMapViewModel viewModel;
    @Inject
    MapsController mapsController;
    @Inject
    ValuesFormatter valuesFormatter;

    private View bottomView;
    private View containerView;
    private View dataView;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private TextView emptyTextView;

    private ImageView dealerImageView;
    private TextView nameView;
    private TextView distanceView;
    private TextView timeView;
    private LinearLayout brandsContainerView;
    private ImageView favoriteView;
    private BaseMapView mapView;
    private CustomTextView addressView;

    private BottomSheetBehavior bottomSheetBehavior;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealers_selection, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // view model
        String diKey = savedInstanceState != null ? savedInstanceState.getString("di_key")
                : getArguments() != null ? getArguments().getString("di_key") : null;
        // The key is taken from saved state first, then from the arguments, otherwise null, and
        // selects which SelectDealerBaseViewModel instance the current scope returns.
        dealersViewModel = getCurrentScope().getInstance(SelectDealerBaseViewModel.class, diKey);
        registerViewModel(dealersViewModel);
        registerViewModel(viewModel);
        // getArguments() may be null here; it is passed on unchanged.
        dealersViewModel.init(getArguments());

        // ui init
        View myLocation = view.findViewById(R.id.myLocation);
        myLocation.setOnClickListener(v -> viewModel.toMyLocation());
        View selectDealerButton = view.findViewById(R.id.select_dealer_button);
        // The choice sent onward is whatever dealer the map view model currently holds.
        selectDealerButton.setOnClickListener(v -> {
            dealersViewModel.selectData(viewModel.getDealer());
        });

        // ui init
        dealerImageView = view.findViewById(R.id.img_dealer);
        distanceView = view.findViewById(R.id.txt_distance);
        nameView = view.findViewById(R.id.txt_name);
        timeView = view.findViewById(R.id.txt_time);
        favoriteView = view.findViewById(R.id.favorite_icon);
        brandsContainerView = view.findViewById(R.id.brands_container);
        addressView = view.findViewById(R.id.tv_address);
        containerView = view.findViewById(R.id.container_view);
        dataView = view.findViewById(R.id.data_view);
        bottomView = view.findViewById(R.id.bottom_view);
        progressBar = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.list_view);
        emptyTextView = view.findViewById(R.id.empty_text);

        // bottom sheet init
        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.infoPanel));
        // The sheet starts hidden and is only expanded when the visibility stream reports true.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

        mapView = view.findViewById(R.id.map);
        // The map view model is the map's initialization listener and also receives the map and
        // controller on the next lines, after initialize has been called.
        mapView.setOnMapInitializedListener(viewModel);
        mapView.initialize(getChildFragmentManager(), mapsController);

        viewModel.setMap(mapView, mapsController);
        viewModel.initDealers();


        // Every stream updates views, so each is moved to the main thread; errors are logged with
        // Timber. Once these are registered, the list configuration is applied to the
        // RecyclerView.
        registerDisposable(
                RxUtils.toFlowable(viewModel.selectedDealer).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerSelectedDealer, Timber::e),
                RxUtils.toFlowable(dealersViewModel.getIsDataLoaded()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerIsDataLoaded, Timber::e),
                RxUtils.toFlowable(dealersViewModel.getIsDataEmpty()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerIsDataEmpty, Timber::e),
                RxUtils.toFlowable(dealersViewModel.getIsListSelected()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerListSelected, Timber::e),
                viewModel.getDealerInfoVisibleSubject().skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(visible -> setDealerInfoShow(visible), Timber::e) // skip the beginning value
        );

        // list
        dealersViewModel.getListConfig().applyConfig(getContext(), recyclerView);
    }

    /**
     * Hiding also informs the map view model. When the user drags the sheet closed, the callback
     * below makes the same call.
     */
    private void setDealerInfoShow(boolean visible) {
        bottomSheetBehavior.setState(visible ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);

        if (!visible)
            viewModel.hideDealerInfo();
    }

    /**
     * The progress bar and the data view always have opposite visibility.
     */
    protected void handlerIsDataLoaded(boolean isLoaded) {
        dataView.setVisibility(isLoaded ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(isLoaded ? View.GONE : View.VISIBLE);
    }

    protected void handlerIsDataEmpty(boolean isEmpty) {
        emptyTextView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * List mode shows the container and hides the bottom view; map mode does the reverse.
     */
    protected void handlerListSelected(boolean isListSelected) {
        containerView.setVisibility(isListSelected ? View.VISIBLE : View.GONE);
        bottomView.setVisibility(isListSelected ? View.GONE : View.VISIBLE);
    }

    protected void handlerSelectedDealer(DealerClusterItem dealerClusterItem) {
        initDealerCard(dealerClusterItem);
    }

    protected void initDealerCard(DealerClusterItem dealerItem) {
        Dealer dealer = dealerItem.getDealer();

        // With no image URL the card shows none, so the previous dealer's image does not stay.
        if (dealer.getImage() != null && !Utils.isNullOrEmpty(dealer.getImage().getUrl()))
            ImageDownloadHelper.loadImage(dealerImageView, dealer.getImage().getUrl(), getResources().getDrawable(R.drawable.dealer_placeholder));
        else
            dealerImageView.setImageDrawable(null);

        // Brand icons are laid out asynchronously once the container has a width.
        initBrands(dealer.getBrands(), dealerItem.isSingleBrand());
        // Only one trailing dot is removed after trimming, so "Motors Ltd. " becomes "Motors Ltd".
        String name = dealer.getName().trim();
        if (name.endsWith("."))
            name = name.substring(0, name.length() - 1);

        nameView.setText(name);

        // A null distance leaves the text empty, and the next lines then hide the distance view.
        String distance = dealer.getDistance() == null ? null :
                valuesFormatter.formatDistanceInMeters(dealer.getDistance());

        distanceView.setText(distance);
        distanceView.setVisibility(TextUtils.isEmpty(distanceView.getText()) ? View.GONE : View.VISIBLE);
        timeView.setText(DealerExt.getWorkingSchedule(dealer, getResources()));
        setIsFavourite(dealer.isFavorite());
        addressView.setText(dealer.getAddress());
    }

    protected void setIsFavourite(Boolean isFavourite) {
        // Guards against layouts without a favourite icon.
        if (favoriteView != null) {
            int icon = isFavourite ? R.drawable.ic_24_star_warning : R.drawable.ic_24_star_border_soft;
            favoriteView.setImageResource(icon);
        }
    }

    /**
     * Waits for the first global layout in which the container's width is non-zero, then fits as
     * many brand icons as that width allows. Each icon takes the 24 icon size plus an 8 offset
     * margin.
     */
    protected void initBrands(List<Brand> brands, boolean singleBrand) {
        RxView.globalLayouts(brandsContainerView)
                .map(aVoid -> brandsContainerView.getWidth())
                .filter(width -> width != 0)
                .firstOrError()
                .subscribe(new EmptyDisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer width) {
                        super.onSuccess(width);

                        // Old icons are cleared before the empty check, so a dealer without brands
                        // leaves the row empty instead of showing the previous dealer's brands.
                        brandsContainerView.removeAllViews();

                        if (brands == null || brands.isEmpty())
                            return;

                        // The two dimensions are summed as floats and then truncated. For example,
                        // at 72 px plus 24 px a slot is 96 px, so a 300 px container holds 3
                        // icons.
                        int maxItemsInContainer = width / (int) (getContext().getResources().getDimension(R.dimen.icon_24) +
                                getContext().getResources().getDimension(R.dimen.offset_8));

                        // Capped at the brand count, so with 5 brands and room for 3 only the
                        // first 3 are shown, and with 2 brands both are shown.
                        maxItemsInContainer = maxItemsInContainer >= brands.size() ? brands.size() : maxItemsInContainer;

                        for (int i = 0; i < maxItemsInContainer; i++) {
                            ImageView imageView = new ImageView(getContext());

                            int size = (int) getContext().getResources().getDimension(R.dimen.icon_24);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                            params.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.offset_8));

                            imageView.setLayoutParams(params);

                            ImageDownloadHelper.loadImage(imageView, BrandExt.getBrandImageUrl(brands.get(i)));
                            brandsContainerView.addView(imageView);
                        }
                    }
                });
    }

    /**
     * Keeps the map view model in step with the sheet and shifts the map's content above the sheet
     * while it moves.
     */
    BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                viewModel.hideDealerInfo();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // For a hideable sheet the offset runs from -1 (hidden) through 0 (collapsed) to 1
            // (expanded), so the padding is 0, 242 and 484 dp, converted to px, and an offset of
            // -0.5 gives 121 dp. NaN values are ignored.
            if (!Float.isNaN(slideOffset))
                mapView.setPadding(0, 0, 0, Utils.convertDipToPx(bottomSheet.getContext(), (int) ((slideOffset + 1) * 242)));
        }
    };

}
