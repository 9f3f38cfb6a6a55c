/*
 * Shows a list of search results for one search type (dealers or employees), with the title,
 * search text and list contents driven by an injected view model. onCreate finds the views and
 * builds a renderer adapter over the view model's item list. It then subscribes to the data-state
 * and delete-favourite streams, and reads the search type and text from the intent extras to
 * initialize the view model. Item clicks, favourite toggles, map requests, paging and back
 * navigation are forwarded to the view model; before a favourite is removed, the activity shows a
 * confirmation dialog.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.EmployeeShortViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SearchItemsListViewModel;
import com.melvitec.sdk.model.SearchInfoType;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class SearchItemsListActivity extends BaseActivity {

    @Inject
    ValuesFormatter valuesFormatter;

    @Inject
    SearchItemsListViewModel viewModel;

    private Toolbar             toolbar;
    private DataContainer       dataContainer;
    private RecyclerView        rvItems;

    private DealersViewRenderer dealersViewRenderer;
    private EmployeeShortViewRenderer employeeShortViewRenderer;
    private String searchText;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.fragment_list;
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

        // The back arrow goes through onBackPressed, which this class overrides to delegate to the
        // view model, so the arrow does not finish the activity directly.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        RendererViewAdapter<Object> adapter = getAdapter();
        rvItems.setAdapter(adapter);
        rvItems.setLayoutManager(new LinearLayoutManager(this));

        // Both streams are subscribed before viewModel.init runs below, so anything init emits
        // happens after these subscriptions exist.
        registerDisposable(
                viewModel.dataState.getRxObservable().subscribe(this::setDataState),
                viewModel.getDeleteFavouriteEvent().subscribe(this::showDeleteDialog)
        );

        // The adapter shows the view model's own item list; the activity never adds items itself.
        adapter.setItems(viewModel.getItems());

        Bundle extras = getIntent().getExtras();
        // Without extras, the view model is not initialized and no toolbar title is set.
        if (extras != null) {
            SearchInfoType type = (SearchInfoType) extras.getSerializable(Screens.DEALERS.SEARCH_TYPE);
            searchText = extras.getString(Screens.DEALERS.SEARCH_TEXT);
            viewModel.init(new RxPermissions(this), type, searchText);
            // The SEARCH_TYPE extra must be present, because switching on a null enum in
            // setSearchInfoType throws a NullPointerException.
            setSearchInfoType(type);

            // getAdapter ran before searchText was read, so both renderers were first given null;
            // this passes them the real search text.
            if (dealersViewRenderer != null) {
                dealersViewRenderer.setSearchText(searchText);
            }

            if (employeeShortViewRenderer != null) {
                employeeShortViewRenderer.setSearchText(searchText);
            }
        }
    }

    protected void setSearchInfoType(SearchInfoType type) {
        // Only Dealers and Employees set a title; any other type leaves the toolbar title as it
        // was.
        switch (type) {
            case Dealers:
                toolbar.setTitle(R.string.nav_contacts);
                break;
            case Employees:
                toolbar.setTitle(R.string.dealer_masters);
                break;
            default:
                break;
        }
    }

    protected void setDataState(DataState state) {
        dataContainer.setDataState(state);
    }

    /**
     * Stores the two item renderers in fields so onCreate can pass them the search text later. It
     * registers three renderers: one for dealers, one for short employee rows and one for the
     * loading-more footer.
     */
    protected RendererViewAdapter<Object> getAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();
        dealersViewRenderer = new DealersViewRenderer(
                this,
                valuesFormatter,
                new DealersViewRenderer.FavoriteListener() {
                    @Override
                    public void onItemClick(Object model, int position) {
                        if (model != null) {
                            viewModel.onItemClick(model);
                        }
                    }

                    @Override
                    public void onFavoriteClick(Object model, int position) {
                        // A favourite toggle is forwarded only for Dealer models; clicks on any
                        // other model type are ignored.
                        if (model instanceof Dealer) {
                            viewModel.onUpdateFavorite((Dealer) model);
                        }
                    }

                    @Override
                    public void onShowMap(Object model, int position) {
                        viewModel.onDealerDistanceClick((Dealer) model);
                    }
                }
        );
        dealersViewRenderer.setSearchText(searchText);
        employeeShortViewRenderer = new EmployeeShortViewRenderer(this, model -> viewModel.onItemClick(model));
        employeeShortViewRenderer.setSearchText(searchText);
        adapter.addRenderer(dealersViewRenderer);
        adapter.addRenderer(employeeShortViewRenderer);
        // Paging is driven by binding: each time the footer row is bound, for example when it
        // scrolls into view, the view model is asked to load the next page.
        adapter.addRenderer(new LoadingMoreRenderer(this) {
            @Override
            public void onBindView(@NonNull LoadMoreCard item, @NonNull LoadingMoreViewHolder viewHolder) {
                super.onBindView(item, viewHolder);
                viewModel.onLoadMore();
            }
        });
        return adapter;
    }

    /**
     * Shown when the view model emits a delete-favourite event. Only the positive button reaches
     * handlerUpdateDealer; cancelling just dismisses the dialog.
     */
    protected void showDeleteDialog(Dealer dealer) {
        new BaseDialog.Builder(this)
                .icon(ContextCompat.getDrawable(this, R.drawable.ic_cancel))
                .background(ContextCompat.getColor(this, R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((materialDialog, dialogAction) -> handlerUpdateDealer(dealer))
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss)
                .build()
                .show();
    }

    protected void handlerUpdateDealer(Dealer dealer) {
        viewModel.updateFavorite(dealer);
    }

    /**
     * super is not called, so pressing back does not finish the activity here; the view model
     * handles navigation.
     */
    @Override
    public void onBackPressed() {
        viewModel.onBackPressed();
    }
}
