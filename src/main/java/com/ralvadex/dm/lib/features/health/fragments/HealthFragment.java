/*
 * Shows a vehicle health report. The screen has a list built from several renderers, a toolbar
 * with the report date, a data-state container with a retry button, pull-to-refresh that starts a
 * new scan, and a contact-service entry. User actions go straight to view model calls, and six
 * view model streams are observed on the main thread and registered with the base class for
 * disposal. Whether the report is the current one or an archived one decides the history menu, a
 * flag given to the health state renderer, and an analytics event. The view model is also told
 * when the fragment stops.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvitec.sdk.model.BaseErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.divider.DividerRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space.GapRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.health.Dialogs;
import com.ralvadex.dm.lib.features.health.renderers.HealthReportCategoryRenderer;
import com.ralvadex.dm.lib.features.health.renderers.HealthStateViewRenderer;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class HealthFragment extends BaseFragment  {
    @Inject
    HealthViewModel viewModel;
    @Inject
    Analytics analytics;

    private RecyclerView recyclerView;
    private DataContainer dataContainerView;
    private Toolbar toolbarView;
    private SwipeRefreshLayout swipeRefreshView;
    private View contactServiceView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments reach the view model only on first creation, not after re-creation from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.initArgs(getArguments());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_check, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model is registered with the base class before any view lookups or stream
        // subscriptions.
        registerViewModel(viewModel);
        toolbarView = view.findViewById(R.id.toolbar);
        dataContainerView = view.findViewById(R.id.data_container);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshView = view.findViewById(R.id.swipe_refresh);
        contactServiceView = view.findViewById(R.id.contact_service);

        // Both setup steps use the views found just above, so they must follow the findViewById
        // calls.
        initToolbar();
        initRecyclerView();

        view.findViewById(R.id.retryButton).setOnClickListener(v -> viewModel.retry());
        // Pulling down starts a new scan; the spinner stops only when the progress stream emits
        // false (see showProgress).
        swipeRefreshView.setOnRefreshListener(() -> viewModel.startScan());
        contactServiceView.setOnClickListener(v -> viewModel.chooseDealer());

        // Every handler touches views, so each stream is switched to the main thread. Stream
        // failures are only logged; errors meant for the user come through the separate error
        // stream.
        registerDisposable(
                viewModel.getDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleDataState, Timber::e),
                viewModel.getProgressEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showProgress, Timber::e),
                viewModel.getError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showHealthError, Timber::e),
                viewModel.getScanAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleHealthScanAvailable, Timber::e),
                viewModel.getReportDate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setReportDate, Timber::e),
                viewModel.isContactServiceAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setContactServiceAvailable, Timber::e)
        );

        // Opening an archived report, not the current one, logs an analytics event each time the
        // view is created.
        if (!viewModel.isActualReport()) {
            analytics.log(R.string.HealthCheck_Archive_ItemOpened);
        }
    }

    /**
     * Registers a renderer for each kind of item the view model list can hold: gaps of 32 offset,
     * dividers, the health state header, titles and report categories. A click on the health state
     * header opens the trouble codes, and the header is told whether the report is current.
     */
    protected void initRecyclerView() {
        RendererViewAdapter adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new GapRenderer(getContext(), R.dimen.offset_32));
        adapter.addRenderer(new DividerRenderer(getContext()));

        adapter.addRenderer(new HealthStateViewRenderer(getContext(), () -> viewModel.openTroubleCodes(), viewModel.isActualReport()));

        adapter.addRenderer(new TitleRenderer(getContext(), true, true));
        adapter.addRenderer(new HealthReportCategoryRenderer(getContext()));
        adapter.setItems(viewModel.getList());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    protected void initToolbar() {
        toolbarView.setTitle(R.string.title_health_report);
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        // Archived reports stop here, so they get no history menu and no menu click listener.
        if (!viewModel.isActualReport()) {
            return;
        }
        toolbarView.inflateMenu(R.menu.activity_health_check);
        // Only the history item is handled; returning false for any other item leaves it
        // unconsumed.
        toolbarView.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_history) {
                viewModel.onClickHistory();
                return true;
            } else {
                return false;
            }
        });
    }

    protected void handleDataState(DataState dataState) {
        dataContainerView.setDataState(dataState);
    }

    /**
     * Only the end of progress is acted on. False stops the pull-to-refresh spinner, and true does
     * nothing, because the spinner is already running from the user's pull.
     */
    protected void showProgress(boolean progress) {
        if (!progress) {
            swipeRefreshView.setRefreshing(false);
        }
    }

    /**
     * A BaseErrorResponse gets a dialog built from that response; any other throwable gets the
     * generic health check error dialog.
     */
    protected void showHealthError(Throwable e) {
        if (e instanceof BaseErrorResponse) {
            Dialogs.showVHCErrorDialog(getContext(), (BaseErrorResponse) e);
        } else {
            Dialogs.showHealthCheckError(getContext());
        }
    }

    /**
     * When no scan is available, pull-to-refresh is disabled, so pulling cannot start one.
     */
    protected void handleHealthScanAvailable(boolean healthScanAvailable) {
        swipeRefreshView.setEnabled(healthScanAvailable);
    }

    protected void setReportDate(ZonedDateTime date){
        toolbarView.setSubtitle(DateFormatUtils.getDateTimeWithoutYear(date));
    }

    protected void setContactServiceAvailable(Boolean isAvailable){
        // Uses GONE rather than INVISIBLE, so a hidden contact entry takes no space in the layout.
        contactServiceView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStop(){
        // The view model is notified before the base class's own onStop runs.
        viewModel.onStop();
        super.onStop();
    }
}
