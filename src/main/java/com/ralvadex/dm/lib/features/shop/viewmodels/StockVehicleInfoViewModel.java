/*
 * Drives the stock vehicle detail screen. init stores the summary vehicle, marks the screen as
 * loading and requests the full record from the shop interactor. The success callback runs on the
 * main thread and fills the bound text fields, the image gallery and three lists: VIN and colour,
 * technical details, and similar cars. The gallery adapter and app bar offsets reach the view
 * through subjects rather than bindings. After the full record arrives, accept can open the dealer
 * contact screen, and tapping a recommended car swaps in that car's details.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.melvitec.sdk.model.DealerStockAccessoryInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.StockCarAvailability;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.StockVehicleFull;
import com.melvitec.sdk.model.StockVehicleSearch;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.view.adapters.BaseGalleryAdapter;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.HorizontalDividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.databinding.LayoutRecommendedStockCarBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.carcatalog.CarCatalogDetailItemRenderer;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.shop.data.CarCatalogDetailItem;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;
import com.ralvadex.dm.lib.features.shop.routing.ShopScreens;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StockVehicleInfoViewModel extends BaseViewModel {

    private final ShopInteractor shopInteractor;
    private final MainRouter router;
    private final PriceFormatter priceFormatter;
    private final ValuesFormatter valuesFormatter;

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();

    public ObservableField<String> brandImage = new ObservableField<>();
    public ObservableField<String> year = new ObservableField<>();

    /**
     * Three adapter and config pairs: the VIN/colour list, the details list and the horizontal
     * recommendations strip. Each config wraps its adapter with layout options and is exposed
     * through a getter.
     */
    private RendererRecyclerViewAdapter vehicleAdapter;
    private ListConfig vehicleConfig;
    private RendererRecyclerViewAdapter detailsAdapter;
    private ListConfig vehicleDetailsConfig;
    private RendererRecyclerViewAdapter recommendationsAdapter;
    private ListConfig recommendationsListConfig;

    public ObservableBoolean isPriceAvailable = new ObservableBoolean();

    public ObservableBoolean detailsAvailable = new ObservableBoolean();

    public ObservableBoolean recommendationsAvailable = new ObservableBoolean();

    /**
     * Holds the search result passed to init until onSuccess replaces it with the
     * StockVehicleFull. accept relies on that subtype check to know the full record has loaded.
     */
    private StockVehicleSearch currentVehicle;

    /**
     * Loaded at the end of the constructor, after the renderer that uses it is registered. This
     * works because the renderer reads the field only when a row is bound, not when it is created.
     */
    private Drawable placeHolder;

    @Inject
    public StockVehicleInfoViewModel(BaseActivity activity, AccessManager accessManager, final ShopInteractor shopInteractor, MainRouter router, PriceFormatter priceFormatter, ValuesFormatter valuesFormatter) {
        super(activity, accessManager);
        // Starts as an empty gallery adapter; init swaps in a new one once images arrive.
        galleryAdapter = new BaseGalleryAdapter(activity, new ArrayList<>());

        this.shopInteractor = shopInteractor;
        this.router = router;
        this.priceFormatter = priceFormatter;
        this.valuesFormatter = valuesFormatter;

        // set options
        vehicleAdapter = new RendererRecyclerViewAdapter();
        vehicleAdapter.registerRenderer(new CarCatalogDetailItemRenderer(getActivity()));

        vehicleConfig = new ListConfig.Builder(vehicleAdapter)
                .addItemDecoration(new HorizontalDividerThinDecoration(activity, true, false))
                .setNestedScrollingEnabled(false)
                .build(activity);

        // set options
        detailsAdapter = new RendererRecyclerViewAdapter();
        detailsAdapter.registerRenderer(new CarCatalogDetailItemRenderer(getActivity()));

        // Same renderer as the first list; the only difference is the second divider flag, false
        // here and true above.
        vehicleDetailsConfig = new ListConfig.Builder(detailsAdapter)
                .addItemDecoration(new HorizontalDividerThinDecoration(activity, false, false))
                .setNestedScrollingEnabled(false)
                .build(activity);

        recommendationsAdapter = new RendererRecyclerViewAdapter();
        // Tapping a recommended car passes that row's StockVehicleSearch to
        // openRecommendedVehicle.
        recommendationsAdapter.registerRenderer(new DataBindingRenderer<StockVehicleSearch>(StockVehicleSearch.class, activity,
                R.layout.layout_recommended_stock_car, this::openRecommendedVehicle) {
            @Override
            public void onBindView(@NonNull StockVehicleSearch data, @NonNull RecyclerViewHolder holder) {
                // super binds the layout variables first; the image and price are then set by hand
                // on the same binding.
                super.onBindView(data, holder);
                LayoutRecommendedStockCarBinding binding = (LayoutRecommendedStockCarBinding) holder.getBinding();
                final android.widget.ImageView image = binding.image;
                // load image for current car
                if (!data.getImages().isEmpty()) {
                    ImageInfo mainImage = data.getImages().get(0);
                    ImageDownloadHelper.prepareBuilder(mainImage.getUrl(), new Point(image.getWidth(), image.getHeight()))
                            .fit()
                            .centerCrop()
                            .placeholder(placeHolder)
                            .into(image);
                } else {
                    image.setImageDrawable(placeHolder);
                }

                // Formats with the currency symbol, whereas the main price in initUi uses
                // formatPrice with the currency code.
                binding.price.setText(priceFormatter.format(data.getPrice(), data.getCurrencySymbol()));
            }
        });

        recommendationsListConfig = new ListConfig.Builder(recommendationsAdapter)
                .setLayoutManagerProvider(context -> new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                .setNestedScrollingEnabled(false)
                .build(activity);

        placeHolder = AppCompatResources.getDrawable(getContext(), R.drawable.ic_modification_holder);

    }

    public void openRecommendedVehicle(StockVehicleSearch vehicle) {
        router.replaceScreen(ShopScreens.createVehicleDetailsScreen(vehicle));
    }

    public void contactWithDealer() {
        router.navigateTo("KEY_SHOP_DEALERS");
    }

    private void initUi(StockVehicleFull data) {
        // Example: model "X5" with modification "30d" gives "X5 - 30d"; a null modification gives
        // just "X5".
        String title = data.getModel().getName() + (data.getModificationName() != null ? " - " + data.getModificationName() : "");
        name.set(title);
        // The price text is set even when the price is null; isPriceAvailable is the flag the
        // layout can use to hide it.
        isPriceAvailable.set(data.getPrice() != null);
        price.set(priceFormatter.formatPrice(data.getPrice(), data.getCurrencyCode()));

        year.set(String.valueOf(data.getProdYear()));
    }

    public void init(StockVehicleSearch stockVehicle) {
        currentVehicle = stockVehicle;
        // LOADING is set before the request and READY only in onSuccess. There is no onError
        // override here, so errors go to DefaultDisposableSingleObserver's own handling.
        dataState.set(DataState.LOADING);
        // observeOn moves the callback to the main thread because it touches adapters and bound
        // fields; the subscription is handed to registerDisposable.
        registerDisposable(shopInteractor.getStockVehicle(stockVehicle.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<StockVehicleFull>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(StockVehicleFull info) {
                        super.onSuccess(info);
                        dataState.set(DataState.READY);

                        // From here on currentVehicle is a StockVehicleFull, which is what accept
                        // checks for.
                        currentVehicle = info;
                        initUi(info);

                        List<CarCatalogDetailItem> carCatalogItems = new ArrayList<>();

                        // Rows are added only for a non-null VIN and colour. If both are missing,
                        // setItems is skipped and the adapter keeps whatever items it already had.
                        if (info.getVin() != null) {
                            carCatalogItems.add(new CarCatalogDetailItem(R.string.vin, info.getVin()));
                        }
                        if (info.getColor() != null) {
                            carCatalogItems.add(new CarCatalogDetailItem(R.string.stock_color, info.getColor()));
                        }
                        if (!carCatalogItems.isEmpty()) {
                            vehicleAdapter.setItems(carCatalogItems);
                            vehicleAdapter.notifyDataSetChanged();
                        }

                        // An empty description is stored as null, so empty and missing look the
                        // same to the layout.
                        description.set(info.getDescription() != null && !info.getDescription().isEmpty() ? info.getDescription() : null);
                        brandImage.set(BrandExt.getBrandImageUrl(info.getModel().getBrand()));

                        List<ImageInfo> images = info.getImages();

                        // Each image's aspect ratio is cleared before the gallery adapter is
                        // built. These are PublishSubjects, so the view must already be subscribed
                        // when onSuccess runs or it misses the adapter and the availability flag.
                        if (images != null && images.size() > 0) {
                            for (ImageInfo image : images) {
                                image.setAspectRatio(null);
                            }
                            galleryAvailableSubj.onNext(true);
                            galleryAvailability.set(true);
                            galleryAdapter = new BaseGalleryAdapter(getContext(), images, placeHolder);
                            adapterSubj.onNext(galleryAdapter);
                        } else {
                            galleryAvailability.set(false);
                            galleryAvailableSubj.onNext(false);
                        }

                        List<CarCatalogDetailItem> carCatalogDetails = new ArrayList<>();

                        // Mileage is listed only for USED stock. Every other row is added only
                        // when its value is present, and always in this fixed order.
                        if (shopInteractor.getStockType() == StockType.USED) {
                            if (info.getMileage() != null) {
                                carCatalogDetails.add(new CarCatalogDetailItem(R.string.stock_mileage, valuesFormatter.formatDistanceInKm(info.getMileage())));
                            }
                        }
                        if (info.getTransmissionType() != null) {
                            carCatalogDetails.add(new CarCatalogDetailItem(R.string.shop_transmission, info.getTransmissionType()));
                        }
                        if (info.getEngineForce() != null) {
                            carCatalogDetails.add(new CarCatalogDetailItem(R.string.stock_power, String.valueOf(info.getEngineForce())));
                        }
                        if (info.getEngineType() != null) {
                            carCatalogDetails.add(new CarCatalogDetailItem(R.string.shop_engine_type, info.getEngineType()));
                        }
                        if (!TextUtils.isEmpty(info.getBodyType())) {
                            carCatalogDetails.add(new CarCatalogDetailItem(R.string.stock_body_type, info.getBodyType()));
                        }
                        if (info.getUpdated() != null) {
                            // The update timestamp is converted to a zoned date and formatted,
                            // then every "." is removed from the resulting text.
                            carCatalogDetails.add(new CarCatalogDetailItem(R.string.stock_listing_date, DateFormatUtils.getDate(DateFormatUtils.convertToZonedDateTime(info.getUpdated().toLocalDateTime())).replace(".", "")));
                        }
                        if (info.getAvailability() != null) {
                            // Any availability value other than AVAILABLE shows the "no" text.
                            carCatalogDetails.add(new CarCatalogDetailItem(R.string.stock_availability, getBaseActivity().getString(info.getAvailability() == StockCarAvailability.AVAILABLE ? R.string.stock_availability_yes : R.string.stock_availability_no)));
                        }

                        // detailsAvailable mirrors whether any detail row was built; the adapter
                        // is reset even when the list is empty, so rows from an earlier load are
                        // cleared.
                        if (carCatalogDetails.isEmpty()) {
                            detailsAvailable.set(false);
                        } else {
                            detailsAvailable.set(true);
                        }

                        detailsAdapter.setItems(carCatalogDetails);
                        detailsAdapter.notifyDataSetChanged();

                        // With no similar cars, only the flag is set false and the recommendations
                        // adapter keeps its current items.
                        if (info.getSimilarCars() == null || info.getSimilarCars().isEmpty()) {
                            recommendationsAvailable.set(false);
                        } else {
                            recommendationsAvailable.set(true);
                            recommendationsAdapter.setItems(info.getSimilarCars());
                            recommendationsAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    public ListConfig getVehicleConfig() {
        return vehicleConfig;
    }

    public ListConfig getVehicleDetailsConfig() {
        return vehicleDetailsConfig;
    }

    public ListConfig getRecommendationsListConfig() {
        return recommendationsListConfig;
    }

    PublishSubject<PagerAdapter> adapterSubj = PublishSubject.create();

    PublishSubject<Boolean> galleryAvailableSubj = PublishSubject.create();
    public ObservableBoolean galleryAvailability = new ObservableBoolean();

    public Observable<PagerAdapter> getAdapterSubjEvent() {
        return adapterSubj;
    }

    public Observable<Boolean> getGalleryAvailableSubjEvent() {
        return galleryAvailableSubj;
    }

    private PagerAdapter galleryAdapter;

    private PublishSubject<Integer> offsetChangedSubj = PublishSubject.create();
    public Observable<Integer> getOffsetChangedSubjEvent() {
        return offsetChangedSubj;
    }

    /**
     * Forwards each app bar vertical offset to offsetChangedSubj. AppBarLayout reports 0 when
     * fully expanded and increasingly negative values as it collapses.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = (appBarLayout, verticalOffset) -> offsetChangedSubj.onNext(verticalOffset);

    public AppBarLayout.OnOffsetChangedListener getOnOffsetChangedListener() {
        return onOffsetChangedListener;
    }

    public void accept() {
        // Does nothing until init's request has succeeded, since before then currentVehicle is
        // only the search result. Example: dealers with ids d1 and d2 give ["d1", "d2"], which are
        // passed with the vehicle id to the contact screen.
        if (currentVehicle instanceof StockVehicleFull) {
            List<DealerStockAccessoryInfo> dealers = ((StockVehicleFull) currentVehicle).getDealers();
            ArrayList<String> dealersIds = new ArrayList<>();
            for (DealerStockAccessoryInfo dealer : dealers) {
                dealersIds.add(dealer.getId());
            }
            router.navigateTo(ShopScreens.createContactDealerScreen(currentVehicle.getId(), dealersIds));
        }
    }

    public void share() {

    }
}
