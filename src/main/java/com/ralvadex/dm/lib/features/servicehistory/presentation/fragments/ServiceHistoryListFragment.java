/*
 * Shows the service history list screen. It inflates the layout, binds the views, sets up a
 * toolbar with a filter action and a recycler adapter fed from the injected view model, then
 * subscribes to the view model's streams on the main thread. Each stream drives one part of the
 * UI: the list, empty and no-result panels, the toolbar subtitle, the last-sync banner, the filter
 * icon and its visibility, and the error dialogs. User actions (pull to refresh, filter tap, item
 * tap, load-more retry and back) are forwarded to the view model. Views must be bound before any
 * subscription fires, because the handlers write to them.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewRenderer;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.servicehistory.data.models.ServiceHistoryFilter;
import com.ralvadex.dm.lib.features.servicehistory.presentation.adapters.LoadingDataItemViewRenderer;
import com.ralvadex.dm.lib.features.servicehistory.presentation.adapters.ServiceHistoryItemViewRenderer;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import timber.log.Timber;

public class ServiceHistoryListFragment extends BaseFragment implements LoadMoreViewRenderer.LoadMoreCallback {
    /**
     * Seconds per day, hour and minute; formatLastSyncTime divides an elapsed second count by
     * these.
     */
    private final static int ONE_DAY = 86400;
    private final static int ONE_HOUR = 3600;
    private final static int ONE_MINUTE = 60;

    @Inject
    ServiceHistoryListViewModel viewModel;
    
    @Inject
    PriceFormatter priceFormatter;

    private View notificationPanelView;
    private TextView lastDateTextView;
    private SwipeRefreshLayout swipeRefreshView;
    private View listContainerView;
    private RecyclerView recyclerView;
    private View emptyView;
    private View noDataView;
    private TextView noResultsTitleView;
    private Toolbar toolbar;

    /**
     * Filled from viewModel.getItems() in initAdapter.
     */
    private RendererViewAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Logged on every view creation, not once per fragment instance.
        analytics.log(R.string.ServiceHistory_ListScreenOpened);
        return inflater.inflate(R.layout.fragment_service_history_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. init receives the fragment arguments before the subscriptions below
        // attach. onBindView must run before initToolBar, initAdapter and the refresh listener,
        // because they use the bound views.
        registerViewModel(viewModel);
        viewModel.init(getArguments());
        onBindView(view);
        initToolBar(view);
        initAdapter();

        // Pull to refresh reloads through the view model; the spinner is stopped in setDataState
        // when a non-loading state arrives.
        swipeRefreshView.setOnRefreshListener(() -> viewModel.reload());

        // Each stream is observed on the main thread because every handler touches views. Stream
        // errors are only logged, and the subscriptions are handed to registerDisposable from the
        // base class.
        registerDisposable(
                viewModel.getDataStateWithFilter().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDataState, Timber::e),
                viewModel.getSubTitle().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setSubTitle, Timber::e),
                viewModel.getLastUpdate().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setLastUpdate, Timber::e),
                viewModel.getIsFilterFilled().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFilterFilled, Timber::e),
                viewModel.getIsFilterAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFilterAvailable, Timber::e),
                viewModel.getServiceHistoryNotFoundErrorEvent().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showServiceHistoryNotFoundError, Timber::e),
                viewModel.getSomethingWentWrongErrorEvent().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showSomethingWentWrongError, Timber::e)
        );
    }

    /**
     * Caches view references from the inflated layout. Every setter below relies on these being
     * set, so this must run before the subscriptions in onViewCreated.
     */
    protected void onBindView(@NonNull View view) {
        notificationPanelView = view.findViewById(R.id.notification_panel);
        lastDateTextView = view.findViewById(R.id.last_date);
        swipeRefreshView = view.findViewById(R.id.swipe_refresh);
        listContainerView = view.findViewById(R.id.list_container);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        noDataView = view.findViewById(R.id.no_data_view);
        noResultsTitleView = view.findViewById(R.id.no_results_title);
    }

    /**
     * Only the filter menu item is consumed; any other item returns false, so it is reported as
     * not handled. Back navigation calls the host activity's onBackPressed.
     */
    protected void initToolBar(@NonNull View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.service_history_list);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_filter) {
                viewModel.onClickFilter();
                return true;
            }
            return false;
        });
        toolbar.setTitle(R.string.service_history_title_menu);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Registers three renderers: loading placeholder, history entry and load-more row. A tap on an
     * entry passes the entity to the view model, and the load-more row calls back into this
     * fragment's repeat().
     */
    protected void initAdapter() {
        adapter = new RendererViewAdapter();
        adapter.setItems(viewModel.getItems());
        adapter.addRenderer(new LoadingDataItemViewRenderer(getContext()));
        adapter.addRenderer(new ServiceHistoryItemViewRenderer(getContext(), priceFormatter, (entity, position) -> viewModel.onServiceHistoryItemClick(entity)));
        adapter.addRenderer(new LoadMoreViewRenderer(R.layout.item_service_history_more, getContext(), this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Callback from the load-more row; asks the view model to load the next page.
     */
    @Override
    public void repeat() {
        viewModel.loadMore();
    }

    /**
     * Maps the view model's state to which panel is visible. LOADING keeps the list visible and
     * leaves the refresh spinner alone, while every other state stops the spinner. EMPTY with an
     * empty filter and ERROR both show emptyView. EMPTY with an active filter shows noDataView,
     * titled with the filter's dates.
     */
    protected void setDataState(ServiceHistoryListViewModel.DataStateWithFilter dataStateWithFilter) {
        DataState dataState = dataStateWithFilter.dataState;
        ServiceHistoryFilter filter = dataStateWithFilter.filter;
        if (dataState == DataState.LOADING) {
            listContainerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
        } else if (dataState == DataState.EMPTY) {
            listContainerView.setVisibility(View.GONE);
            swipeRefreshView.setRefreshing(false);
            if (filter.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
                // Builds the range from whichever bounds are set: both give "start — end", one
                // gives that date alone, and none leaves an empty string inside the no-result
                // message.
                String dateRange = "";
                if (filter.startDate != null && filter.endDate != null) {
                    dateRange = DateFormatUtils.getDateWithoutYear(filter.startDate) + " — " + DateFormatUtils.getDateWithoutYear(filter.endDate);
                } else if (filter.startDate != null) {
                    dateRange = DateFormatUtils.getDateWithoutYear(filter.startDate);
                } else if (filter.endDate != null) {
                    dateRange = DateFormatUtils.getDateWithoutYear(filter.endDate);
                }
                noResultsTitleView.setText(getString(R.string.service_history_list_no_result, dateRange));
            }
        } else if (dataState == DataState.READY) {
            listContainerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            swipeRefreshView.setRefreshing(false);
        } else if (dataState == DataState.ERROR) {
            emptyView.setVisibility(View.VISIBLE);
            listContainerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            swipeRefreshView.setRefreshing(false);
        }
    }

    protected void setSubTitle(String subTitle) {
        toolbar.setSubtitle(subTitle);
    }

    /**
     * Hides the last-sync banner when no update time is known; otherwise shows it with the elapsed
     * time.
     */
    protected void setLastUpdate(Optional<ZonedDateTime> lastUpdate) {
        if (lastUpdate.isPresent()) {
            lastDateTextView.setText(getString(R.string.service_history_last_sync, convertLastDate(lastUpdate.get())));
            notificationPanelView.setVisibility(View.VISIBLE);
        } else {
            notificationPanelView.setVisibility(View.GONE);
        }
    }

    protected String convertLastDate(ZonedDateTime lastDate) {
        // Counts whole seconds from lastDate to now. A lastDate in the future gives a negative
        // count, which formatLastSyncTime turns into an empty string.
        return formatLastSyncTime(ChronoUnit.SECONDS.between(lastDate, ZonedDateTime.now()));
    }

    public void setFilterFilled(Boolean isFilled) {
        // Switches to the selected calendar icon while a filter is set. Nothing happens when the
        // menu has no filter item.
        MenuItem item = toolbar.getMenu().findItem(R.id.action_filter);
        if (item != null) {
            if (isFilled) {
                item.setIcon(R.drawable.ic_24_toolbar_calendar_selected_brand);
            } else {
                item.setIcon(R.drawable.ic_24_toolbar_calendar_brand);
            }
        }
    }

    public void setFilterAvailable(Boolean isAvailable) {
        toolbar.getMenu().findItem(R.id.action_filter).setVisible(isAvailable);
    }

    protected void showServiceHistoryNotFoundError(Object event) {
        // Both error handlers log the error type to analytics, then show a dialog wired to the
        // view model's close and support actions; close is passed for two of the three callbacks.
        analytics.log(R.string.ServiceHistory_AccessErrors, new AnalyticParam(R.string.Type, R.string.Not_Found));
        ServiceHistoryErrorDialogs.showServiceHistoryNotFoundError(getBaseActivity(), viewModel::close, viewModel::onSupportClick, viewModel::close);
    }

    protected void showSomethingWentWrongError(Object event) {
        analytics.log(R.string.ServiceHistory_AccessErrors, new AnalyticParam(R.string.Type, R.string.Integration_error));
        ServiceHistoryErrorDialogs.showSomethingWentWrongError(getBaseActivity(), viewModel::close, viewModel::onSupportClick, viewModel::close);
    }

    // Formats elapsed seconds as days, hours and minutes
    private String formatLastSyncTime(long diff) {
        // Peels off whole days, then hours, then minutes, each followed by a space; leftover
        // seconds are dropped. The comparisons are strict, so a unit appears only when more than
        // one of it remains. For 90061 s: 1 day, remainder 3661 gives 1 hour, remainder 61 gives 1
        // minute. Exactly 3600 s gives no hours but 60 minutes. 60 s or less yields an empty
        // string.
        StringBuilder builder = new StringBuilder();
        if (diff > ONE_DAY) {
            builder.append(diff / ONE_DAY + getString(R.string.common_days));
            builder.append(" ");
            diff %= ONE_DAY;
        }
        if (diff > ONE_HOUR) {
            builder.append(diff / ONE_HOUR + getString(R.string.common_hours));
            builder.append(" ");
            diff %= ONE_HOUR;
        }
        if (diff > ONE_MINUTE) {
            builder.append(diff / ONE_MINUTE + getString(R.string.common_minutes));
            builder.append(" ");
            diff %= ONE_MINUTE;
        }
        return builder.toString();
    }
}
