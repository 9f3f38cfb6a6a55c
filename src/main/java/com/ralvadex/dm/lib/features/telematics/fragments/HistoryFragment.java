/*
 * Runs the main history list screen: a toolbar with a sidebar toggle and a filter action, a
 * pull-to-refresh layout, and a paged RecyclerView, all driven by the injected HistoryViewModel.
 * The view model's observable list feeds a RendererViewAdapter that holds one renderer for each
 * kind of row. The towing, route and parking renderers share the view model's image URL resolver
 * and the view model itself. Pull-to-refresh calls reload, reaching the end of the list calls
 * loadMore, and the loading and filter-empty streams update the spinner and the filter icon. init
 * is called last, after the list and the subscriptions are wired.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreScrollListener;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.telematics.ui.BeginningOfTime.BeginningOfTimeViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.LocationTrackingViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.Parking.ParkingViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.Route.HistoryItemRouteViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.Towing.HistoryItemTowingViewRenderer;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryFragment extends BaseFragment
{
    @Inject
    HistoryViewModel viewModel;

    /**
     * Looked up after the menu is inflated; setFilterEmpty swaps its icon.
     */
    private MenuItem actionFilter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        final SwipeRefreshLayout refreshLayout = view.findViewById(R.id.layout_refresh);
        final RecyclerView recyclerView = view.findViewById(R.id.list_history);

        final BaseActivity host = getBaseActivity();
        final RendererViewAdapter adapter = new RendererViewAdapter<>();

        toolbar.inflateMenu(R.menu.activity_history);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_burger_brand);
        toolbar.setTitle(R.string.nav_history);
        // Only the filter item is handled and returns true; any other menu item reports false.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_filter)
            {
                viewModel.openFilter();
                return true;
            } else {
                return false;
            }
        });
        actionFilter = toolbar.getMenu().findItem(R.id.action_filter);

        // The sidebar toggle and every renderer need the host activity; without one, the adapter
        // gets no renderers and the navigation icon has no click action.
        if (host != null)
        {
            toolbar.setNavigationOnClickListener(v -> host.getSidebar().toggle());

            adapter.addRenderer(new BeginningOfTimeViewRenderer (host));
            adapter.addRenderer(new HistoryItemTowingViewRenderer(
                    host,
                    viewModel.getHistoryItemImageUrlResolver(),
                    viewModel
            ));
            adapter.addRenderer(new HistoryItemRouteViewRenderer(
                    host,
                    viewModel.getHistoryItemImageUrlResolver(),
                    viewModel
            ));
            adapter.addRenderer(new ParkingViewRenderer(
                    host,
                    viewModel.getHistoryItemImageUrlResolver(),
                    viewModel
            ));
            // Any checked change on the location tracking row calls enableLocationTracking;
            // isChecked itself is not passed on.
            adapter.addRenderer(new LocationTrackingViewRenderer(
                    host,
                    (button, isChecked) -> viewModel.enableLocationTracking()
            ));
        }

        refreshLayout.setOnRefreshListener(() -> viewModel.reload());

        // Rows come from the view model's observable list.
        adapter.setItems(viewModel.getObservableList());

        // set up list caching
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Keeps up to 20 off-screen item views before they are handed to the shared recycled pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // add scroll listener to handle pages
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // at this point we know that user reached the list bottom and have to load next page
                viewModel.loadMore();
            }
        });

        recyclerView.setAdapter(adapter);

        // The loading stream drives the refresh spinner, and the filter-empty stream picks the
        // filter icon.
        registerDisposable(
                viewModel.isLoading().subscribe(refreshLayout::setRefreshing),
                viewModel.isFilterEmpty().subscribe(this::setFilterEmpty, Timber::e));

        // Called after the adapter, the scroll listener and the subscriptions are set up, so the
        // first loading state and list changes reach the views.
        viewModel.init();
    }

    /**
     * Shows the plain filter icon when the filter is empty and the selected variant otherwise.
     */
    protected void setFilterEmpty(boolean isEmpty)
    {
        actionFilter.setIcon(
                isEmpty ? R.drawable.ic_24_toolbar_filter_brand : R.drawable.ic_24_toolbar_filter_selected_brand);
    }
}
