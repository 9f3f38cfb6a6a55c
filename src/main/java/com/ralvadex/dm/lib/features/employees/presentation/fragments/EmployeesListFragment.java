/*
 * Lists employees with a search box in the toolbar, backed by an injected EmployeesListViewModel.
 * Each change to the query text runs the view model's search, and onStart runs it again with the
 * current query. The list draws the view model's list through a title renderer and an employee
 * item renderer, and item taps go to the view model. The DataContainer view is given every data
 * state to choose what to show.
 */
package com.ralvadex.dm.lib.features.employees.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.employees.presentation.adapters.EmployeeItemViewRenderer;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeesListViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class EmployeesListFragment extends BaseFragment {
    private Toolbar toolbarView;
    private RecyclerView employeesListView;
    private SearchView searchView;
    private DataContainer dataContainerView;

    @Inject
    EmployeesListViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employees_list, container, false);
    }

    protected void onBindViews(View rootView) {
        toolbarView = rootView.findViewById(R.id.toolbar);
        dataContainerView = rootView.findViewById(R.id.data_container);
        employeesListView = rootView.findViewById(R.id.employees_list);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        // Views must be bound before initToolbar and initRecycle, which use them.
        onBindViews(view);
        initToolbar();
        initRecycle();
        registerDisposable(
                viewModel.getDataState().subscribe(this::handleDataState, Timber::e)
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // searchView is assigned in initToolbar during onViewCreated, which runs before onStart.
        // Searching with the query already in the box keeps the filter applied when the screen
        // comes back.
        viewModel.search(searchView.getQuery());
    }

    protected void initRecycle(){
        RendererViewAdapter adapter = new RendererViewAdapter();
        // The adapter gets the view model's list object, so its rows come from that list.
        adapter.setItems(viewModel.getList());
        adapter.addRenderer(new TitleRenderer(getContext()));
        adapter.addRenderer(new EmployeeItemViewRenderer(getContext(),
                (item, position) -> viewModel.onItemClick(item)));
        employeesListView.setLayoutManager(new LinearLayoutManager(getContext()));
        employeesListView.setAdapter(adapter);
    }

    protected void initToolbar(){
        toolbarView.setTitle(R.string.title_contact_book);
        toolbarView.setSubtitle(viewModel.getDealerName());
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        toolbarView.inflateMenu(R.menu.employees_list);
        // The search item's action view is cast to the androidx SearchView, so the menu must give
        // that item this view class or the cast throws.
        searchView = (SearchView)toolbarView.getMenu().findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke runs a new search, and returning true marks the change as
                // handled.
                viewModel.search(newText);
                return true;
            }
        });
    }

    protected void handleDataState(DataState state){
        // The full state is passed on unchanged, so DataContainer alone decides how each state is
        // shown.
        dataContainerView.setDataState(state);
    }
}
