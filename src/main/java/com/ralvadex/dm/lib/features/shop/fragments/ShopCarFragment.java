/*
 * Shows one stock vehicle with an image pager in a collapsing app bar, bound through data binding
 * to an injected StockVehicleInfoViewModel. The view model is initialised from the "CAR_INFO"
 * argument. It then drives the screen through three streams: a pager adapter, whether a gallery
 * exists, and app bar offset changes. The fragment reacts by wiring the pager indicator, by
 * locking the app bar collapsed when there is no gallery, and by tinting the navigation icon as
 * the bar collapses. Share menu clicks are forwarded to the view model.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.model.StockVehicleSearch;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator;
import com.ralvadex.dm.lib.databinding.FragmentStockVehicleInfoBinding;
import com.ralvadex.dm.lib.features.news.ui.DisableableAppBarLayoutBehavior;
import com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel;

import javax.inject.Inject;

public class ShopCarFragment extends BaseFragment {
    @Inject
    StockVehicleInfoViewModel viewModel;

    protected SimpleViewPagerIndicator pagerIndicator;
    protected ViewPager viewPager;
    private FragmentStockVehicleInfoBinding binding;
    /**
     * Tied to the main looper, so tint updates posted from offset events run on the UI thread
     * after the current work finishes.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would not receive onOptionsItemSelected, so the share
        // item would do nothing.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_vehicle_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pagerIndicator = view.findViewById(R.id.pagerIndicator);
        viewPager = view.findViewById(R.id.viewPager);

        binding = FragmentStockVehicleInfoBinding.bind(view);
        binding.setVm(viewModel);
        registerViewModel(viewModel);

        UIUtils.applyHeightFromWidthDefaultRatio(binding.appBar);

        // The view model is initialised only when a "CAR_INFO" Serializable is present. With no
        // arguments, or without that key, init is not called here.
        if (getArguments() != null && getArguments().containsKey("CAR_INFO")) {
            viewModel.init((StockVehicleSearch) getArguments().getSerializable("CAR_INFO"));
        }

        // Each emission replaces the pager adapter, sets the gallery state or retints the icon.
        // The disposables are handed to the base class to be released.
        registerDisposable(viewModel.getAdapterSubjEvent().subscribe(this::initPageAdapter),
                viewModel.getGalleryAvailableSubjEvent().subscribe(this::setGalleryAvailable),
                viewModel.getOffsetChangedSubjEvent().subscribe(this::onOffsetChanged));
        buildToolbar(view);
    }

    private void buildToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener((v) -> getActivity().onBackPressed());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            viewModel.share();
        }
        // Share is handled, but the call still falls through to super, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * True selects the light toolbar colour, false the regular one. SRC_ATOP tints only the icon's
     * drawn pixels and keeps its transparency.
     */
    private void setMenuItemColor(boolean favorite) {
        binding.toolbar.getNavigationIcon()
                .setColorFilter(ContextCompat.getColor(binding.toolbar.getContext(), favorite? R.color.toolbar_action_light : R.color.toolbar_action),
                        PorterDuff.Mode.SRC_ATOP);
    }

    private void initPageAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // The page listener and the indicator are wired only when there is more than one page.
        // With zero or one page the indicator keeps the visibility set by the layout.
        if (adapter.getCount() > 1) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    pagerIndicator.setCurrentItem(viewPager.getCurrentItem());
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            // Order matters: the indicator is attached to the pager, refreshed for the new page
            // count, moved to the first page, and only then shown.
            pagerIndicator.setViewPager(viewPager);
            pagerIndicator.notifyDataSetChanged();
            pagerIndicator.setCurrentItem(0);
            pagerIndicator.setVisibility(View.VISIBLE);
        }
    }

    private void setGalleryAvailable(boolean available) {
        // Expands without animation when a gallery exists and collapses otherwise. The activated
        // state mirrors availability for state-dependent drawables.
        binding.appBar.setExpanded(available, false);
        binding.appBar.setActivated(available);
        if (!available) {
            // The casts assume the layout gives the app bar CoordinatorLayout params with a
            // DisableableAppBarLayoutBehavior; any other behavior throws ClassCastException.
            // Disabling it stops the user dragging the empty gallery open.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)binding.appBar.getLayoutParams();
            DisableableAppBarLayoutBehavior behavior = (DisableableAppBarLayoutBehavior) layoutParams.getBehavior();
            behavior.setEnabled(false);
            behavior.disableDrag();
        }
    }

    private void onOffsetChanged(int offset) {
        // Light tint applies while the visible height is at least twice the minimum height. For
        // example, height 600, minimum 150 and offset -250 gives 350 ≥ 300, so the light tint is
        // used; offset -400 gives 200 < 300, so the regular tint is used.
        handler.post(() -> setMenuItemColor((binding.collapsingToolbar.getHeight() + offset) >= (ViewCompat.getMinimumHeight(binding.collapsingToolbar) * 2) ));
    }
}
