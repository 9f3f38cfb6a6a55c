/*
 * Lists archived health reports, each of which can be opened, under a toolbar whose filter action
 * icon shows whether a filter is active. The view model supplies the list, a data state for the
 * container and a boolean filter stream. The fragment subscribes to the data state and filter
 * streams and only then asks the view model to load data. The filter item's view is looked up
 * after the menu is inflated and kept in a field so its icon can be swapped.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.health.renderers.HealthReportRenderer;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthHistoryViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class HealthHistoryFragment extends BaseFragment {

    @Inject
    HealthHistoryViewModel viewModel;

    private RecyclerView recyclerView;
    private ActionMenuItemView filter;
    private DataContainer dataContainer;
    private Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The archive screen analytics event is logged each time the view is created, before the
        // layout is inflated.
        analytics.log(R.string.HealthCheck_Archive_ScreenOpened); 
        return inflater.inflate(R.layout.fragment_health_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        registerViewModel(viewModel);
        toolbar = view.findViewById(R.id.toolbar);
        dataContainer = view.findViewById(R.id.data_container);
        recyclerView = view.findViewById(R.id.recyclerView);

        initToolbar();
        initRecyclerView();

        // These subscriptions don't switch threads, so each handler runs on whatever thread its
        // stream emits on.
        registerDisposable(
                viewModel.getFilterSubj().subscribe(this::updateFilterMenuItem),
                viewModel.getDataState().subscribe(this::handleDataState, Timber::e)
        );

        // Loading starts only after both subscriptions exist, so states emitted while loading
        // reach handleDataState.
        viewModel.loadData();
    }

    private void initRecyclerView() {
        RendererViewAdapter adapter = new RendererViewAdapter<>();
        // Tapping a report passes that report to the view model to open.
        adapter.addRenderer(new HealthReportRenderer(getContext(), (report) -> viewModel.openReport(report)));
        adapter.setItems(viewModel.getList());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    protected void initToolbar() {
        toolbar.setTitle(R.string.title_health_history);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        toolbar.inflateMenu(R.menu.health_history);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_filter) {
                viewModel.onClickFilter();
                return true;
            } else {
                // Any other item is passed on to the fragment's own onOptionsItemSelected.
                return super.onOptionsItemSelected(item);
            }
        });
        // Finds the view the toolbar created for the inflated filter item; updateFilterMenuItem
        // checks it for null in case it isn't found.
        filter = toolbar.findViewById(R.id.action_filter);
    }

    protected void handleDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }
    
    /**
     * The annotation suppresses the restricted-API lint warning for calling setIcon on
     * ActionMenuItemView. The method picks the selected calendar icon when a filter is active and
     * the plain one otherwise, and does nothing without the item view or a context.
     */
    @SuppressLint("RestrictedApi")
    private void updateFilterMenuItem(boolean selected){
        if (filter != null && getContext() != null) {
            filter.setIcon(ContextCompat.getDrawable(getContext(), selected ?
                    R.drawable.ic_24_toolbar_calendar_selected_brand :
                    R.drawable.ic_24_toolbar_calendar_brand));
        }
    }
}
