/*
 * Shows one employee's details as a list and drives it from an injected EmployeeDetailViewModel.
 * onViewCreated binds the views, sets up the toolbar and list, then subscribes to the view model's
 * data state, and onStart asks the view model to load. The list shows whatever entries the view
 * model supplies, drawn by the registered renderers. Toolbar actions and the call and email
 * buttons in the list only forward to the view model. The rate action stays hidden until the view
 * model's can-rate stream emits true.
 */
package com.ralvadex.dm.lib.features.employees.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.features.employees.presentation.adapters.EmployeeCommunicationTypeViewRenderer;
import com.ralvadex.dm.lib.features.employees.presentation.adapters.EmployeeInfoViewRenderer;
import com.ralvadex.dm.lib.features.employees.presentation.adapters.EmployeeRateCommentViewRenderer;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class EmployeeDetailFragment extends BaseFragment {
    private Toolbar toolbarView;
    private AppBarLayout appBarView;
    private RecyclerView employeeInfoListView;
    private ContentLoadingProgressBar loadingView;
    private MenuItem shareItem;
    private MenuItem rateItem;

    @Inject
    EmployeeDetailViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment machinery;
        // inflating into the container here as well would attach it twice.
        return inflater.inflate(R.layout.fragment_employee_info, container, false);
    }

    protected void onBindViews(View rootView) {
        toolbarView = rootView.findViewById(R.id.toolbar);
        employeeInfoListView = rootView.findViewById(R.id.employee_info_list);
        loadingView = rootView.findViewById(R.id.loading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        // Views must be bound before initToolbar and initRecycle run, since both use the bound
        // fields.
        onBindViews(view);
        initToolbar();
        initRecycle();
        // The data-state subscription comes after initToolbar because handleDataState uses
        // shareItem; subscribing earlier could call it while shareItem is still null if the stream
        // emits at once.
        registerDisposable(
                viewModel.getDataState().subscribe(this::handleDataState, Timber::e)
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading runs on every start, not only on first creation, so the details are requested
        // again each time the fragment becomes visible.
        viewModel.load();
    }

    protected void initRecycle() {
        RendererViewAdapter adapter = new RendererViewAdapter();
        // The adapter gets the view model's list object, so the rows it draws come from that list
        // rather than from a copy made here.
        adapter.setItems(viewModel.getList());
        adapter.addRenderer(new EmployeeInfoViewRenderer(getContext()));
        // The two callbacks start a call or an email through the view model; the clicked view is
        // ignored.
        adapter.addRenderer(new EmployeeCommunicationTypeViewRenderer(getContext(),
                view -> viewModel.call(), view -> viewModel.sendEmail()));
        adapter.addRenderer(new TitleRenderer(getContext()));
        adapter.addRenderer(new EmployeeRateCommentViewRenderer(getContext()));
        employeeInfoListView.setLayoutManager(new LinearLayoutManager(getContext()));
        employeeInfoListView.addItemDecoration(new DividerThinDecoration(getContext(), 1));
        employeeInfoListView.setAdapter(adapter);
    }

    protected void initToolbar(){
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        toolbarView.inflateMenu(R.menu.employee_detail);
        rateItem = toolbarView.getMenu().findItem(R.id.menu_rate);
        // Rate starts hidden, and only a true value from isCanRate makes it visible.
        rateItem.setVisible(false);
        shareItem = toolbarView.getMenu().findItem(R.id.menu_share);
        // Returning true marks the click as handled, and false lets any other handler deal with
        // unknown items.
        toolbarView.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_rate) {
                viewModel.rate();
                return true;
            } if (item.getItemId() == R.id.menu_share) {
                viewModel.share();
                return true;
            }
            return false;
        });
        // observeOn moves the emissions to the main thread, because menu item visibility may only
        // be changed from the UI thread.
        registerDisposable(
                viewModel.isCanRate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleCanRate, Timber::e)
        );
    }

    protected void handleDataState(DataState state){
        // Only READY shows the list and the share action, and only LOADING shows the progress bar.
        // Any other state hides all three; for example, LOADING gives a hidden list, a hidden
        // share action and a visible progress bar.
        employeeInfoListView.setVisibility(state == DataState.READY ? View.VISIBLE : View.GONE);
        shareItem.setVisible(state == DataState.READY);
        loadingView.setVisibility(state == DataState.LOADING ? View.VISIBLE : View.GONE);
    }

    protected void handleCanRate(boolean canRate){
        // The guard skips the update while rateItem has not been assigned yet.
        if (rateItem != null) {
            rateItem.setVisible(canRate);
        }
    }
}
