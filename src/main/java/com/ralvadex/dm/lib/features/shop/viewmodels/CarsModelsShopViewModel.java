/*
 * Backs the shop's car models screen: a brand pager built from CarBrandsLogoAdapter and a
 * two-column grid of stock models. init loads the brands and either shows the pager or, with
 * exactly one brand, selects that brand directly. showModelsDownloadingProgress fills the grid
 * with shimmering placeholders until updateModels swaps in the fetched models. Tapping a model
 * records it with ShopInteractor and routes to the modifications screen. interactor and router are
 * injected after construction, so the other methods must not run before injection.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.ModelStatistics;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DividerThin;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.databinding.ItemAvailableModelsGridBinding;
import com.ralvadex.dm.lib.databinding.ItemAvailableModelsGridPreviewBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.shop.CarBrandsLogoAdapter;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;
import com.ralvadex.dm.lib.features.shop.routing.ShopScreens;
import com.squareup.picasso.Callback;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CarsModelsShopViewModel extends BaseViewModel {

    /**
     * On the two-column grid, 6 placeholders fill 3 rows.
     */
    private static final int COUNT_PREVIEW_ELEMENTS = 6;

    @Inject
    ShopInteractor interactor;

    @Inject
    MainRouter router;

    private List<Brand> brands;
    public ObservableField<Boolean> isBrandsDownloaded = new ObservableField<>(false);
    public ObservableField<Boolean> isBrandsVisible = new ObservableField<>(false);

    private PagerAdapter pagerAdapter;
    private List<ModelStatistics> availableModelsOfSelectedBrand;
    /**
     * nCopies puts one shared EmptyModelStatistics in all six slots, and since that class has no
     * fields, the six cells render alike. Copying into an ArrayList gives a modifiable list.
     */
    private List<EmptyModelStatistics> previewAvailableModelsList = new ArrayList<>(Collections.nCopies(COUNT_PREVIEW_ELEMENTS, new EmptyModelStatistics()));

    private RendererRecyclerViewAdapter availableModelsAdapter  = new RendererRecyclerViewAdapter();
    public ListConfig listConfig;

    @Inject
    CarsModelsShopViewModel(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);

        // Renderers are registered for two item classes: ModelStatistics for real entries and
        // EmptyModelStatistics for placeholders. Only real entries get a click listener, which is
        // setSelectedModel.
        availableModelsAdapter.registerRenderer(new AvailableModelsRenderer(getContext(), R.layout.item_available_models_grid, this::setSelectedModel));
        availableModelsAdapter.registerRenderer(new AvailableModelsLoadingRenderer(getContext(), R.layout.item_available_models_grid_preview, null));

        listConfig = new ListConfig
                .Builder(availableModelsAdapter)
                .setLayoutManagerProvider(context -> new GridLayoutManager(context, 2))
                .setHasFixedSize(true)
                .addItemDecoration(new DividerThin(getContext(), 0))
                .addItemDecoration(new DividerThin(getContext(), 1))
                .build(getContext());

    }

    /**
     * ignoreElement drops the brand list, so callers see only completion or the error. Everything
     * after observeOn runs on the Android main thread, where the observable fields and the pager
     * adapter are touched.
     */
    public Completable init() {
        return interactor
                .getStockBrands()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess((brands) -> {
                    this.brands = brands;
                    isBrandsDownloaded.set(true);
                    pagerAdapter = new CarBrandsLogoAdapter(getContext(), this.brands);

                    // Example: 3 brands show the pager. 1 brand hides it and selects that brand at
                    // once. An empty or null list hides it and selects nothing.
                    if (brands != null && brands.size() > 1) {
                        isBrandsVisible.set(true);
                    } else {
                        isBrandsVisible.set(false);

                        if (brands != null && brands.size() == 1) {
                            // This works only because this.brands was assigned above;
                            // setSelectedBrand reads that field.
                            setSelectedBrand(0);
                        }
                    }
                })
                .ignoreElement();
    }

    /**
     * Replaces whatever the grid shows, placeholders included, with the fetched models.
     */
    public Completable updateModels() {
        return interactor.getStockBrandModels()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(modelsList -> {
                    availableModelsOfSelectedBrand = modelsList;
                    availableModelsAdapter.setItems(availableModelsOfSelectedBrand);
                    availableModelsAdapter.notifyDataSetChanged();
                })
                .ignoreElement();
    }

    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    /**
     * Precondition: brands is loaded and the position is within its range; otherwise List.get
     * throws.
     */
    public void setSelectedBrand(int selectedBrandPos) {
        interactor.selectBrand(brands.get(selectedBrandPos));
    }

    /**
     * The interactor records the selection and resets the search parameters before navigation. The
     * route carries the model's brand id and its own id.
     */
    public void setSelectedModel(ModelStatistics modelStatistics) {
        interactor.selectModels(Collections.singletonList(modelStatistics));
        interactor.invalidateSearchParams();

        router.navigateTo(ShopScreens.createModificationsScreen(modelStatistics.getBrandId(),
                modelStatistics.getId()));
    }

    /**
     * Shows the six placeholder cells until a later updateModels replaces them.
     */
    public void showModelsDownloadingProgress() {
        availableModelsAdapter.setItems(previewAvailableModelsList);
        availableModelsAdapter.notifyDataSetChanged();
    }

    /**
     * Renders one model cell. Each new holder's height is derived from its width, and each bind
     * loads the model's image, or shows ic_car_no_holder when the model has none.
     */
    static class AvailableModelsRenderer extends DataBindingRenderer<ModelStatistics> {
        AvailableModelsRenderer(@NonNull Context context, int layout, OnItemClickListener<ModelStatistics> listener) {
            super(ModelStatistics.class, context, layout, listener);
        }

        @NonNull
        @Override
        public RecyclerViewHolder createViewHolder(@Nullable ViewGroup parent) {
            RecyclerViewHolder vh = super.createViewHolder(parent);

            UIUtils.applyHeightFromWidthDefaultRatio(vh.itemView);

            return vh;
        }

        @Override
        public void onBindView(@NonNull ModelStatistics modelStatistics, @NonNull RecyclerViewHolder vh) {
            super.onBindView(modelStatistics, vh);
            ItemAvailableModelsGridBinding binding = ((ItemAvailableModelsGridBinding) vh.getBinding());

            if (modelStatistics.getImage() != null) {
                // The empty callback ignores the load result, and ic_car_no_holder is passed to
                // the loader as well.
                ImageDownloadHelper.loadImage(binding.modelImage,
                        modelStatistics.getImage().getUrl(), null, new Callback.EmptyCallback(), R.drawable.ic_car_no_holder);
            } else {
                binding.modelImage.setImageResource(R.drawable.ic_car_no_holder);
            }
        }
    }

    /**
     * The shimmer starts on every bind, so recycled placeholder cells animate too.
     */
    static class AvailableModelsLoadingRenderer extends DataBindingRenderer<EmptyModelStatistics> {
        AvailableModelsLoadingRenderer(@NonNull Context context, int layout, OnItemClickListener<EmptyModelStatistics> listener) {
            super(EmptyModelStatistics.class, context, layout, listener);
        }

        @Override
        public void onBindView(@NonNull EmptyModelStatistics modelStatistics, @NonNull RecyclerViewHolder vh) {
            super.onBindView(modelStatistics, vh);
            ((ItemAvailableModelsGridPreviewBinding) vh.getBinding()).shimmerContainer.startShimmerAnimation();
        }
    }

    public static class EmptyModelStatistics extends ModelAbstract {
    }
}
