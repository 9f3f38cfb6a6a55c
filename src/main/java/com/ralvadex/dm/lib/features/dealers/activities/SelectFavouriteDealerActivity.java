/*
 * Lets the user pick a favourite dealer from a paged list. onCreate sets the title and attaches an
 * adapter backed by the view model's item list. It subscribes to data state on the main thread,
 * then initializes the view model with search criteria from the intent, or with a new
 * DealerSearchInfo when none is passed. Selecting a dealer and reaching the list footer are both
 * reported back to the view model through renderer callbacks.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerShortSelectRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectFavouriteDealerViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class SelectFavouriteDealerActivity extends BaseActivity {

    @Inject
    ValuesFormatter                  valuesFormatter;
    @Inject
    SelectFavouriteDealerViewModel   viewModel;

    Toolbar                          toolbar;
    DataContainer                    dataContainer;
    RecyclerView                     rvItems;


    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_select_dealer_search;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = findViewById(R.id.toolbar);
        dataContainer = findViewById(R.id.data_container);
        rvItems = findViewById(R.id.rv_items);

        toolbar.setTitle(R.string.dealers_favorite_dealers);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        RendererViewAdapter<Object> adapter = onCreateAdapter();
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.setAdapter(adapter);

        // Emissions are moved to the main thread before they reach setDataState, because that
        // method updates a view.
        registerDisposable(viewModel.dataState.getRxObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDataState)
        );

        adapter.setItems(viewModel.getItems());

        // A new DealerSearchInfo is the default whenever extras are missing or SEARCH_INFO holds
        // another type. The instanceof check also rejects null, so init always receives a non-null
        // object.
        DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable serializable = extras.getSerializable(Screens.DEALERS.SEARCH_INFO);
            if (serializable instanceof DealerSearchInfo) {
                dealerSearchInfo = (DealerSearchInfo) serializable;
            }
        }
        // Init comes last, after the subscription and the item binding, so state changes caused by
        // init reach the screen.
        viewModel.init(new RxPermissions(this), dealerSearchInfo);
    }

    protected RendererViewAdapter<Object> onCreateAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();
        // Each time the footer row is bound, the view model is asked to load more dealers.
        adapter.addRenderer(new LoadingMoreRenderer(this) {
            @Override
            public void onBindView(@NonNull LoadMoreCard model, @NonNull LoadingMoreViewHolder holder) {
                super.onBindView(model, holder);
                viewModel.onLoadMore();
            }
        });
        // On a row click, only the dealer taken from the row model goes to the view model; the
        // position is ignored.
        adapter.addRenderer(new DealerShortSelectRenderer(this, valuesFormatter,
                (model, position) -> viewModel.onDealerSelected(model.getDealer())
        ));
        return adapter;
    }

    /**
     * Runs on the main thread through the observeOn in onCreate.
     */
    protected void setDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }
}
