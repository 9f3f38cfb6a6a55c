/*
 * Runs a dealer search screen where each change to the toolbar's search text is passed to
 * SelectDealerSearchViewModel, and the results are shown in a list through a renderer adapter. The
 * view model's data state is observed on the main thread and drives the DataContainer. Search
 * parameters come from the "SEARCH_INFO" intent extra, or from an empty DealerSearchInfo when that
 * extra is missing or has another type. The adapter, the list and the state subscription are all
 * set up before viewModel.init runs.
 */
package com.ralvadex.dm.lib.features.services.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerShortSelectRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.renderers.buttononmap.ButtonOnMapRenderer;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SelectDealerSearchActivity extends BaseActivity {
    @Inject
    ValuesFormatter valuesFormatter;
    @Inject
    SelectDealerSearchViewModel viewModel;

    Toolbar toolbar;
    DataContainer dataContainer;
    RecyclerView rvItems;
    SearchView searchView;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_select_dealer_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = findViewById(R.id.toolbar);
        dataContainer = findViewById(R.id.data_container);
        rvItems = findViewById(R.id.rv_items);

        toolbar.setTitle(R.string.title_dealers_search);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // SearchView
        toolbar.inflateMenu(R.menu.search_menu);
        // The SearchView is the action view of the menu item inflated on the previous line, so
        // inflateMenu must come first. The cast assumes the item's action view is the appcompat
        // SearchView.
        searchView = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false on submit leaves the SearchView's default handling in place; the
            // search is driven only by text changes.
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke goes to the view model, including clearing the field to an empty
                // string. Nothing here debounces the calls.
                viewModel.setSearchQuery(newText);
                return true;
            }
        });
        // setIconified(false) expands the view at once despite the iconified default, and
        // requestFocusFromTouch gives it focus so the user can type immediately.
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();


        // adapter
        RendererViewAdapter<Object> adapter = onCreateAdapter();

        // list
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.setAdapter(adapter);

        // view model
        registerDisposable(viewModel.dataState.getRxObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDataState));

        // The data state subscription above is already registered, so states emitted during init
        // reach the DataContainer. The adapter takes the view model's items before init is called.
        adapter.setItems(viewModel.getItems());

        DealerSearchInfo searchInfo = new DealerSearchInfo();
        Bundle extras = getIntent().getExtras();

        // With no extras, or an extra that is absent or not a DealerSearchInfo, the empty default
        // built above is kept; the instanceof check also rejects null.
        if (extras != null) {
            Object searchInfoObj = extras.getSerializable("SEARCH_INFO");

            if (searchInfoObj instanceof DealerSearchInfo)
                searchInfo = (DealerSearchInfo) searchInfoObj;
        }

        // Called last, once the adapter, the list and the state subscription are in place.
        viewModel.init(new RxPermissions(this), searchInfo);
    }

    /**
     * Protected so a subclass can supply other renderers. Each renderer pushes its user action
     * back to the view model.
     */
    protected RendererViewAdapter<Object> onCreateAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();
        // onLoadMore fires whenever the load-more card is bound, that is, when it scrolls into
        // view. A rebind of the same card calls it again.
        adapter.addRenderer(new LoadingMoreRenderer(this) {
            @Override
            public void onBindView(@NonNull LoadMoreCard item, @NonNull LoadingMoreViewHolder viewHolder) {
                super.onBindView(item, viewHolder);
                viewModel.onLoadMore();
            }
        });
        // A tap on a dealer row passes only the row's dealer to the view model.
        adapter.addRenderer(new DealerShortSelectRenderer(this, valuesFormatter, (item, viewHolder) -> {
            viewModel.onDealerSelected(item.getDealer());
        }));
        adapter.addRenderer(new ButtonOnMapRenderer(this, viewModel::onButtonOnMap));
        return adapter;
    }

    protected void setDataState(DataState state) {
        dataContainer.setDataState(state);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
