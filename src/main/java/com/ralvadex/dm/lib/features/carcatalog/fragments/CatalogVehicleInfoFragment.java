/*
 * Shows one catalog vehicle: a collapsing app bar with an image gallery, then the name, price,
 * dealer count, HTML description, a details list and a submit button. onCreate hands the vehicle
 * from the arguments to the injected CatalogVehicleViewModel. onViewCreated binds the views and
 * subscribes to nine of the model's streams on the main thread, and each stream feeds one setter
 * here. Button clicks and the share menu item call back into the model.
 */
package com.ralvadex.dm.lib.features.carcatalog.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.view.adapters.BaseGalleryAdapter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.HtmlView;
import com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator;
import com.ralvadex.dm.lib.features.carcatalog.CarCatalogDetailItemRenderer;
import com.ralvadex.dm.lib.features.carcatalog.viewmodels.CatalogVehicleViewModel;
import com.ralvadex.dm.lib.features.news.ui.DisableableAppBarLayoutBehavior;
import com.ralvadex.dm.lib.features.shop.data.CarCatalogDetailItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CatalogVehicleInfoFragment extends BaseFragment {

    /**
     * These are protected, like the pager, so subclasses can reach the gallery views; onBindViews
     * fills both in.
     */
    protected SimpleViewPagerIndicator pagerIndicator;
    protected ViewPager viewPager;

    private AppBarLayout appBarView;
    private CollapsingToolbarLayout collapsingToolbarView;
    private Toolbar toolbarView;
    private Button submitButtonView;
    private TextView nameView;
    private TextView priceView;
    private CustomTextView dealersCountView;
    private HtmlView descriptionView;
    private RecyclerView detailsListView;
    private View detailsContainerView;

    /**
     * Created in onViewCreated with a single renderer, for CarCatalogDetailItem rows;
     * setVehicleDetails replaces its whole item list.
     */
    protected RendererRecyclerViewAdapter detailsAdapter;

    /**
     * Stays null unless isShareEnabled was true when the view was created, because the share menu
     * is only inflated then; setMenuItemColor dereferences it.
     */
    protected MenuItem shareMenuItem;

    @Inject
    CatalogVehicleViewModel viewModel;

    /**
     * Main-looper handler that onOffsetChanged uses to post icon color updates onto the UI thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        
        // Without a CATALOG_VEHICLE argument init is never called, so the model's subjects stay
        // empty and the views keep their layout defaults. viewModel must already be injected when
        // this runs.
        if (getArguments() != null && getArguments().containsKey("CATALOG_VEHICLE")) {
            viewModel.init((CatalogVehicle) getArguments().getSerializable("CATALOG_VEHICLE"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_catalog_vehicle_info, container, false);
    }

    /**
     * Looks up every view the setters use. It must run before anything touches a view field, which
     * is why onViewCreated calls it right after registering the model.
     */
    protected void onBindViews(View view) {
        pagerIndicator = view.findViewById(R.id.pagerIndicator);
        viewPager = view.findViewById(R.id.viewPager);

        appBarView = view.findViewById(R.id.app_bar);
        collapsingToolbarView = view.findViewById(R.id.collapsing_toolbar);
        toolbarView = view.findViewById(R.id.toolbar);

        submitButtonView = view.findViewById(R.id.submit_button);
        nameView = view.findViewById(R.id.name);
        priceView = view.findViewById(R.id.price);
        dealersCountView = view.findViewById(R.id.dealers_count);
        descriptionView = view.findViewById(R.id.description);

        detailsListView = view.findViewById(R.id.details_list);
        detailsContainerView = view.findViewById(R.id.details_container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        registerViewModel(viewModel);

        onBindViews(view);

        // The bar starts collapsed; setGalleryAvailable expands it later, without animation, once
        // the model reports thumbnails.
        UIUtils.applyHeightFromWidthDefaultRatio(appBarView);
        appBarView.setExpanded(false);

        submitButtonView.setOnClickListener(v -> viewModel.acceptCatalogVehicle());

        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        if (viewModel.isShareEnabled()) {
            toolbarView.inflateMenu(R.menu.share);
            toolbarView.setOnMenuItemClickListener(this::onOptionsItemSelected);
            shareMenuItem = toolbarView.getMenu().findItem(R.id.menu_share);
        }

        detailsAdapter = new RendererRecyclerViewAdapter();
        detailsAdapter.registerRenderer(new CarCatalogDetailItemRenderer(getActivity()));

        new ListConfig.Builder(detailsAdapter)
                .addItemDecoration(new DividerThinDecoration(getActivity(), LinearLayoutManager.VERTICAL))
                .build(getActivity())
                .applyConfig(getActivity(), detailsListView);

        // Every getter here returns a subject that replays its latest value, or in the case of
        // isDetailsAvailable a mapping of one. Values that init emitted in onCreate, before these
        // subscriptions existed, therefore still reach the views. observeOn moves each update onto
        // the main thread before any view is touched.
        registerDisposable(
                viewModel.getThumbnails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::initPageAdapter),
                viewModel.getGalleryAvailableSubjEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setGalleryAvailable),
                viewModel.getButtonTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setButtonSubmitText, Timber::e),
                viewModel.getVehicleName()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setVehicleName, Timber::e),
                viewModel.getVehiclePrice()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setVehiclePrice, Timber::e),
                viewModel.getDealersCount()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealersCount, Timber::e),
                viewModel.getVehicleDescription()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setVehicleDescription, Timber::e),
                viewModel.getDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setVehicleDetails, Timber::e),
                viewModel.isDetailsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDetailsAvailable, Timber::e)
        );
    }

    /**
     * Starts the model's share for the share item, but the return value always comes from super,
     * even for that item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_share) {
            viewModel.shareInfo();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks the light or brand variant of both the back and share icons; onOffsetChanged decides
     * which one.
     */
    protected void setMenuItemColor(boolean light) {
        toolbarView.setNavigationIcon(light ? R.drawable.ic_24_toolbar_back_light :
                R.drawable.ic_24_toolbar_back_brand);
        shareMenuItem.setIcon(light ? R.drawable.ic_24_toolbar_share_light :
                R.drawable.ic_24_toolbar_share_brand);
    }

    /**
     * A new adapter is set on each thumbnail emission. With two or more pages, a listener keeps
     * the indicator on the selected page and the indicator is shown at page 0. With zero or one
     * page the indicator is left as the layout has it. For example, three thumbnails show the
     * indicator at 0, and swiping to the last page moves it to 2.
     */
    protected void initPageAdapter(List<ImageInfo> thumbnails) {
        PagerAdapter adapter = new BaseGalleryAdapter(getContext(), thumbnails);
        viewPager.setAdapter(adapter);

        if (adapter.getCount() > 1) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    pagerIndicator.setCurrentItem(viewPager.getCurrentItem());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            pagerIndicator.setViewPager(viewPager);
            pagerIndicator.notifyDataSetChanged();
            pagerIndicator.setCurrentItem(0);
            pagerIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expands or collapses the bar without animation and mirrors the flag in its activated state.
     * When there is no gallery, the bar's behavior is disabled and dragging is turned off through
     * it. This requires the layout to give the app bar a DisableableAppBarLayoutBehavior, or the
     * cast fails.
     */
    protected void setGalleryAvailable(boolean available) {
        appBarView.setExpanded(available, false);
        appBarView.setActivated(available);

        if (!available) {
            DisableableAppBarLayoutBehavior behavior = (DisableableAppBarLayoutBehavior) ((CoordinatorLayout.LayoutParams) appBarView.getLayoutParams()).getBehavior();
            behavior.setEnabled(false);
            behavior.disableDrag();
        }
    }

    /**
     * Icons turn light while the collapsing toolbar's height plus i is at least twice its minimum
     * height. Example: height 600 and minimum 150; an i of -200 gives 400 >= 300, so light; an i
     * of -500 gives 100 < 300, so brand. The height is read when the post runs.
     */
    protected void onOffsetChanged(int i) {
        handler.post(() -> setMenuItemColor(collapsingToolbarView.getHeight() + i >= ViewCompat.getMinimumHeight(collapsingToolbarView) * 2));
    }

    protected void setVehicleName(String text) {
        nameView.setText(text);
    }

    protected void setVehiclePrice(String text) {
        priceView.setText(text);
    }

    protected void setVehicleDescription(String text) {
        descriptionView.setHtml(text);
    }

    protected void setDealersCount(int count) {
        dealersCountView.setText(String.valueOf(count));
    }

    /**
     * Replaces all rows and redraws the whole list; for an empty list, setDetailsAvailable then
     * hides the container.
     */
    protected void setVehicleDetails(List<CarCatalogDetailItem> items) {
        detailsAdapter.setItems(items);
        detailsAdapter.notifyDataSetChanged();
    }

    /**
     * Fed from the same details stream, so the container is GONE exactly when the latest details
     * list was empty.
     */
    protected void setDetailsAvailable(Boolean isAvailable) {
        detailsContainerView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setButtonSubmitText(int textId) {
        submitButtonView.setText(textId);
    }
}
