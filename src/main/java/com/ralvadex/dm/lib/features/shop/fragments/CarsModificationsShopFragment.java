/*
 * Shows stock vehicles for the chosen models as a list or a two-column grid, driven by
 * CarsModificationsShopViewModel. onViewCreated registers the view model, finds the views and
 * subscribes the toolbar and data container to the view model's streams. It calls vm.init() only
 * after that, so the subscriptions already exist when init starts. Menu clicks and back navigation
 * are forwarded to the view model. Each display type emission rebuilds the RecyclerView's layout
 * manager and adapter, while the item list itself comes from vm.getItems().
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewModel;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.features.shop.adapters.StockVehicleViewDataGridRenderer;
import com.ralvadex.dm.lib.features.shop.adapters.StockVehicleViewDataListRenderer;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModificationsShopViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class CarsModificationsShopFragment extends BaseFragment {

    private DataContainer dataContainerView;
    private RecyclerView listView;
    private MenuItem filterMenuItem;
    private MenuItem displayTypeMenuItem;
    private Toolbar toolbarView;

    @Inject CarsModificationsShopViewModel vm;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_cars_modifications_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(vm);

        onFindViews(view);
        onBindViews(vm);
        vm.init();
    }

    protected void onFindViews(View view) {
        toolbarView = view.findViewById(R.id.toolbar);
        dataContainerView = view.findViewById(R.id.data_container);
        listView = view.findViewById(R.id.list);
    }

    protected void onBindViews(CarsModificationsShopViewModel vm) {

        // The menu must be inflated before the two findItem lookups. setFilterFilled and
        // setDisplayType use these items, and the subscriptions below can call them.
        toolbarView.inflateMenu(R.menu.fragment_cars_modifications);
        filterMenuItem = toolbarView.getMenu().findItem(R.id.action_filter);
        displayTypeMenuItem = toolbarView.getMenu().findItem(R.id.action_switch_listing);
        toolbarView.setOnMenuItemClickListener(this::onMenuItemClick);
        toolbarView.setNavigationOnClickListener(view -> vm.onBackClick());

        // Every stream is observed on the main thread because its callback changes views. Errors
        // are only logged with Timber.
        registerDisposable(
                vm.dataState.getRxObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(dataContainerView::setDataState, Timber::e),
                vm.getModelsCount().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setModelsCount, Timber::e),
                vm.getBrandName().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setBrandName, Timber::e),
                vm.getIsFilterFilled().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFilterFilled, Timber::e),
                vm.getDisplayType().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDisplayType, Timber::e)
        );
    }

    /**
     * Returns true only for the display-type and filter ids, marking the click as handled. Any
     * other item returns false.
     */
    protected boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_switch_listing) {
            vm.onDisplayTypeClick();
            return true;
        }
        if (menuItem.getItemId() == R.id.action_filter) {
            vm.onFilterClick();
            return true;
        }

        return false;
    }

    /**
     * A count of 1 shows the model name, and a count above 1 shows the plural text with the
     * number, e.g. 3 gives the models_count form for 3 with "3". Zero, a negative count or
     * Integer.MAX_VALUE (no model filter) shows the "all" text.
     */
    protected void setModelsCount(CarsModificationsShopViewModel.ModelsCount modelsCount) {
        if (modelsCount.count == 1) {
            toolbarView.setTitle(modelsCount.modelName);

        } else if (modelsCount.count > 1 && modelsCount.count < Integer.MAX_VALUE) {
            toolbarView.setTitle(getResources().getQuantityString(R.plurals.models_count, modelsCount.count, String.valueOf(modelsCount.count)));

        } else {
            // Quantity 2 selects the plural form that is used with the "all" text in place of a
            // number.
            toolbarView.setTitle(getResources().getQuantityString(R.plurals.models_count, 2, getString(R.string.shop_filter_all)));
        }
    }

    protected void setBrandName(String brandName) {
        // isEmpty is true for both null and "", so either value clears the subtitle.
        if (TextUtils.isEmpty(brandName)) {
            toolbarView.setSubtitle(null);
        } else {
            toolbarView.setSubtitle(brandName);
        }
    }

    protected void setFilterFilled(boolean filterFilled) {
        filterMenuItem.setIcon(filterFilled ? R.drawable.ic_24_toolbar_filter_selected_brand : R.drawable.ic_24_toolbar_filter_brand);
    }

    protected void setDisplayType(CarsModificationsShopViewModel.DisplayType displayType) {
        // A new adapter is built on each call so its renderers match the chosen type. A type other
        // than LIST or GRID gets an adapter with no renderers and keeps the current layout manager
        // and icon.
        RendererViewAdapter adapter = new RendererViewAdapter();

        if (displayType == CarsModificationsShopViewModel.DisplayType.LIST) {
            displayTypeMenuItem.setIcon(R.drawable.ic_vertical_boxview);

            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.addRenderer(new StockVehicleViewDataListRenderer(getContext(), (data, position) -> vm.onStockVehicleClick(data) ));
            adapter.addRenderer(new LoadMoreViewRenderer(R.layout.item_available_modifications_list_preview, getContext(), () -> vm.onLoadMore() ));

        } else if (displayType == CarsModificationsShopViewModel.DisplayType.GRID) {
            displayTypeMenuItem.setIcon(R.drawable.ic_list);

            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            // The load-more item spans both columns. For example, with five vehicles followed by a
            // load-more item, positions 0 to 4 take one column each and position 5 takes two.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads vm.getItems() at lookup time, so positions must index the same list
                    // that is handed to the adapter below.
                    return vm.getItems().get(position) instanceof LoadMoreViewModel ? 2 : 1;
                }
            });
            listView.setLayoutManager(layoutManager);
            adapter.addRenderer(new StockVehicleViewDataGridRenderer(getContext(), (data, position) -> vm.onStockVehicleClick(data) ));
            adapter.addRenderer(new LoadMoreViewRenderer(R.layout.item_available_modifications_grid_preview, getContext(), () -> vm.onLoadMore() ));
        }

        adapter.setItems(vm.getItems());
        listView.setAdapter(null);
        listView.setAdapter(adapter);
    }

}
